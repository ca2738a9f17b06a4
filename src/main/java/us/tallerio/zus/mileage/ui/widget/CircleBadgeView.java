/*
 * Draws a filled circle with either a drawable icon or up to two characters of text centered on
 * it. The icon comes from the first styleable attribute or mpvIcon, the text from mpvText, and the
 * fill color from mpvBackground; each content setter switches the mode and requests a redraw. Icon
 * bounds, text size and the text layout are recomputed from the view size in layoutContent, which
 * runs on measure, on size change and after each content setter. onDraw then reads the center and
 * the layout that layoutContent leaves behind.
 */
package us.tallerio.zus.mileage.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import us.tallerio.zus.R;


public class CircleBadgeView extends View {
    /**
     * Only one of icon or text is drawn, picked by mode; MODE_NONE, the start value, draws just
     * the circle.
     */
    private static final int MODE_ICON = 1000, MODE_TEXT = 2000, MODE_NONE = 3000;
    /**
     * The icon is drawn at 60% of the view size around the center, so a 100px view shows a 60px
     * icon.
     */
    private static final float ICON_SCALE = 0.6f;
    /**
     * Text size is half the view height, so a 48px tall view gets 24px text.
     */
    private static final float TEXT_SIZE_RATIO = 0.5f;
    private float centerX;
    private float centerY;

    private CharSequence text;
    private StaticLayout textLayout;
    private @DrawableRes int iconRes;
    private Drawable icon;
    private @ColorRes int backgroundColorRes;
    private Paint circlePaint;
    private TextPaint textPaint;
    private int mode = MODE_NONE;

    public CircleBadgeView(Context context) {
        super(context);
        initAttrs(null);
    }

    public CircleBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public CircleBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * lays out the content with the measured size
     */
    private void updateLayout() {
        layoutContent(getMeasuredWidth(), getMeasuredHeight());
    }

    private float centerOffset(float a, float b) {
        return (a - b) / 2;
    }

    /**
     * @param width total width of the view, padding not removed
     * @param height total height of the view, padding not removed
     */
    private void layoutContent(int width, int height) {
        // Integer division, so an odd width such as 49 gives a center of 24; onDraw also uses
        // centerX as the circle radius, so the circle spans the width.
        centerX = width / 2;
        centerY = height / 2;

        if (mode == MODE_ICON && icon != null) {
            // icon drawable takes the full size of the view
            icon.setBounds(0, 0, width, height);
        }

        if (mode == MODE_TEXT && !TextUtils.isEmpty(text)) {
            textPaint.setTextSize(height * TEXT_SIZE_RATIO);
            int textW = (int) Math.ceil(textPaint.measureText(text, 0, text.length()));
            // The layout is as wide as the text, rounded up, so onDraw can center it by the layout's
            // own width and height.
            textLayout = new StaticLayout(text, textPaint, textW, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        }
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircleBadgeView);

        // Index 0 of the CircleBadgeView styleable is the icon; setting it in XML starts the view
        // in icon mode, otherwise mode stays MODE_NONE.
        if ((icon = a.getDrawable(0)) != null) {
            mode = MODE_ICON;
        }
        a.recycle();

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        // Transparent until mpvBackground sets a color, so a new badge draws no visible circle.
        circlePaint.setColor(Color.TRANSPARENT);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Start size only; in text mode layoutContent replaces it with the height-based size.
        textPaint.setTextSize(dpToSp(24));
        textPaint.setColor(Color.WHITE);
    }

    private float dpToSp(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public void mpvBackground(@ColorRes int colorRes) {
        int color = ContextCompat.getColor(getContext(), colorRes);
        circlePaint.setColor(color);
        backgroundColorRes = colorRes;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void mpvIcon(@DrawableRes int iconRes) {
        icon = ContextCompat.getDrawable(getContext(), iconRes);
        this.iconRes = iconRes;
        mode = MODE_ICON;
        // Re-lays out with the current measured size so the new drawable gets bounds; before the
        // first measure these are 0 by 0 until onMeasure or onSizeChanged runs.
        updateLayout();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void mpvText(@NonNull CharSequence text) {
        // Keeps at most the first two characters: "ABC" becomes "AB", while a single "A" stays as
        // is.
        this.text = text.length() >= 2 ? text.subSequence(0, 2) : text;
        mode = MODE_TEXT;
        updateLayout();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, centerX, circlePaint);
        if (mode == MODE_TEXT && textLayout != null) {
            int textW = textLayout.getWidth(), textH = textLayout.getHeight();

            canvas.save();
            // Shifts by half the free space on each axis, so in a 100px wide view a 30px wide
            // layout starts at x = 35.
            canvas.translate(
                    centerOffset(getMeasuredWidth(), textW),
                    centerOffset(getMeasuredHeight(), textH)
            );
            textLayout.draw(canvas);
            canvas.restore();
        } else if (mode == MODE_ICON && icon != null) {
            canvas.save();
            // Scaling around the center shrinks the full-size bounds set in layoutContent into the
            // middle of the circle.
            canvas.scale(ICON_SCALE, ICON_SCALE, centerX, centerY);
            icon.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Re-lays out after every measure pass, since the setters may run before a size is known.
        updateLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutContent(w, h);
    }
}
