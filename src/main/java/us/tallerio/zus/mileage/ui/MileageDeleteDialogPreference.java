/*
 * Provides a dialog preference with its own row layout whose positive button reports to an
 * optional listener. Every constructor sets the layout. onClick first lets the base class handle
 * the button, then calls the listener's onStop only for the positive one.
 */
package us.tallerio.zus.mileage.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.preference.DialogPreference;
import android.util.AttributeSet;

import us.tallerio.zus.R;

public class MileageDeleteDialogPreference extends DialogPreference {

    private OnStopMileageListener stopListener;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MileageDeleteDialogPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Each constructor calls initLayout so the custom row layout is used whichever one the
        // preference inflater picks.
        initLayout();
    }

    public MileageDeleteDialogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public MileageDeleteDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MileageDeleteDialogPreference(Context context) {
        super(context);
        initLayout();
    }

    private void initLayout() {
        setLayoutResource(R.layout.layout_mileage_settings_delete);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);

        // A negative or neutral button, or no listener set, ends after the base handling and
        // nothing else happens.
        if (which == DialogInterface.BUTTON_POSITIVE && stopListener != null) {
            stopListener.onStop();
        }
    }

    public void setOnStopMileageListener(OnStopMileageListener listener) {
        stopListener = listener;
    }

    public interface OnStopMileageListener {
        void onStop();
    }
}
