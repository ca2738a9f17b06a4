/*
 * Shows an alert saying payment is unavailable, and pressing OK closes the calling activity.
 */
package us.tallerio.zus.subscription.ui.widgets;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import us.tallerio.zus.R;

public final class PaymentNotAvailableDialog {

    public static void show(AppCompatActivity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.payment_not_available_msg)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishing is skipped if the activity is already finishing. Dismissing
                        // with back or an outside touch bypasses this listener and leaves the
                        // activity open.
                        if (activity != null && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }).show();
    }

}
