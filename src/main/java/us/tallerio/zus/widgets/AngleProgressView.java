/*
 * Draws three stacked chevron strokes in the padded content area, and progress turns them from
 * pointing up to pointing down. The constructors read the angle, color and stroke width once.
 * onDraw then calls updateGeometry, which derives the chevron height, spacing and progress offset
 * from the current size and padding, before drawing the lines. At progress 0.5 the apex and the
 * ends share one height, so each chevron is a flat line.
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
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import us.tallerio.zus.R;


public class AngleProgressView extends View {
    @FloatRange(from = 0.0, to = 1.0)
    private float progress = 0;

    @ColorInt
    private int color;
    /**
     * Content size without padding. It starts at 100dp so that onMeasure has a wrap-content size
     * before the first draw, and afterwards holds the size that updateGeometry last computed.
     */
    private float viewHeight = dpToPx(100);
    private float viewWidth = dpToPx(100);
    private float triangleHeight, gap;

    private Paint linePaint, rectPaint;
    private Path linePath , rectPath;

    private float angle, progressOffset;

    public AngleProgressView(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public AngleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public AngleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AngleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Recomputes the drawing area, the height of one chevron from the half angle,
     * the vertical gap between chevrons and the offset for the current progress.
     **/
    private void updateGeometry() {
        // Angle unit: radian
        float rad = (float) Math.toRadians(angle);

        viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        // Half the width divided by the tangent of the half angle: with a 200px content width and
        // the default 120 degree attribute (angle 60), this is 100 / tan 60° ≈ 57.7px.
        triangleHeight = (float) (viewWidth / 2f / Math.tan(rad));
        // Two gaps plus one triangleHeight equal viewHeight, so the third chevron ends exactly at
        // the bottom; for a 200px height and 57.7px chevrons the gap is about 71.1px, and the
        // chevrons start at 0, 71.1 and 142.3.
        gap = (viewHeight - triangleHeight) / 2f;

        progressOffset = progress * triangleHeight;
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
                .getDisplayMetrics());
    }

    private void drawLines(Canvas canvas) {
        linePath.reset(); // clear lines
        // At progress 0 the ends sit at triangleHeight and the apex at 0; both move by
        // progressOffset in opposite directions, so at progress 1 the ends reach 0 and the apex
        // reaches triangleHeight.
        linePath.moveTo(0, triangleHeight - progressOffset);
        linePath.lineTo(viewWidth / 2f, 0 + progressOffset);
        linePath.lineTo(viewWidth, triangleHeight - progressOffset);

        canvas.drawPath(linePath, linePaint);

        // offset moves the path in place, so the second shift adds to the first and the third copy
        // lands two gaps down.
        linePath.offset(0, gap);
        canvas.drawPath(linePath, linePaint);

        linePath.offset(0, gap);
        canvas.drawPath(linePath, linePaint);
    }

    private void drawBar(Canvas canvas) {
        rectPath.reset();

        rectPath.moveTo(viewWidth / 2f, 0);
        rectPath.lineTo(viewWidth / 2f, viewHeight);
        rectPath.addRect(0, 0, viewWidth, viewHeight, Path.Direction.CW);

        canvas.drawPath(rectPath, rectPaint);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AngleProgressView, defStyleAttr, defStyleRes);

        // attribute indices: 0 angle, 1 color, 2 stroke width
        float strokeWidth = ta.getDimensionPixelSize(2, (int) dpToPx(4));
        color = ta.getColor(1, Color.BLUE);
        angle = ta.getInt(0, 120);

        // Wraps attribute values from -360 upward into 0..359 and halves the result, because
        // updateGeometry needs the angle between the axis and one side; 120 gives 60, and -90
        // gives 270 and then 135.
        angle = (angle + 360) % 360 / 2f;

        ta.recycle();

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setColor(color);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        linePath = new Path();

    }

    private void refresh() {
        updateGeometry();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateGeometry();

        canvas.save();
        // The paths use content coordinates starting at 0, so the canvas is shifted by the padding
        // here and restored after drawing.
        canvas.translate(getPaddingLeft(), getPaddingTop());

        drawLines(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // With AT_MOST the view asks for its content size plus padding and does not clamp that to
        // the spec size; EXACTLY and UNSPECIFIED take the spec size as given.
        int width = (int) (widthSpecMode == MeasureSpec.AT_MOST
                ? viewWidth + getPaddingLeft() + getPaddingRight()
                : widthSpecSize);

        int height = (int) (heightSpecMode == MeasureSpec.AT_MOST
                ? viewHeight + getPaddingTop() + getPaddingBottom()
                : heightSpecSize);

        setMeasuredDimension(width, height);
    }

    /**
     * @param progress 0 ~ 1
     */
    public void setProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        this.progress = progress;
        refresh();
    }
}
