/*
 * Lazily created singleton that records whether the GPS, map and compass tips have been shown. The
 * flags are stored as booleans in the "sp_car_finder" preference file through PreferenceHelper.
 * Each flag reads false until its Showed method writes true, and no method here sets a flag back
 * to false.
 */
package us.tallerio.zus.galnedex.data;

import us.tallerio.zus.app.tool.PreferenceHelper;

public class GalneDexPreferences {
    private static final String PREFERENCE_NAME = "sp_car_finder";

    private static final String KEY_GPS_TIPS_SHOWN = "gps_tips_shown";
    private static final String KEY_MAP_TIPS_SHOWN = "map_tips_shown";
    private static final String KEY_COMPASS_TIPS_SHOWN = "compass_tips_shown";

    private PreferenceHelper preferences = new PreferenceHelper(PREFERENCE_NAME);

    public static GalneDexPreferences get() {
        return SingletonHolder.INSTANCE;
    }

    public void compassTipsShowed() {
        preferences.putBoolean(KEY_COMPASS_TIPS_SHOWN, true);
    }

    public void gpsTipsShowed() {
        preferences.putBoolean(KEY_GPS_TIPS_SHOWN, true);
    }

    public boolean isCompassTipShown() {
        return preferences.obtainBoolean(KEY_COMPASS_TIPS_SHOWN, false);
    }

    public boolean isGpsTipsShown() {
        return preferences.obtainBoolean(KEY_GPS_TIPS_SHOWN, false);
    }

    public boolean isMapTipsShown() {
        return preferences.obtainBoolean(KEY_MAP_TIPS_SHOWN, false);
    }

    public void mapTipsShowed() {
        preferences.putBoolean(KEY_MAP_TIPS_SHOWN, true);
    }

    private GalneDexPreferences() {
    }

    /**
     * The holder class is loaded on the first get() call, which builds the single instance
     * together with its PreferenceHelper.
     */
    private static final class SingletonHolder {
        private static final GalneDexPreferences INSTANCE = new GalneDexPreferences();
    }
}
