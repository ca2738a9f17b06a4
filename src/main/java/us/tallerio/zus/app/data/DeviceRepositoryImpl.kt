/*
 * Coordinates device records between DeviceApi, two stores (remoteStore holding DeviceDO,
 * localStore holding DeviceLocalDO) and a preference file of per-MAC strings. Calls that reach
 * DeviceApi store the DeviceDO returned by the server in remoteStore and emit that stored result.
 * A local device is added only when neither store has bound its identifier. It is later uploaded
 * and then moved out of localStore. Restoring a vehicle's devices merges both stores by device
 * type.
 */
package us.tallerio.zus.app.data

import android.text.TextUtils

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject
import javax.inject.Singleton

import us.tallerio.db.model.DeviceDO
import us.tallerio.db.model.DeviceLocalDO
import us.tallerio.zus.api.common.exception.ApiException
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.app.domain.device.DeviceDoFactory
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.tool.PreferenceHelper

@Singleton
class DeviceRepositoryImpl @Inject constructor() : DeviceDataSource {
    private val remoteStore = DeviceRepository2()
    private val localStore = DeviceRepository()
    /**
     * Holds the OBD blacklist and per-MAC firmware and hardware strings, under the keys built from
     * the companion constants.
     */
    private val preferences = PreferenceHelper("DEVICE_REPO")

    override fun addDeviceDO(deviceDO: DeviceDO): Single<DeviceDO> {
        // The stored and emitted record is the server's response, not the argument.
        return DeviceApi.postDevice(deviceDO)
                .flatMap { remoteStore.addOrUpdate(it) }
    }

    override fun addLocalDeviceDO(deviceDO: DeviceLocalDO): Single<DeviceDO> {
        // Both lookups run, and the identifier counts as bound if either store reports it.
        return Single.zip(remoteStore.hasBoundByMac(deviceDO.identifier),
                localStore.hasBoundByMac(deviceDO.identifier),
                BiFunction<Boolean, Boolean, Boolean> { remote, local -> remote || local })
                .flatMap<DeviceDO> {
                    if (it) {
                        // An existing binding fails the Single rather than overwriting the stored
                        // record.
                        Single.error(ApiException(ErrorCode.DEVICE_HAS_BOUND_LOCAL.code))
                    } else {
                        // The stored local record is converted to a DeviceDO so callers get one
                        // type from both add paths.
                        localStore.addOrUpdate(deviceDO)
                                .map { DeviceDoFactory.createNew(it) }
                    }
                }
    }

    override fun checkUploadLocalDevice(device: Device): Maybe<DeviceDO> {
        val carId = device.vehicleId
        val mac = device.id

        // A null or blank vehicle id or MAC gives an empty Maybe without touching any store.
        if (!carId.isNullOrBlank() && !mac.isNullOrBlank()) {
            return localStore.getDevice(carId, mac)
                    .flatMap {
                        // An empty local lookup, or a local record with an empty id, ends the
                        // chain with nothing uploaded.
                        if (TextUtils.isEmpty(it.id)) {
                            Maybe.empty()
                        } else {
                            DeviceApi.postDevice(DeviceDoFactory.fillDeviceDO(device, ""))
                                    .flatMapMaybe<DeviceDO> {
                                        // A server response with no id is not stored, and the
                                        // local record is kept.
                                        if (TextUtils.isEmpty(it.id)) {
                                            Maybe.empty()
                                        } else {
                                            // localStore drops the MAC only after remoteStore
                                            // saved the upload. A failed upload or save leaves the
                                            // local record in place for a later call.
                                            remoteStore.addOrUpdate(it).toMaybe()
                                        }
                                    }
                                    .flatMap { uploaded -> localStore.remove(mac).andThen(Maybe.just(uploaded)) }
                        }
                    }
        }

        return Maybe.empty()
    }

    override fun getDeviceDO(deviceId: String): Single<DeviceDO> {
        return DeviceApi.getDevice(deviceId)
                .flatMap { remoteStore.addOrUpdate(it) }
    }

