// Stand-in for skin-support 4.0 (skin.support): the user's own colours, each in place of a colour
// resource, kept in SkinPreference as JSON and read by SkinCompatResources.
package skin.support.content.res;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorRes;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinPreference;

public final class SkinCompatUserThemeManager {

    private static final String KEY_NAME = "colorName";
    private static final String KEY_DEFAULT = "colorDefault";

    private static final SkinCompatUserThemeManager INSTANCE = new SkinCompatUserThemeManager();

    private final Map<String, ColorState> colors = new LinkedHashMap<>();
    private boolean loaded;

    private SkinCompatUserThemeManager() {
    }

    public static SkinCompatUserThemeManager get() {
        return INSTANCE;
    }

    private synchronized void load() {
        SkinPreference preference = SkinPreference.getInstance();
        if (loaded || preference == null) {
            return;
        }
        loaded = true;
        String json = preference.getUserTheme();
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String name = item.getString(KEY_NAME);
                colors.put(name, new ColorState(name, item.getString(KEY_DEFAULT)));
            }
        } catch (JSONException e) {
            colors.clear();
        }
    }

    private static String entryName(int colorRes) {
        SkinCompatManager manager = SkinCompatManager.getInstance();
        if (manager == null || colorRes == 0) {
            return null;
        }
        Resources resources = manager.getContext().getResources();
        try {
            return "color".equals(resources.getResourceTypeName(colorRes)) ? resources.getResourceEntryName(colorRes) : null;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** Sets a colour in place of the resource; it is kept once apply() runs. */
    public void addColorState(@ColorRes int colorRes, String colorDefault) {
        String name = entryName(colorRes);
        if (name == null) {
            return;
        }
        Color.parseColor(colorDefault);
        load();
        synchronized (this) {
            colors.put(name, new ColorState(name, colorDefault));
        }
    }

    public ColorState getColorState(@ColorRes int colorRes) {
        String name = entryName(colorRes);
        if (name == null) {
            return null;
        }
        load();
        synchronized (this) {
            return colors.get(name);
        }
    }

    /** Stores the colours set so far. */
    public synchronized void apply() {
        SkinPreference preference = SkinPreference.getInstance();
        if (preference == null) {
            return;
        }
        JSONArray array = new JSONArray();
        try {
            for (ColorState state : colors.values()) {
                array.put(new JSONObject().put(KEY_NAME, state.getColorName()).put(KEY_DEFAULT, state.getColorDefault()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        preference.setUserTheme(colors.isEmpty() ? "" : array.toString());
    }

    /** Drops every user colour, stored ones included. */
    public synchronized void clearColors() {
        loaded = true;
        colors.clear();
        apply();
    }

    /** The user's colour for this resource, or null. */
    Integer getColor(int resId) {
        ColorState state = getColorState(resId);
        return state == null ? null : Color.parseColor(state.getColorDefault());
    }
}
