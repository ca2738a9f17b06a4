/*
 * A text view that shows a reading as a styled block of text: an optional small grey title on its
 * own line, then the value, then an optional small unit. The value and unit take a white or
 * warning colour. Title, unit and size come from XML attributes or setters, but they only show on
 * the next setValueAndText, which rebuilds the whole text.
 */
package us.tallerio.zus.dashboard.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.main.widget.fit.SizeFitTextView;

public class DeviceHistoryTextView extends SizeFitTextView {
    /**
     * Used as a size in dp, because getSizeSpan passes true for dip.
     */
    public static final int DEFAULT_TEXT_SIZE = 11;

    /**
     * One builder is reused for every render and cleared at the start of each one.
     */
    private final SpannableStringBuilder spannableText = new SpannableStringBuilder();

    private String title;
    private String unit;
    private int textSize = DEFAULT_TEXT_SIZE;

    /**
     * This constructor skips init, so no attributes are read and no default text is set until a
     * setter is called.
     */
    public DeviceHistoryTextView(Context context) {
        super(context);
    }

    public DeviceHistoryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DeviceHistoryTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Reads the title, unit and text size from the styleable. Attributes that are absent keep
     * their field values. The array is recycled even if a read fails.
     */
    public void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeviceHistoryTextView);
        try {
            // attribute indexes: 0 = text size, 1 = title, 2 = unit
            if (typedArray.hasValue(1)) {
                title = typedArray.getString(1);
            }
            if (typedArray.hasValue(2)) {
                unit = typedArray.getString(2);
            }
            if (typedArray.hasValue(0)) {
                textSize = typedArray.getInt(0, DEFAULT_TEXT_SIZE);
            }
        } finally {
            typedArray.recycle();
        }

        // Renders the default value straight away, so the view is never blank after inflation.
        setDefaultValue();
    }

    public void setDefaultValue() {
        String value = getResources().getString(R.string.voltage_history_value_default);
        setValueAndText(value, false);
    }

    /**
     * Affects only the title and unit spans, and only from the next setValueAndText.
     */
    public void setSmallSize(int smallSize) {
        textSize = smallSize;
    }

    /**
     * Does not redraw by itself. Call setValueAndText to show the new title.
     */
    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    public void setUnit(@NonNull String unit) {
        this.unit = unit;
    }

    /**
     * For example, the title "Voltage", the value "12.6" and the unit "V" with warning set give
     * "Voltage\n12.6V". The title is in the unconnected colour at textSize, "12.6" is in the
     * warning colour at the view's own size, and "V" is in the warning colour at textSize. Any
     * empty or null part is left out, and the newline appears only after a title.
     */
    public void setValueAndText(@NonNull String textValue, boolean warning) {
        spannableText.clear();
        if (!TextUtils.isEmpty(title)) {
            appendStyled(
                    title,
                    getSizeSpan(),
                    createColorSpan(R.color.text_unit_unconnected)
            );
            spannableText.append("\n");
        }
        if (!TextUtils.isEmpty(textValue)) {
            appendStyled(
                    textValue,
                    createStateColorSpan(warning)
            );
        }
        if (!TextUtils.isEmpty(unit)) {
            appendStyled(unit, getSizeSpan(), createStateColorSpan(warning));
        }
        setText(spannableText);
    }

    /**
     * Adds each style over exactly the text just appended. Exclusive-exclusive bounds keep the
     * span from growing over text appended after it.
     */
    private void appendStyled(String text, CharacterStyle... styles) {
        int startIndex = spannableText.length();
        spannableText.append(text);
        int endIndex = spannableText.length();
        for (CharacterStyle style : styles) {
            spannableText.setSpan(style, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * A new span is made on each call, because setting one span object again in a Spannable moves
     * it instead of copying it.
     */
    private CharacterStyle getSizeSpan() {
        return new AbsoluteSizeSpan(textSize, true);
    }

    private CharacterStyle createColorSpan(@ColorRes int colorRes) {
        return new ForegroundColorSpan(ContextCompat.getColor(getContext(), colorRes));
    }

    private CharacterStyle createStateColorSpan(boolean warning) {
        return createColorSpan(getStateColorRes(warning));
    }

    @ColorRes
    private int getStateColorRes(boolean warning) {
        // White for normal readings, the warning chart colour otherwise.
        return warning ? R.color.chart_line_color_warning : R.color.white;
    }
}
