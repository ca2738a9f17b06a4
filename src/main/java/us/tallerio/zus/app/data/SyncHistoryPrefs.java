/*
 * Records, per vehicle, whether mileage, TPMS and voltage history has been synced, plus a
 * last-clear timestamp, in the "sp_history" preference file. Each flag key is built by formatting
 * the vehicle id into a pattern, so every vehicle gets its own key for each kind of data. The
 * lazily created singleton holds one PreferenceHelper that all getters and setters share.
 */
package us.tallerio.zus.app.data;

import us.tallerio.zus.app.tool.PreferenceHelper;

public class SyncHistoryPrefs {

    private static final String PREFS_NAME = "sp_history";

    private static final String KEY_LAST_CLEAR_TIME             = "key_last_clear_time";
    /**
     * For example, vehicle id "abc" gives "HAS_SYNCED_MILEAGE_abc_2". A null id formats as "null",
     * so all null ids share one key.
     */
    private static final String HAS_SYNCED_MILEAGE_FORMAT       = "HAS_SYNCED_MILEAGE_%s_2";
    private static final String HAS_SYNCED_TPMS_FORMAT          = "HAS_SYNCED_TPMS_%s_2";
    private static final String HAS_SYNCED_VOLTAGE_FORMAT       = "HAS_SYNCED_VOLTAGE_%s_2";

    private final PreferenceHelper preferences = new PreferenceHelper(PREFS_NAME);

    private static SyncHistoryPrefs instance;

    private SyncHistoryPrefs() {
        // Empty
    }

    public static SyncHistoryPrefs getInstance() {
        if (instance == null) {
            instance = new SyncHistoryPrefs();
        }
        return instance;
    }

    public long getLastClearTime() {
        // 0L is the fallback passed to the helper, so a time that was never set reads as 0.
        return preferences.obtainLong(KEY_LAST_CLEAR_TIME, 0L);
    }

    public boolean hasSyncedMileage(String vehicleId) {
        // false is the fallback passed to the helper, so a vehicle with no stored flag counts as
        // not synced.
        return preferences.obtainBoolean(String.format(HAS_SYNCED_MILEAGE_FORMAT, vehicleId), false);
    }

    public boolean hasSyncedTpms(String vehicleId) {
        return preferences.obtainBoolean(String.format(HAS_SYNCED_TPMS_FORMAT, vehicleId), false);
    }

    public boolean hasSyncedVoltage(String vehicleId) {
        return preferences.obtainBoolean(String.format(HAS_SYNCED_VOLTAGE_FORMAT, vehicleId), false);
    }

    public void resetAll() {
        // Clears the whole file through the helper, so the flags for all vehicles and the last
        // clear time are cleared together.
        preferences.cleanAll();
    }

    public void setHasSyncedMileage(String vehicleId, boolean hasSyncedMileage) {
        preferences.putBoolean(String.format(HAS_SYNCED_MILEAGE_FORMAT, vehicleId), hasSyncedMileage);
    }

    public void setHasSyncedTpms(String vehicleId, boolean hasSyncedTpms) {
        preferences.putBoolean(String.format(HAS_SYNCED_TPMS_FORMAT, vehicleId), hasSyncedTpms);
    }

    public void setHasSyncedVoltage(String vehicleId, boolean hasSyncedVoltage) {
        preferences.putBoolean(String.format(HAS_SYNCED_VOLTAGE_FORMAT, vehicleId), hasSyncedVoltage);
    }

    public void setLastClearTime(long lastClearTime) {
        preferences.putLong(KEY_LAST_CLEAR_TIME, lastClearTime);
    }

}
