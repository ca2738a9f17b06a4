/*
 * Checks one vehicle's device for diagnostic trouble codes, reports the new ones to the dealership
 * repository and raises an alarm for each record it gets back. run finds the vehicle's general
 * monitor device and schedules reportFaultCodes on the main looper after delayMillis.
 * reportFaultCodes reads the codes, drops those already recorded in the last 24 hours, posts the
 * rest and passes each returned DTCDO other than NULL to sendFaultAlarm. Both repositories are
 * injected in init, so they are set before run can be called.
 */
package us.tallerio.zus.app.domain

import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.db.model.dealership.DTCDO
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.device.ObdDevice
import us.tallerio.zus.app.domain.device.ObdDevice2
import us.tallerio.zus.app.domain.device.ObdV2Device
import us.tallerio.zus.app.domain.device.QbdObdDevice
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.notice.NoticeSender
import us.tallerio.zus.dealership.DealershipRepository
import us.tallerio.zus.dealership.dtc.data.DtcBO
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.utils.TimelineCards
import us.tallerio.zus.util.TimeUtils

/**
 * delayMillis defaults to 5 * 1000 = 5000 ms, the wait between run and the fault-code query.
 */
class DtcCheckTask(private val vehicleId: String?, private val delayMillis: Long = 5 * 1000) : Runnable {
    @Inject lateinit var mDealershipManager: DealershipRepository
    @Inject lateinit var mVehicleManager: VehicleManager

    init {
        ComponentProxy.instance.inject(this)
    }

    private fun reportFaultCodes(device: Device, vehicleId: String?) {
        if (!device.isConnected) return

        // A device type without a branch below keeps this single empty array, so no codes reach
        // the chain and nothing is posted.
        var obs = Observable.just<Array<String>>(arrayOf())

        // Each type tag is cast to a concrete device class to reach its obdDataHandler; a device
        // whose class doesn't match its tag makes the cast throw ClassCastException.
        when (device.deviceType) {
            DeviceType.OBD -> obs = (device as ObdV2Device).obdDataHandler.queryFaultCode()
            DeviceType.QBD -> obs = (device as QbdObdDevice).obdDataHandler.queryFaultCode()
            DeviceType.OBDPUB -> obs = (device as ObdDevice2).obdDataHandler.queryFaultCode()
            DeviceType.OBDPUB2 -> obs = (device as ObdDevice).obdDataHandler.queryFaultCode()
            else -> {}
        }

        // Without a vehicle id nothing can be checked or posted, so the chain is never subscribed.
        if (vehicleId == null) return

        // Each code is paired with its recent-existence flag, codes seen in the last 24 hours are
        // dropped, and duplicates are removed after the filter. For example, [P0300, P0300, P0171]
        // with P0171 already recorded leaves [P0300]. toList collects the survivors once the code
        // stream completes.
        obs.observeOn(Schedulers.io())
                .flatMap { codes ->
                    Observable
                            .fromIterable(codes.toList())
                }
                .flatMapSingle { code ->
                    Single.zip(
                            Single.just(code),
                            isDtcCodeExistsRecently(vehicleId, code),
                            BiFunction<String, Boolean, Pair<String, Boolean>> { code1, isExists -> Pair(code1, isExists) })
                }
                .filter { codePair -> !codePair.second }
                .map { (first) -> first }
                .distinct()
                .toList()
                .flatMap { codeList ->
                    val deviceId = device.id

                    // With no device id or no new code, Single.never emits nothing, so no alarm
                    // follows.
                    if (deviceId == null || codeList.isEmpty()) {
                        Single.never()
                    } else {
                        mDealershipManager.postOBDIssueList(vehicleId, deviceId, codeList).observeOn(Schedulers.io())
                    }
                }
                .subscribe(object : CancellableObserver<List<DTCDO>>() {
                    override fun onNext(dtcList: List<DTCDO>) {
                        for (dto in dtcList) {
                            if (dto != DTCDO.NULL) {
                                sendFaultAlarm(dto)
                            }
                        }
                    }
                })
    }

    /**
     * The window is the 24 hours before now. With now at 100,000,000 ms the range is 13,600,000 to
     * 100,000,000.
     */
    private fun isDtcCodeExistsRecently(vehicleId: String, code: String): Single<Boolean> {
        return mDealershipManager.isDtcCodeExists(
                vehicleId,
                code,
                System.currentTimeMillis() - TimeUnit.HOURS.toMillis(24),
                System.currentTimeMillis())
    }

    override fun run() {
        val vehicle = mVehicleManager.getVehicle(vehicleId)

        if (vehicle != null) {
            val obdDevice = vehicle.deviceManager.generalMonitor

            if (obdDevice != null) {
                // The device is captured now and queried on the main looper after delayMillis, so
                // a later change of general monitor is not seen by this run.
                Handler(Looper.getMainLooper()).postDelayed({ reportFaultCodes(obdDevice, vehicleId) }, delayMillis)
            }
        }
    }

    private fun sendFaultAlarm(obdDeviceBO: DTCDO) {
        val dtcBO = DtcBO(obdDeviceBO)

        val title = ResourceUtils.getString(R.string.alarm)
        // The alarm template receives the formatted current time first and the code second.
        val content = String.format(ResourceUtils.getString(R.string.obd_alarm_desc), TimeUtils.formatTimeWithHourFormat(System.currentTimeMillis()), obdDeviceBO.code)
        NoticeSender.sendDTCCodeRemind(dtcBO, title, content)
        TimelineCards.postNewCardEvent()
    }
}
