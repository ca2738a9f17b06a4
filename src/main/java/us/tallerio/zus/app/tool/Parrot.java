package us.tallerio.zus.app.tool;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import android.widget.Toast;

/**
 * Toast tool
 */
public enum Parrot {

    /**
     * Holds only the application context, so no activity is retained.
     */
    @SuppressLint("StaticFieldLeak")
    INSTANCE;

    private Context mApp;

    /**
     * Must run before any chirp or sing call, or the toast calls get a null context.
     */
    public static void init(@NonNull Application application) {
        // @NonNull is not enforced at runtime, so null is rejected explicitly.
        if (application == null) throw new NullPointerException();

        INSTANCE.mApp = application.getApplicationContext();
    }

    /**
     * Show a toast that come in quickly.
     */
    public static void chirp(String text) {
        Toast.makeText(INSTANCE.mApp, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Show a toast that come in quickly.
     */
    public static void chirp(@StringRes int resId) {
        Toast.makeText(INSTANCE.mApp, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Show a toast that last longer time.
     */
    public static void sing(String text) {
        Toast.makeText(INSTANCE.mApp, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Show a toast that last longer time.
     */
    public static void sing(@StringRes int resId) {
        Toast.makeText(INSTANCE.mApp, resId, Toast.LENGTH_LONG).show();
    }
}
