/*
 * Subclasses the AppCompat AlertDialog without adding behaviour; each of the three constructors
 * passes its context, theme resource, or cancel flag and listener straight to the matching
 * superclass constructor.
 */
package us.tallerio.zus.app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

public class ZusDialog extends AlertDialog {
    public ZusDialog(@NonNull Context context) {
        super(context);
    }

    public ZusDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ZusDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
