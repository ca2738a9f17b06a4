/*
 * Declares operations that record Wi-Fi and Bluetooth firmware and hardware strings, read back
 * both firmware strings and stream Wi-Fi VersionInfo changes; init and sync each take a DeviceDO.
 */
package us.tallerio.zus.app.domain.interfactor;

import io.reactivex.Observable;

import us.tallerio.db.model.DeviceDO;
import us.tallerio.zus.cam.cmd.entity.VersionInfo;

/**
 * manage device firmware version.
 */
public interface FirmwareVersionManager {

    void init(DeviceDO mac);

    void sync(DeviceDO device);

    void saveWifiVersion(String firmware, String hardware);

    Observable<VersionInfo> wifiVersionChanges();

    void saveBluetoothVersion(String firmware, String hardware);

    void saveHardware(String hardware);

    String getWifiFirmware();

    String getBluetoothFirmware();
}
