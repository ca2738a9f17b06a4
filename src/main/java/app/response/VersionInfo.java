/*
 * Joins name and version into one display value. isSuccess just checks that joined value.
 */
package app.response;

import android.text.TextUtils;

public class VersionInfo {

    public static VersionInfo DEFAULT_INSTANCE = new VersionInfo();

    public String name;
    public String version;

    public String getValue() {
        // For example, "App" and "2" give "App 2". If either is null or empty the result is "", so
        // isSuccess is false.
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(version) ? String.format("%s %s", name, version) : "";
    }

    public boolean isSuccess() {
        return !TextUtils.isEmpty(getValue());
    }
}
