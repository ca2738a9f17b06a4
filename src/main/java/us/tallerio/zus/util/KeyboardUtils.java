/*
 * Shows or hides the soft keyboard through the input method service, always fetched from the
 * application context. Hiding uses a view's window token, or an activity's currently focused view;
 * showing first needs the view to take focus.
 */
package us.tallerio.zus.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

public class KeyboardUtils {

    private static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void close(View focusedView) {
        if (focusedView != null) {
            InputMethodManager imm = getInputMethodManager(focusedView.getContext());
            // Flags 0 hide the keyboard however it was opened.
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    /**
     * Requests focus and shows the soft input
     */
    public static void show(View focusedView) {
        // When requestFocus returns false, such as for a view that cannot take focus, nothing is
        // shown.
        if (focusedView != null && focusedView.requestFocus()) {
            InputMethodManager imm = getInputMethodManager(focusedView.getContext());
            // SHOW_IMPLICIT marks the request as not made explicitly by the user.
            imm.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void close(AppCompatActivity activity) {
        // getCurrentFocus can be null, which the view overload turns into a no-op.
        close(activity.getCurrentFocus());
    }
}