    override fun getOBDBlackList(): Set<String> {
        return preferences.getStringSet(KEY_OBD_BLACK_LIST)
    }

    override fun loadBluetoothFirmware(mac: String?): String {
        // The Bluetooth firmware key is the MAC itself. The other keys add a suffix, so a null MAC
        // formats to "null_HARDWARE".
        return preferences.obtainString(mac, "")
    }

    override fun loadHardware(mac: String?): String {
        return preferences.obtainString(String.format(KEY_HARDWARE, mac), "")
    }

    override fun loadWifiFirmware(mac: String?): String {
        return preferences.obtainString(String.format(KEY_WIFI_FIRMWARE, mac), "")
    }

    override fun removeAllDeviceDO(vehicleId: String?): Completable {
        // A null vehicle id completes at once with nothing removed.
        return if (vehicleId == null) {
            Completable.complete()
        } else {
            // localStore is cleared only after remoteStore completes; an error in the first skips
            // the second.
            remoteStore.removeAll(vehicleId).andThen(localStore.removeAll(vehicleId))
        }
    }

    override fun removeDeviceDO(deviceId: String): Single<Boolean> {
        return DeviceApi.deleteDevice(deviceId)
                .filter { it }
                .flatMapSingle { remoteStore.remove(deviceId).toSingleDefault(true) }
    }

    override fun removeDeviceDOWithoutService(deviceId: String): Completable {
        return remoteStore.remove(deviceId)
    }

    override fun removeLocalDevice(deviceId: String): Completable {
        return remoteStore.remove(deviceId)
    }

    override fun removeLocalDeviceDO(deviceId: String): Completable {
        return localStore.remove(deviceId)
    }

    override fun restoreAllDeviceDO(vehicleId: String): Single<List<DeviceDO>> {
        return Single.zip(
                remoteStore.listDO(vehicleId), localStore.listDO(vehicleId),
                BiFunction<List<DeviceDO>, List<DeviceLocalDO>, List<DeviceDO>> { deviceDOS, deviceLocalDOS ->
                    val deviceList = if (deviceDOS is MutableList) deviceDOS else deviceDOS.toMutableList()
                    for (deviceLocal in deviceLocalDOS) {
                        // Types match case-insensitively. With remote types ["OBD"] and local
                        // types ["obd", "WIFI"], only the WIFI device is added.
                        if (!containsType(deviceDOS, deviceLocal.type)) {
                            deviceList.add(DeviceDoFactory.createNew(deviceLocal))
                        }
                    }
                    deviceList
                })

    }

    // Case-insensitive check whether any device in the list has the given type
    private fun containsType(deviceList: List<DeviceDO>, type: String): Boolean {
        // Stops at the first match, and an empty list yields false.
        for (device in deviceList) {
            if (device.type.equals(type, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    override fun saveBluetoothFirmware(mac: String?, firmware: String) {
        preferences.putString(mac, firmware)
    }

    override fun saveHardware(mac: String?, hardware: String) {
        preferences.putString(String.format(KEY_HARDWARE, mac), hardware)
    }

    override fun saveOBDBlackList(set: Set<String>) {
        preferences.putStringSet(KEY_OBD_BLACK_LIST, set)
    }

    override fun saveWifiFirmware(mac: String?, firmware: String) {
        preferences.putString(String.format(KEY_WIFI_FIRMWARE, mac), firmware)
    }

    override fun storeAllDeviceDO(vehicleId: String, deviceDOList: List<DeviceDO>): Single<List<DeviceDO>> {
        // Writes only to remoteStore and makes no DeviceApi call.
        return remoteStore.addOrUpdateAll(vehicleId, deviceDOList)
    }

    override fun storeDeviceLocal(deviceDO: DeviceDO): Single<DeviceDO> {
        return remoteStore.addOrUpdate(deviceDO)
    }

    companion object {
        private const val KEY_OBD_BLACK_LIST = "OBD_BLACK_LIST"
        private const val KEY_WIFI_FIRMWARE = "%s_WIFI_FIRMWARE"
        private const val KEY_HARDWARE = "%s_HARDWARE"
    }

}
