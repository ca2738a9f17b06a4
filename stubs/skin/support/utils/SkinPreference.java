// Stand-in for skin-support 4.0 (skin.support): the stored skin choice (skin name, load strategy)
// and the user's own colours, kept in SharedPreferences.
package skin.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SkinPreference {

    private static final String FILE_NAME = "meta-data";
    private static final String KEY_SKIN_NAME = "skin-name";
    private static final String KEY_SKIN_STRATEGY = "skin-strategy";
    private static final String KEY_SKIN_USER_THEME = "skin-user-theme-json";

    private static volatile SkinPreference sInstance;

    private final SharedPreferences preferences;

    private SkinPreference(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        if (sInstance == null) {
            synchronized (SkinPreference.class) {
                if (sInstance == null) {
                    sInstance = new SkinPreference(context.getApplicationContext());
                }
            }
        }
    }

    /** Null until SkinCompatManager is set up. */
    public static SkinPreference getInstance() {
        return sInstance;
    }

    /** The loaded skin; "" is the default (no skin). */
    public String getSkinName() {
        return preferences.getString(KEY_SKIN_NAME, "");
    }

    public String getUserTheme() {
        return preferences.getString(KEY_SKIN_USER_THEME, "");
    }

    public void setSkin(String skinName, int strategy) {
        preferences.edit().putString(KEY_SKIN_NAME, skinName).putInt(KEY_SKIN_STRATEGY, strategy).apply();
    }

    public void setUserTheme(String themeJson) {
        preferences.edit().putString(KEY_SKIN_USER_THEME, themeJson).apply();
    }
}
