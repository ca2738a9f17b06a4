/*
 * Sends at most one low-battery notice per camera in any 24 hours. The time of the last notice is
 * read from, and written back to, BcamStatusStore under cameraId.
 */
package us.tallerio.zus.cam.domain;

import app.db.factory.TimeUtils;
import us.tallerio.zus.app.notice.NoticeSender;
import us.tallerio.zus.cam.data.BcamStatusStore;

public class LowBatteryNotifier {

    private String cameraId;

    public LowBatteryNotifier(String cameraId) {
        this.cameraId = cameraId;
    }

    private boolean shouldNotifyLowBattery() {
        return TimeUtils.currentTimeIntervalAbove24Hours(
                BcamStatusStore.getInstance().getLowBatteryNotifyTime(cameraId));
    }

    private boolean isBatteryLow(int currentVoltage) {
        return BatteryUtil.isLowBattery(currentVoltage);
    }

    private void notifyLowBattery() {
        NoticeSender.INSTANCE.sendBcamLowBattery(cameraId);
        BcamStatusStore.getInstance().setLowBatteryNotified(cameraId);
    }

    public void checkLowBatteryAndNeedNotify(int currentVoltage) {
        // The 24-hour check runs first, and the store is updated only after a notice is sent, so a
        // healthy reading leaves the timer unchanged.
        if (shouldNotifyLowBattery() && isBatteryLow(currentVoltage)) {
            notifyLowBattery();
        }
    }
}
