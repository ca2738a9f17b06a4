/*
 * A text view that picks, on each text change and each width change, the largest pixel text size
 * from its max down to its min at which the text fits on one line. fitText tries sizes on a
 * private copy of the paint so the trials don't alter the drawn paint, then applies the chosen
 * size once. setMaxWidth stores a width limit, set by the parent, that replaces the view's own
 * width in the fit.
 */
package us.tallerio.zus.dashboard.main.widget.fit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class SizeFitTextView extends AppCompatTextView {

    private TextPaint textPaint;
    private float maxTextSize;
    private float minTextSize;
    private int maxWidth = 0;

    public SizeFitTextView(Context context) {
        super(context);
        init();
    }

    public SizeFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SizeFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // 重新设置字符串尺寸，以适合设置的宽度
    private void fitText(String text, int viewWidth) {
        // The width is 0 before the first layout, including while the superclass constructor runs,
        // so this return also keeps textPaint from being used before init has run.
        if (viewWidth <= 0) {
            return;
        } // 不限制宽度

        // A stored limit replaces the passed width entirely; only the left drawable and its
        // padding are subtracted besides the view's padding.
        if (this.maxWidth != 0) {
            // 计算合适的宽度
            viewWidth = this.maxWidth - getPaddingLeft() - getPaddingRight() -
                    getCompoundDrawablePadding() - getCompoundDrawableWidth();
        }

        float newTextSize = this.maxTextSize;

        textPaint.setTextSize(newTextSize);
        // E.g. with max 40 and min 10, if the text measures 120px at size 40 against 100px
        // available, sizes 39, 38 and so on are tried until it fits; the size never goes below the
        // min.
        while (newTextSize > this.minTextSize) {
            // 测量文本的宽度，如果大于设置的值，文字尺寸就减1
            if (textPaint.measureText(text) <= viewWidth) {
                break;
            }
            newTextSize -= 1;

            if (newTextSize <= this.minTextSize) {
                newTextSize = this.minTextSize;
                break;
            } else {
                textPaint.setTextSize(newTextSize);
            }
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
    }

    private int getCompoundDrawableWidth() {
        // Index 0 of getCompoundDrawables is the left drawable; the result is 0 when none is set.
        Drawable[] cds = getCompoundDrawables();
        int result = 0;
        if (cds != null && cds.length > 0 && cds[0] != null) {
            result = cds[0].getIntrinsicWidth();
        }
        return result;
    }

    private void init() {
        // 通过getTextSize方法可以获得默认设置的文字大小，并且假设这是最大
        // 尺寸
        textPaint = new TextPaint(getPaint());
        maxTextSize = getTextSize();
        // The floor is in pixels, matching the px unit fitText applies.
        minTextSize = 10;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            String s = getText().toString();
            fitText(s, w);
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final
    int after) {
        // At width 0 fitText returns at once, and the later onSizeChanged does the fitting.
        String s = text.toString();
        fitText(s, getWidth());
    }

    public void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
    }
}
