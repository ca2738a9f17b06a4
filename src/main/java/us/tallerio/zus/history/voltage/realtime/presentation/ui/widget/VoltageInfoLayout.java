/*
 * Compound view that shows a title and a value with an optional unit. initLayout inflates
 * widget_voltage_info into this view, injects the two text views and reads the title and unit from
 * styled attributes. showInfo builds one spannable string from the value, sized by its length, and
 * the unit at a fixed size. It colors the text white or in the warning color and can put an icon
 * above it. setInfo passes no icon; subclasses pass one through showInfo, and setHasNoData shows
 * "~" instead.
 */
package us.tallerio.zus.history.voltage.realtime.presentation.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import us.tallerio.zus.R;

public class VoltageInfoLayout extends LinearLayoutCompat {

    @InjectView(R.id.tv_title)
    TextView mTvTitle;

    @InjectView(R.id.tv_info)
    TextView mTvInfo;

    /**
     * Reused for every value: showInfo clears it before appending, so earlier text and spans never
     * accumulate.
     */
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * Appended after the value in showInfo; changing it affects only the next showInfo call, not
     * text already shown.
     */
    private String unit;

    public VoltageInfoLayout(Context context) {
        super(context);

        initLayout(context, null);
    }

    public VoltageInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initLayout(context, attrs);
    }

    public VoltageInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initLayout(context, attrs);
    }

    private void initLayout(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_voltage_info, this);

        ButterKnife.inject(this);

        // Attributes are read by index in the styleable array: 1 is the unit and 0 the title. With
        // null attrs, as from the one-argument constructor, both become empty strings.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoltageInfoLayout);

        String unit = typedArray.getString(1);
        unit = TextUtils.isEmpty(unit) ? "" : unit;

        String title = typedArray.getString(0);
        title = TextUtils.isEmpty(title) ? "" : title;

        typedArray.recycle();

        setUnit(unit);
        setTitle(title);
    }

    public void setUnit(@NonNull String unit) {
        this.unit = unit;
    }

    public void setTitle(@NonNull String title) {
        mTvTitle.setText(title);
    }

    public void setHasNoData() {
        // Clears the top icon as well, so a trend arrow from an earlier value does not remain next
        // to the placeholder.
        mTvInfo.setText("~");
        mTvInfo.setTextColor(getInfoColor(false));
        mTvInfo.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Passes -1 so no icon appears above the value.
     */
    public void setInfo(@NonNull float value, boolean showWarning) {
        showInfo(formatValue(value), showWarning, -1);
    }

    /**
     * A topIconRes of -1 means no icon, and any icon set by an earlier call is removed.
     */
    protected void showInfo(@NonNull String info, boolean showWarning, @DrawableRes int topIconRes) {
        if (topIconRes != -1) {
            Drawable topDrawable = ContextCompat.getDrawable(getContext(), topIconRes);
            // Bounds must be set because setCompoundDrawables does not size the drawable. It goes
            // in the second slot, the top side.
            topDrawable.setBounds(0, 0, topDrawable.getIntrinsicWidth(), topDrawable.getIntrinsicHeight());
            mTvInfo.setCompoundDrawables(null, topDrawable, null, null);
        } else {
            mTvInfo.setCompoundDrawables(null, null, null, null);
        }

        builder.clear();
        if (!TextUtils.isEmpty(info)) {
            appendStyled(info, getSizeSpan(info.length()));
        }

        if (!TextUtils.isEmpty(unit)) {
            // The unit is always 11 dp, independent of how long the value is.
            appendStyled(unit, new AbsoluteSizeSpan(11, true));
        }

        mTvInfo.setText(builder);
        mTvInfo.setTextColor(getInfoColor(showWarning));
    }

    /**
     * Spans cover only the text just appended, from start to end, so the value and the unit keep
     * separate sizes.
     */
    private void appendStyled(String text, CharacterStyle... styles) {
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        for (CharacterStyle style : styles) {
            builder.setSpan(style, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private String formatValue(float value) {
        return Float.toString(value);
    }

    @ColorInt
    private int getInfoColor(boolean showWarning) {
        return ContextCompat.getColor(getContext(), showWarning ? R.color.chart_text_warning : R.color.white);
    }

    // Longer texts get a smaller font, kept between 12 and 36 dp
    private AbsoluteSizeSpan getSizeSpan(int textLength) {
        int size = Math.min(36, Math.max(12, 36 - (textLength - 3) * 5));
        return new AbsoluteSizeSpan(size, true);
    }
}
