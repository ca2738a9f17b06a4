/*
 * An EditSpinner that applies the skin's cursor colour when built. It can turn off touch handling
 * through setNoSpinner and turn it back on through setShowSpinner.
 */
package us.tallerio.zus.mine.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import us.tallerio.base.util.SkinUtils;

public class NEditSpinner extends EditSpinner {
    private boolean showSpinner = true;

    public NEditSpinner(Context context) {
        this(context, null);
    }

    public NEditSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NEditSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCursorColor();
    }

    private void applyCursorColor() {
        SkinUtils.setEditTextCursorColor(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the spinner is off, touches are consumed and not passed on, so the super class
        // never reacts to them.
        if (showSpinner)
            return super.onTouchEvent(event);
        else return true;
    }

    public void setNoSpinner() {
        showSpinner = false;
    }

    public void setShowSpinner() {
        showSpinner = true;
    }
}
