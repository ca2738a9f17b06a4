/*
 * Edit field whose trailing compound icon switches it between read-only and editable: the pan icon
 * shows while locked, and the confirm icon plus an edit background while editing. Editing is
 * switched by swapping the saved key listener in and out and by showing or closing the keyboard,
 * and losing focus locks the field again. Touches on the icon strip are consumed and toggle the
 * state on release.
 */
package us.tallerio.zus.mileage.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import us.tallerio.zus.R;
import us.tallerio.zus.util.KeyboardUtils;

/**
 * An EditText that is not editable by default; tapping the trailing icon toggles editing.
 */
public class ToggleEditText extends AppCompatEditText {
    private Drawable panIcon;
    private KeyListener keyListener;
    private Drawable confirmIcon;
    private int iconWidth;

    public ToggleEditText(Context context) {
        super(context);
        initDrawables(context);
    }

    public ToggleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables(context);
    }

    public ToggleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawables(context);
    }

    private void initDrawables(Context context) {
        panIcon = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_pan));
        DrawableCompat.setTint(panIcon, getCurrentHintTextColor());
        // Both icons are square and sized by the pan icon's intrinsic width, which also sets the
        // width of the touch strip.
        iconWidth = panIcon.getIntrinsicWidth();
        panIcon.setBounds(0, 0, iconWidth, iconWidth);

        confirmIcon = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.notification_yes));
        DrawableCompat.setTint(confirmIcon, getCurrentHintTextColor());
        confirmIcon.setBounds(0, 0, iconWidth, iconWidth);
        // The listener is saved before setEditable(false) nulls it, or editing could never be
        // restored.
        keyListener = getKeyListener();
        setEditable(false);
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    setEditable(false);
                }
            }
        });
    }

    private boolean isEditable() {
        // Editability is read from the key listener alone, so there is no separate flag to keep in
        // step.
        return getKeyListener() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        // Hit strip at the right: a 300px wide view with 16px right padding and a 48px icon reacts
        // for x above 236; every event there is consumed, and only ACTION_UP toggles.
        if (x > getWidth() - getPaddingRight() - iconWidth) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                toggleEditable();
            }
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    private void toggleEditable() {
        setEditable(!isEditable());
    }

    private void updateDrawables() {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], isEditable() ? confirmIcon : panIcon, drawables[3]);
        // The edit background shows only while editable; a locked field has none.
        setBackgroundDrawable(isEditable() ? ContextCompat.getDrawable(getContext(), R.drawable.bg_edit) : null);
    }

    private void setEditable(boolean editable) {
        if (editable) {
            setKeyListener(keyListener);
            KeyboardUtils.show(this);
        } else {
            setKeyListener(null);
            KeyboardUtils.close(this);
        }
        updateDrawables();
    }
}
