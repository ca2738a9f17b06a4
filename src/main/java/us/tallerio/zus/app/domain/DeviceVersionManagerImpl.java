/*
 * Reads and stores firmware and hardware versions for one device through DeviceDataSource, keyed
 * by the identifier that init or sync records. init or sync must run first, because until then the
 * identifier is null and every load or save passes null to the data source. Saving a wifi version
 * also publishes it to subscribers of wifiVersionChanges.
 */
package us.tallerio.zus.app.domain;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import us.tallerio.db.model.DeviceDO;
import us.tallerio.zus.app.data.DeviceDataSource;
import us.tallerio.zus.app.domain.interfactor.FirmwareVersionManager;
import us.tallerio.zus.cam.cmd.entity.VersionInfo;
import us.tallerio.zus.rxjava.observer.LogErrorObserver;

public class DeviceVersionManagerImpl implements FirmwareVersionManager {

    @Inject
    DeviceDataSource deviceDao;

    // emits the wifi firmware and hardware versions whenever they are saved
    private final Subject<VersionInfo> wifiVersionSubject = BehaviorSubject.create();

    private String deviceIdentifier;

    @Nullable
    private String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    @Inject
    DeviceVersionManagerImpl() {
    }

    @NonNull
    private String loadBluetoothFirmware() {
        return deviceDao.loadBluetoothFirmware(getDeviceIdentifier());
    }

    private String loadWifiFirmware() {
        return deviceDao.loadWifiFirmware(getDeviceIdentifier());
    }

    @Override
    public String getBluetoothFirmware() {
        String firmware = loadBluetoothFirmware();

        // TextUtils.isEmpty is true for both null and an empty string, so a missing or blank
        // stored value comes back as "" and callers never get null.
        if (!TextUtils.isEmpty(firmware)) {
            return firmware;
        }

        return "";
    }

    @Override
    public String getWifiFirmware() {
        String firmware = loadWifiFirmware();
        if (!TextUtils.isEmpty(firmware)) {
            return firmware;
        }

        return "";
    }

    @Override
    public void init(DeviceDO currentDevice) {
        deviceIdentifier = currentDevice.identifier;
    }

    @Override
    public void saveBluetoothVersion(String firmware, String hardware) {
        deviceDao.saveBluetoothFirmware(getDeviceIdentifier(), firmware);
        // Hardware is written only when non-empty, so an empty or null hardware string keeps the
        // previously stored hardware instead of erasing it.
        if (!TextUtils.isEmpty(hardware)) {
            saveHardware(hardware);
        }
    }

    @Override
    public void saveHardware(String hardware) {
        deviceDao.saveHardware(getDeviceIdentifier(), hardware);
    }

    @Override
    public void saveWifiVersion(String wifiFirmware, String hardware) {
        deviceDao.saveWifiFirmware(getDeviceIdentifier(), wifiFirmware);
        if (!TextUtils.isEmpty(hardware)) {
            saveHardware(hardware);
        }

        // The event is sent after both writes and carries the hardware argument as passed, which
        // may be empty or null even though storage kept the older hardware.
        wifiVersionSubject.onNext(new VersionInfo(wifiFirmware, hardware));
    }

    @Override
    public void sync(DeviceDO deviceDO) {
        // init runs before the local check, so even a local device becomes the current device for
        // later loads and saves.
        init(deviceDO);

        // Not to sync local device firmware version
        if (deviceDO.localDevice) {
            return;
        }

        deviceDao.storeDeviceLocal(deviceDO).subscribe(new LogErrorObserver<>());
    }

    @Override
    public Observable<VersionInfo> wifiVersionChanges() {
        // hide() returns a plain Observable, so subscribers cannot push values into the subject;
        // being a BehaviorSubject, it replays the last saved version to each new subscriber.
        return wifiVersionSubject.hide();
    }
}
