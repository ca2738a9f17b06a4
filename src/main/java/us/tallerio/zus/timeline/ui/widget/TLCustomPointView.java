/*
 * Draws one ring per column, placed higher the closer its value is to the series maximum, with
 * optional labels centred below. setTripPerHour stores the int series, the label height and the
 * maximum; onMeasure fixes the column spacing; onDraw paints labels, then rings. The public
 * positions array has count slots and is refilled on every draw with each ring's top y, measured
 * from the view top.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import skin.support.widget.SkinCompatSupportable;

import us.tallerio.base.util.SkinUtils;
import us.tallerio.util.DisplayUtils;
import us.tallerio.zus.R;

public class TLCustomPointView extends View implements SkinCompatSupportable {

    private static final int labelTextSize = DisplayUtils.sp2px(10);
    private static final int defaultCountUnused = 7;
    private static final float defaultCount = 5;
    private static final int sidePadding = DisplayUtils.dp2px(4);

    private int count;

    @Nullable
    private String[] labels;

    private Paint labelPaint, pointPaint;

    private float dotRadius = DisplayUtils.dp2pxFloat(3);     // dot circle radius
    /**
     * Half the drawn width of a column slot, recomputed in onMeasure as spacing / 5; the 10 here
     * holds only until then.
     */
    private float dotHalfWidth = 10;
    private float strokeWidth = DisplayUtils.dp2pxFloat(1.5f);    // dot circle stroke width
    private float bottomPadding = DisplayUtils.dp2pxFloat(3); // gap between dots bottom and top of labels
    private float spacing;                              // horizontal spacing between dots
    private RectF rect;
    private int labelHeight;

    public float[] positions;       // calculated positions of dots into view
    private int[] values;           // values to calculate position of dots
    private double maxValue = 100;  // maximum value for percentage value to calculate position of dots


    public TLCustomPointView(Context context) {
        this(context, null);
    }

    public TLCustomPointView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TLCustomPointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void drawLabels(Canvas canvas) {
        if (labels == null || labels.length == 0) {
            return;
        }
        for (int i = 0; i < labels.length; i++) {
            // Labels use the same column centres as the rings.
            canvas.drawText(labels[i], dotHalfWidth + sidePadding + i * spacing - labelPaint.measureText(labels[i]) / 2,
                    getMeasuredHeight(), labelPaint);
        }
    }

    private void drawDots(Canvas canvas) {
        if (values == null || values.length == 0) {
            return;
        }
        if (maxValue == 0) {
            return;
        }

        final int h = getMeasuredHeight();

        // Vertical travel for a ring's top: with h 100, labelHeight 12, bottomPadding 3, dotRadius
        // 3 and strokeWidth 1.5, factor is 76.
        float factor = h - labelHeight - bottomPadding - 2 * dotRadius - 2 * strokeWidth;

        for (int i = 0; i < positions.length; i++) {
            if (i < values.length) {
                // A value at the maximum puts the ring at the top (0); in that example half the
                // maximum gives 38, and zero gives factor.
                positions[i] = (1.0f - (float) (values[i] / maxValue)) * factor;
            } else {
                // Columns without data get factor, the same as a zero value.
                positions[i] = factor;
            }
        }

        for (int i = 0; i < positions.length; i++) {
            // Zero and missing values are skipped, so no ring is ever drawn at the lowest
            // position.
            if (positions[i] == factor) continue;

            rect.setEmpty();
            rect.left = dotHalfWidth + sidePadding + i * spacing - dotHalfWidth;
            rect.top = positions[i];
            rect.right = dotHalfWidth + sidePadding + i * spacing + dotHalfWidth;
            // The rect spans the ring plus its stroke, so the centre lands dotRadius + strokeWidth
            // below positions[i], 42.5 in the example.
            rect.bottom = positions[i] + (dotRadius * 2) + (2 * strokeWidth);

            canvas.drawCircle(rect.centerX(), rect.centerY(), dotRadius, pointPaint);
        }
    }

    private void initAttributes(Context c, AttributeSet attrs) {

        TypedArray ta = c.obtainStyledAttributes(attrs, R.styleable.TLCustomPointView);
        // Column count defaults to 7; it divides the width in onMeasure, so it must be above zero.
        count = ta.getInt(0, defaultCountUnused);

        // Attributes are read by position in the styleable array, and a zero size keeps the
        // built-in default below.
        float labelSize = ta.getDimensionPixelOffset(4, 0);
        float dotR = ta.getDimensionPixelOffset(1, 0);
        float stroke = ta.getDimensionPixelOffset(2, 0);
        float btmPdd = ta.getDimensionPixelOffset(3, 0);

        // initial values
        positions = new float[count];
        ta.recycle();

        if (labelSize == 0) labelSize = labelTextSize;
        if (dotR != 0) this.dotRadius = dotR;
        if (stroke != 0) this.strokeWidth = stroke;
        if (btmPdd != 0) this.bottomPadding = btmPdd;

        // for dot
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke style makes each circle a ring of strokeWidth.
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setStrokeWidth(strokeWidth);
        pointPaint.setColor(SkinUtils.getColor(R.color.active_text_or_icon));

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(getResources().getColor(R.color.description_text));
        labelPaint.setTextSize(labelSize);

        rect = new RectF();
    }

    @Override
    public void applySkin() {
        // Only the ring color follows skin changes; the label color is set once.
        pointPaint.setColor(SkinUtils.getColor(getContext(), R.color.active_text_or_icon));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLabels(canvas);
        drawDots(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        // Integer division: 280 pixels left after both side paddings over 7 columns give spacing
        // 40 and dotHalfWidth 8.
        spacing = (w - (sidePadding << 1)) / count;
        dotHalfWidth = spacing / defaultCount;

        setMeasuredDimension(w, h);
    }

    public void setTripPerHour(int[] fitnessValues, @Nullable String[] labels) {
        values = fitnessValues;
        this.labels = labels;

        if (labels == null || labels.length == 0) {
            labelHeight = 0;
        } else {
            Paint.FontMetrics f = labelPaint.getFontMetrics();
            labelHeight = (int) Math.ceil(f.descent - f.ascent);
        }

        // Every call redraws. Empty data keeps the old maxValue; drawDots draws nothing for it, nor
        // for data with no value above zero.
        if (fitnessValues != null && fitnessValues.length > 0) {
            maxValue = 0;
            for (double value : fitnessValues) {
                if (value > maxValue) maxValue = value;
            }
        }

        invalidate();
    }
}
