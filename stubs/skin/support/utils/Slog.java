// Stand-in for skin-support 4.0 (skin.support): the library's log, written to logcat.
package skin.support.utils;

import android.util.Log;

public final class Slog {

    private Slog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
