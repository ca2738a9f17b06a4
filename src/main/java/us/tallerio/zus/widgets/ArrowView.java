/*
 * Draws three identical chevrons stacked top to bottom in one stroke color, and flips them from
 * pointing up to pointing down as progress goes from 0 to 1. The constructors set a 100dp default
 * content size and read stroke width, color and opening angle from attributes. onDraw recomputes
 * the geometry from the current size and padding on every pass, then strokes one path three times,
 * moving it down by spacing after each draw.
 */
package us.tallerio.zus.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import us.tallerio.zus.R;


public class ArrowView extends View {
    public static final boolean ENABLE_DEBUG = false;
    private static final String TAG = "ArrowView";
    private Paint strokePaint;
    private Paint fillPaint;
    private float strokeWidth;
    /**
     * Content size without padding: 100dp until the first computeGeometry, then the last drawn
     * size; onMeasure uses it under AT_MOST.
     */
    private float viewHeight;
    private float viewWidth;
    @FloatRange(from = 0, to = 1.0)
    private float progress = 0.0f;

    private Path strokePath;
    private Path fillPath;

    private float arrowHeight;
    private float spacing;
    @ColorInt
    private int color;
    private float angle;
    private float progressOffset;

    public ArrowView(Context context) {
        super(context);
        viewHeight = viewWidth = dpToPx(100);
        readAttributes(context, null, 0, 0);
    }

    public ArrowView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        viewHeight = viewWidth = dpToPx(100);
        readAttributes(context, attributeSet, 0, 0);
    }

    public ArrowView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        viewHeight = viewWidth = dpToPx(100);
        readAttributes(context, attributeSet, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ArrowView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        viewHeight = viewWidth = dpToPx(100);
        readAttributes(context, attributeSet, defStyleAttr, defStyleRes);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        final TypedArray attrArray = context.obtainStyledAttributes(attributeSet, R.styleable.ArrowView, defStyleAttr, defStyleRes);
        // Attributes are read by index in R.styleable.ArrowView. Defaults are a 4dp
        // stroke, blue, and 120 degrees.
        strokeWidth = attrArray.getDimensionPixelSize(2, (int) dpToPx(4f));
        color = attrArray.getColor(1, Color.BLUE);
        angle = attrArray.getInt(0, 120);
        // half of the arrow's opening angle, normalized to [0, 360)
        angle = ((angle + 360) % 360) / 2;
        attrArray.recycle();

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePath = new Path();
    }

    private void computeGeometry() {
        // The tip and both ends span viewWidth across and arrowHeight down, so tan(angle) =
        // (viewWidth / 2) / arrowHeight. With the default half-angle 60 and 100px of content
        // width, arrowHeight = 50 / 1.732 ≈ 28.9; with 100px of height, spacing = (100 - 28.9) / 2
        // ≈ 35.6, which puts the third chevron's bottom exactly at viewHeight. An opening angle
        // that is a multiple of 360 gives tan 0 and an infinite arrowHeight.
        float angleRad = (float) Math.toRadians(angle);
        viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        arrowHeight = (float) (viewWidth / 2 / Math.tan(angleRad));
        spacing = (viewHeight - arrowHeight) / 2;
        progressOffset = arrowHeight * progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST uses the stored content size plus padding, while EXACTLY and UNSPECIFIED take
        // the size from the spec as is.
        float viewWidth = (int) (modeWidth == MeasureSpec.AT_MOST ?
                this.viewWidth + getPaddingLeft() + getPaddingRight() : sizeWidth);
        float viewHeight = (int) (modeHeight == MeasureSpec.AT_MOST ?
                this.viewHeight + getPaddingTop() + getPaddingBottom() : sizeHeight);

        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeGeometry();
        // Translating by the padding lets the path use content coordinates starting at 0,0, and
        // save and restore undo that shift afterwards.
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        drawArrows(canvas);
        canvas.restore();
    }

    private void drawFill(Canvas canvas) {
        fillPath.reset();
        fillPath.moveTo(viewWidth / 2, 0);
        fillPath.lineTo(viewWidth / 2, viewHeight);
        fillPath.addRect(0, 0, viewWidth, viewHeight, Path.Direction.CW);
        canvas.drawPath(fillPath, fillPaint);
    }

    private void drawArrows(Canvas canvas) {
        strokePath.reset();
        // At progress 0 the ends sit at y = arrowHeight and the tip at 0, an upward chevron; at
        // 0.5 all three points lie at arrowHeight / 2, a flat line; at 1 the tip is at arrowHeight
        // and the ends at 0, pointing down.
        strokePath.moveTo(0, arrowHeight - progressOffset);
        strokePath.lineTo(viewWidth / 2, 0 + progressOffset);
        strokePath.lineTo(viewWidth, arrowHeight - progressOffset);
        canvas.drawPath(strokePath, strokePaint);
        // offset moves the path in place, so the second and third draws land at spacing and 2 *
        // spacing; reset at the start of the next call discards the shift.
        strokePath.offset(0, spacing);
        canvas.drawPath(strokePath, strokePaint);
        strokePath.offset(0, spacing);
        canvas.drawPath(strokePath, strokePaint);
    }

    private float dpToPx(final float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
                .getDisplayMetrics());
    }

    /**
     * Values outside 0 to 1 are not clamped; they move the tip past the ends.
     */
    public void setProgress(@FloatRange(from = 0, to = 1.0) final float newProgress) {
        progress = newProgress;
        refresh();
    }

    private void refresh() {
        computeGeometry();
        invalidate();
    }
}
