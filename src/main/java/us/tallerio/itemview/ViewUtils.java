package us.tallerio.itemview;

import android.content.Context;

import androidx.annotation.StringRes;

final class ViewUtils {

    private ViewUtils() {
    }

    /** The string, or null for the id 0. */
    static String getString(Context context, @StringRes int res) {
        return res == 0 ? null : context.getString(res);
    }

    /** The value kept within min and max: 7 within 0 and 5 gives 5. */
    static int confine(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
