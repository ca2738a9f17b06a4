/*
 * Contract for device records (DeviceDO) kept per vehicle, local-only records, an OBD blacklist of
 * strings, and per-device firmware and hardware strings. Record operations use RxJava types:
 * Single for one result, Completable for completion only, and Maybe where there may be no result.
 * The blacklist and version accessors are plain synchronous calls.
 */
package us.tallerio.zus.app.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;
import java.util.Set;

import us.tallerio.db.model.DeviceDO;
import us.tallerio.db.model.DeviceLocalDO;
import us.tallerio.zus.app.domain.interfactor.Device;

public interface DeviceDataSource {

    Single<DeviceDO> addDeviceDO(DeviceDO device);

    Single<DeviceDO> addLocalDeviceDO(DeviceLocalDO device);

    Set<String> getOBDBlackList();

    void saveOBDBlackList(Set<String> blackList);

    Single<DeviceDO> getDeviceDO(@NonNull String id);

    Single<List<DeviceDO>> restoreAllDeviceDO(@NonNull String vehicleId);

    Single<Boolean> removeDeviceDO(String deviceId);

    Completable removeDeviceDOWithoutService(String deviceId);

    /**
     * vehicleId may be null here, unlike in restoreAllDeviceDO, where it is marked non-null.
     */
    Completable removeAllDeviceDO(@Nullable String vehicleId);

    Completable removeLocalDeviceDO(String deviceId);

    void saveWifiFirmware(String deviceId, String wifiFwVersion);

    String loadWifiFirmware(String deviceId);

    void saveBluetoothFirmware(String deviceId, String bluetoothFwVersion);

    /**
     * Marked non-null, unlike the wifi and hardware loaders, so implementations must return a
     * string even when nothing was saved.
     */
    @NonNull String loadBluetoothFirmware(String deviceId);

    void saveHardware(String deviceId, String hardware);

    String loadHardware(String deviceId);

    Single<List<DeviceDO>> storeAllDeviceDO(String vehicleId, List<DeviceDO> devices);

    Single<DeviceDO> storeDeviceLocal(DeviceDO deviceDO);

    /**
     * Returns a Maybe, so an implementation may emit no DeviceDO at all.
     */
    Maybe<DeviceDO> checkUploadLocalDevice(Device device);

    Completable removeLocalDevice(String deviceId);
}
