/*
 * Stores the last upload time for each upload type in a PreferenceHelper store and decides whether
 * a tire upload is due. Callers check canUploadTire, upload, then call updateTireTime. Voltage
 * times are recorded the same way.
 */
package app.util;

import app.db.factory.TimeUtils;
import us.tallerio.zus.app.tool.PreferenceHelper;

public class UploadTimeTracker {
    private static final String UPLOAD_FILE_NAME_KEY = "FILE_NAME_UPLOAD";
    private static final String UPLOAD_TIME_KEY_FORMAT = "UPLOAD_TIME_%s";
    private static final String VOLTAGE_TYPE = "VOLTAGE";
    private static final String TIRE_TYPE = "TIRE";
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static UploadTimeTracker INSTANCE;
    private PreferenceHelper fileStore;

    private UploadTimeTracker() {
        fileStore = new PreferenceHelper(UPLOAD_FILE_NAME_KEY);
    }

    private boolean isUploadDue(String type) {

        // The key puts the type into the format, so TIRE gives UPLOAD_TIME_TIRE. If nothing is
        // stored yet, isAbove5M receives 0.
        final long lastUpload = fileStore.obtainLong(String.format(UPLOAD_TIME_KEY_FORMAT, type), 0L);
        return TimeUtils.isAbove5M(lastUpload);
    }

    private void recordUpload(String type) {
        long currentTime = TimeUtils.getGMTTimestamp();
        fileStore.putLong(String.format(UPLOAD_TIME_KEY_FORMAT, type), currentTime);
    }


    public static UploadTimeTracker getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UploadTimeTracker();
        }
        return INSTANCE;
    }

    public boolean canUploadTire() {
        return isUploadDue(TIRE_TYPE);
    }

    public void updateTireTime() {
        recordUpload(TIRE_TYPE);
    }

    public void updateVoltageTime() {
        recordUpload(VOLTAGE_TYPE);
    }

    // Voltage uploads are not throttled.
    public boolean canUploadVoltage() {
        return true;
    }
}
