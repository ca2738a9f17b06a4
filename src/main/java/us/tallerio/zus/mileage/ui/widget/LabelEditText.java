/*
 * Numeric edit field that paints a fixed label at its left edge, inside left padding reserved for
 * it. The label and its color come from styleable attributes or setLabel, and each label change
 * recomputes that padding so typed text starts after the label.
 */
package us.tallerio.zus.mileage.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import us.tallerio.util.CommonUtil;
import us.tallerio.zus.R;
import us.tallerio.zus.widgets.NumberEditText;

public class LabelEditText extends NumberEditText {
    private TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String label;
    @ColorInt
    private int labelColor;
    private int labelPadding;

    public LabelEditText(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public LabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public LabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelEditText);
        label = a.getString(0);
        // Opaque black when the attribute is absent.
        labelColor = a.getColor(1, 0xFF000000);
        a.recycle();

        labelPadding = CommonUtil.dip2px(getContext(), 8);

        labelPaint.setColor(labelColor);
        // Copies the field's text size once, at construction.
        labelPaint.setTextSize(getTextSize());

        updatePadding();
    }

    private void updatePadding () {
        float labelWidth = label == null ? 0 : labelPaint.measureText(label);
        // Left padding is the label width plus 8dp on each side, so a 40px label with a 16px gap
        // gives 72px; the other sides are kept.
        setPadding((int) (labelWidth + labelPadding * 2), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!TextUtils.isEmpty(label)) {
            Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
            float top = fontMetrics.top, bottom = fontMetrics.bottom;
            // Centers the label vertically: with height 100, font top -30 and bottom 8 the
            // baseline is 50 + 15 - 4 = 61.
            int y = (int) (getMeasuredHeight() / 2 - top / 2 - bottom / 2);
            // Adding the scroll offset keeps the label in place when the field scrolls its text
            // sideways.
            canvas.drawText(label, labelPadding + getScrollX(), y, labelPaint);
        }
    }

    public void setLabel(String label) {
        this.label = label;
        updatePadding();
    }
}
