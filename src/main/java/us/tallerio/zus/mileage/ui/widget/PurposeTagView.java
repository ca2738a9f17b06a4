/*
 * A custom View that draws a filled circle and, on top of it, either an icon at 60% scale or up to
 * two characters of text sized to half the view height. The mode field decides what onDraw paints
 * on the circle. It starts as none, becomes icon when the XML attribute supplies a drawable, and
 * is switched by mpvIcon and mpvText. Center, icon bounds and the text StaticLayout are recomputed
 * in layoutContent, which runs from onMeasure, from onSizeChanged and from the icon and text
 * setters; onDraw only reads those results. The circle stays transparent until mpvBackground sets
 * a color.
 */
package us.tallerio.zus.mileage.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import us.tallerio.zus.R;


/**
 * notice: if mode is MODE_TEXT, two alphabets is the max text length.
 */

public class PurposeTagView extends View {
    /**
     * These values only tell the modes apart. In MODE_NONE, onDraw paints the circle and nothing
     * else.
     */
    private static final int MODE_ICON = 1000;
    private static final int MODE_TEXT = 2000;
    private static final int MODE_NONE = 3000;

    /**
     * Icon bounds fill the whole view, and the canvas is then scaled by this factor around the
     * center. On a 100 px view, for example, the icon spans the middle 60 px.
     */
    private static final float ICON_SCALE = 0.6f;

    /**
     * Text size is height times this ratio, so an 80 px tall view draws 40 px text.
     */
    private static final float TEXT_SIZE_RATIO = 0.5f;

    @ColorRes
    private int backgroundColorRes;
    @DrawableRes
    private int iconRes;
    private CharSequence text;

    private Drawable icon;

    private int mode = MODE_NONE;

    private Paint backgroundPaint;
    private TextPaint textPaint;

    /**
     * centerX is also the circle's radius in onDraw, so the circle spans the full width.
     */
    private float centerX;
    private float centerY;

    /**
     * Stays null until text mode first lays out non-empty text, and afterwards keeps the last
     * layout built.
     */
    private StaticLayout textLayout;

    public PurposeTagView(Context context) {
        super(context);
        initAttributes(null);
    }

    public PurposeTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public PurposeTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }


    /**
     * Only index 0 of the styleable is read; a drawable there switches the mode to icon. The
     * TypedArray is recycled right after reading. The 24sp text size is only a starting value,
     * because layoutContent resets it from the height in text mode.
     */
    private void initAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.PurposeTagView);

        icon = array.getDrawable(0);
        if (icon != null) {
            mode = MODE_ICON;
        }

        array.recycle();


        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.TRANSPARENT);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        textPaint.setTextSize(spToPx(24));
        textPaint.setColor(Color.WHITE);
    }

    private float spToPx(float spValue) {
        // Converts through the display metrics, so the result follows both screen density and the
        // user's font scale.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    /**
     * Resolves the color resource right away; the resource id itself is just stored.
     * postInvalidateOnAnimation schedules a redraw on the next frame, which also makes this
     * callable off the UI thread.
     */
    public void mpvBackground(@ColorRes int colorId) {
        int color = ContextCompat.getColor(getContext(), colorId);

        backgroundPaint.setColor(color);
        backgroundColorRes = colorId;

        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void mpvText(@NonNull CharSequence text) {
        // Keeps at most the first two characters: "ABC" becomes "AB", and "A" stays "A". Empty
        // text still sets text mode, but layoutContent skips it, so any earlier textLayout is left
        // in place.
        this.text = (text.length() >= 2 ? text.subSequence(0, 2) : text);
        mode = MODE_TEXT;
        refreshLayout();

        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void mpvIcon(@DrawableRes int res) {
        icon = ContextCompat.getDrawable(getContext(), res);

        iconRes = res;
        mode = MODE_ICON;

        // Before the first measure, the measured size is 0 and the icon bounds become empty;
        // onSizeChanged fixes them once the real size is known.
        refreshLayout();

        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure stores the measured dimensions, and refreshLayout must run after it
        // because it reads them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        refreshLayout();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        layoutContent(width, height);
    }

    private void refreshLayout() {
        // Uses the measured size, not the current layout size, so it yields zeros until the view
        // has been measured.
        layoutContent(getMeasuredWidth(), getMeasuredHeight());
    }

    private void layoutContent(int width, int height) {
        // Integer division happens before the float conversion: a width of 101 gives a centerX of
        // 50.0.
        centerX = width / 2;
        centerY = height / 2;

        if (mode == MODE_ICON && icon != null) {
            icon.setBounds(0, 0, width, height);
        }

        if (mode == MODE_TEXT && !TextUtils.isEmpty(text)) {
            final float textSize = height * TEXT_SIZE_RATIO;

            textPaint.setTextSize(textSize);
            // Measuring the text gives the StaticLayout a width that just fits the text. With at
            // most two characters, that normally means one line.
            final int roughTextWidth = (int) textPaint.measureText(text, 0, text.length());

            // A spacing multiplier of 1, extra spacing of 0 and no font padding keep the layout
            // height close to the text's own line height, which keeps the vertical centering
            // tight.
            textLayout = new StaticLayout(text, textPaint, roughTextWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn in every mode, before the content, so the content always sits on top of the
        // circle.
        canvas.drawCircle(centerX, centerY, centerX, backgroundPaint);

        if (mode == MODE_TEXT && textLayout != null) {
            final int textLayoutWidth = textLayout.getWidth();
            final int textLayoutHeight = textLayout.getHeight();

            canvas.save();

            // Centers the text block. For example, a 100 px width with a 40 px layout gives an
            // offset of 30.
            final float xOffset = centerOffset(getMeasuredWidth(), textLayoutWidth);
            final float yOffset = centerOffset(getMeasuredHeight(), textLayoutHeight);

            canvas.translate(xOffset, yOffset);
            textLayout.draw(canvas);

            canvas.restore();
        } else if (mode == MODE_ICON && icon != null) {
            canvas.save();
            // Scaling about the center keeps the shrunken icon centered, without computing new
            // bounds.
            canvas.scale(ICON_SCALE, ICON_SCALE, centerX, centerY);
            icon.draw(canvas);
            canvas.restore();
        }
    }

    private float centerOffset(float width, float contentWidth) {
        // Half the leftover space on each side: (width − content) / 2, which is negative if the
        // content is wider.
        return (width - contentWidth) / 2;
    }
}
