/*
 * Wraps one Android SharedPreferences file for reading and writing single typed values. The
 * no-argument constructor, used for injection as a singleton, opens the common_share_preferences
 * file, while the named constructor opens any other file. Both constructors need the application
 * context to be available already. The get methods return null, NaN or an empty set for an absent
 * key, while the obtain methods default to false, zero or an empty string unless a default is
 * passed. Every write commits with apply, which updates memory at once and writes to disk in the
 * background.
 */
package us.tallerio.zus.app.tool;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.Nullable;

import us.tallerio.zus.app.ZusApplication;

@Singleton
public class PreferenceHelper {

    private final SharedPreferences preferences;

    @Inject
    public PreferenceHelper() {
        this("common_share_preferences");
    }

    public PreferenceHelper(String name) {
        Context context = ZusApplication.Companion.getContext();
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void cleanAll() {
        // Clears every key in this file, including keys written by other helpers opened on the
        // same name.
        preferences.edit().clear().apply();
    }

    public boolean containsKey(String key) {
        return preferences.contains(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public float getFloat(String key) {
        // NaN marks a missing key; test for it with Float.isNaN, since NaN never equals itself.
        return preferences.getFloat(key, Float.NaN);
    }

    @Nullable
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public Set<String> getStringSet(String key) {
        // The set returned by SharedPreferences should not be modified; copy it before making
        // changes.
        return preferences.getStringSet(key, Collections.<String>emptySet());
    }

    public boolean obtainBoolean(String key) {
        return obtainBoolean(key, false);
    }

    public boolean obtainBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public float obtainFloat(String key) {
        return obtainFloat(key, 0);
    }

    public float obtainFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public int obtainInt(String key) {
        return obtainInt(key, 0);
    }

    public int obtainInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long obtainLong(String key) {
        return obtainLong(key, 0);
    }

    public long obtainLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public String obtainString(String key) {
        return obtainString(key, "");
    }

    public String obtainString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putString(String key, @Nullable String value) {
        // Passing null removes the key, because SharedPreferences treats a null string as a
        // removal.
        preferences.edit().putString(key, value).apply();
    }

    public void putStringSet(String key, Set<String> values) {
        preferences.edit().putStringSet(key, values).apply();
    }

    public void removeKey(String key) {
        preferences.edit().remove(key).apply();
    }

}
