/*
 * A NumberPicker that styles its own text field, so every EditText child added through any addView
 * overload gets 22sp text in the skin's normal text color. Once the picker is attached to a
 * window, its descendants are blocked from taking focus. It also offers a reflection-based recolor
 * of the selection divider for whichever picker is passed in.
 */
package us.tallerio.zus.widgets.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

import timber.log.Timber;

import us.tallerio.base.util.SkinUtils;
import us.tallerio.zus.R;

public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context) {
        super(context);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children that are not EditText pass through untouched. Each addView overload calls this
     * after the super call, so the field is styled whichever overload adds it.
     */
    private void styleEditText(View child) {
        if (child instanceof EditText) {
            ((EditText) child).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
            ((EditText) child).setTextColor(SkinUtils.getColor(R.color.normal_text_or_icon));
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        styleEditText(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        styleEditText(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        styleEditText(child);
    }

    @Override
    protected void onAttachedToWindow() {
        // 0x60000
        super.onAttachedToWindow();
        // Applied after super so that every descendant, including the styled EditText, is refused
        // focus while the picker is on screen.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Recolors the selection divider through the private NumberPicker field. */
    public void setNumberPickerDividerColor(NumberPicker number_picker) {
        // Only the fields declared on NumberPicker itself are scanned, matched by exact name, and
        // the loop stops at the first match. If no such field exists, the method does nothing. An
        // exception while setting the field is logged through Timber and swallowed. The argument
        // may be any picker, not only this instance.
        final Field[] number_picker_fields = NumberPicker.class.getDeclaredFields();
        for (Field field : number_picker_fields) {
            if (field.getName().equals("mSelectionDivider")) {
                field.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(SkinUtils.getColor(R.color.active_text_or_icon));
                    field.set(number_picker, colorDrawable);
                } catch (Exception e) {
                    Timber.e(e, "setNumberPickerDividerColor");
                }
                break;
            }
        }
    }
}
