/*
 * A SwitchCompat that can change its checked state without notifying its listener, because it
 * remembers the listener it was given.
 */
package us.tallerio.itemview;

import android.content.Context;
import androidx.appcompat.widget.SwitchCompat;
import android.util.AttributeSet;

public class SilentSwitch extends SwitchCompat {
    public SilentSwitch(Context context) {
        super(context);
    }

    public SilentSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SilentSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private OnCheckedChangeListener checkedListener;

    public void setCheckedSilently(boolean checked) {
        // Detaches the listener, sets the state and then reattaches the saved one, so this change
        // fires no callback.
        super.setOnCheckedChangeListener(null);
        super.setChecked(checked);
        super.setOnCheckedChangeListener(checkedListener);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Kept here so that setCheckedSilently can restore it after clearing.
        checkedListener = listener;
        super.setOnCheckedChangeListener(listener);
    }
}
