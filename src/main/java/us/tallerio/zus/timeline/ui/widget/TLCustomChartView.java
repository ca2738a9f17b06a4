/*
 * Draws a bar chart: setTripPerHour stores a series with its maximum and label height, and onDraw
 * scales each entry against that maximum. onMeasure must run first, as it sets the column spacing
 * and bar half-width that all drawing uses. onDraw paints labels, then baseline markers, then bars
 * over them; with no labels, bars become round-capped lines and markers become dots. The public
 * values array has count slots refilled on each draw, so entries past count are ignored and
 * missing ones draw nothing.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import skin.support.widget.SkinCompatSupportable;

import us.tallerio.base.util.SkinUtils;
import us.tallerio.util.DisplayUtils;
import us.tallerio.zus.R;

/**
 * Bar chart view
 */
public class TLCustomChartView extends View implements SkinCompatSupportable {

  private static final int labelTextSize = DisplayUtils.sp2px(10);
  private static final int defaultCount = 24;
  private static final float cornerRadius = 5;
  private static final int sidePadding = DisplayUtils.dp2px(4);

  /**
   * Number of columns, read once from attributes; it divides the width in onMeasure, so it must be
   * above zero.
   */
  private int count;

  @Nullable
  private String[] labels;

  private Paint trackPaint;
  private Paint gradientPaint;
  private Paint labelPaint;

  /**
   * Half of a bar's width; bars are 2 times this wide.
   */
  private float margin = 10;
  private float barSpacing;
  private RectF barRect;

  public float[] values;

  private double[] tripPerHour;

  private double maxValue;

  private int labelHeight;

  public TLCustomChartView(Context context) {
    this(context, null);
  }

  public TLCustomChartView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public TLCustomChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs);
  }

  private void drawLabels(Canvas canvas) {
    if (labels == null || labels.length == 0) {
      return;
    }
    // Each label is centred on its column's x; the loop runs over the labels array, whose length
    // is independent of count.
    for (int i = 0; i < labels.length; i++) {
      canvas.drawText(labels[i], margin + sidePadding + i * barSpacing - labelPaint.measureText(labels[i]) / 2,
              getMeasuredHeight(), labelPaint);
    }
  }

  private void drawBars(Canvas canvas) {

    final boolean drawLine = labels == null;
    Shader gradient;

    if (tripPerHour == null || tripPerHour.length == 0) return;
    if (maxValue == 0) return;

    final int h = getMeasuredHeight();

    for (int i = 0; i < values.length; i++) {
      if (i < tripPerHour.length) {
        // Scales to the full view height first: with h 100 and a maximum of 10, an entry of 5
        // gives 50.
        values[i] = (float) (tripPerHour[i] / maxValue) * h;
      } else {
        values[i] = 0;
      }
    }

    // Example with h 100, margin 4 and labelHeight 12: bottomY is 84 and factor 0.84, so 50 maps
    // to topY 42, and the maximum entry reaches 0, the top edge.
    float bottomY = h - margin - labelHeight;
    float factor = bottomY / h;

    for (int i = 0; i < values.length; i++) {
      // In that example, values below 4 are dropped, which means entries under 0.4 when the
      // maximum is 10.
      if (values[i] == 0 || values[i] < margin) {
        continue; // skip the point less than margin
      }
      float topY = bottomY - values[i] * factor;

      // A new gradient spans each bar from its top to the baseline, and its colors are read from
      // the skin on every draw.
      gradient = new LinearGradient(
              margin + sidePadding + i * barSpacing, topY,
              margin + sidePadding + i * barSpacing, bottomY,
              SkinUtils.getColor(getContext(),R.color.timeline_mileage_top),
              SkinUtils.getColor(getContext(),R.color.timeline_mileage_bottom),
              Shader.TileMode.CLAMP
      );
      gradientPaint.setShader(gradient);


      if (drawLine) {
        // The stroke width is 2 * margin with round caps, so the line is as wide as a bar.
        canvas.drawLine(
                margin + sidePadding + i * barSpacing, topY,
                margin + sidePadding + i * barSpacing, bottomY, gradientPaint);
      } else {
        barRect.setEmpty();


        barRect.left = margin + sidePadding + i * barSpacing - margin;
        barRect.top = topY;
        barRect.right = margin + sidePadding + i * barSpacing + margin;
        // The bar bottom stops at the label strip, below bottomY, so it covers the marker drawn
        // earlier at the baseline.
        barRect.bottom = h - labelHeight;
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, gradientPaint);
      }
    }
  }

  private void drawMarkers(Canvas canvas) {
    if (labels != null) {
      for (int i = 0; i < count; i++) {
        barRect.setEmpty();
        barRect.left = margin + sidePadding + i * barSpacing - margin;
        barRect.top = getMeasuredHeight() - margin / 2 - labelHeight;
        barRect.right = margin + sidePadding + i * barSpacing + margin;
        barRect.bottom = getMeasuredHeight() - labelHeight;
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, trackPaint);
      }
    } else {
      for (int i = 0; i < count; i++)
        canvas.drawPoint(margin + sidePadding + i * barSpacing, getMeasuredHeight() - margin - labelHeight, trackPaint);
    }
  }

  private void initAttributes(Context c, AttributeSet attrs) {

    TypedArray ta = c.obtainStyledAttributes(attrs, R.styleable.TLCustomChartView);
    // Attributes are read by their position in the styleable array; count defaults to 24.
    count = ta.getInt(1, defaultCount);
    float labelSize = ta.getDimensionPixelOffset(0, 0);
    values = new float[count];
    ta.recycle();

    if (labelSize == 0) labelSize = labelTextSize;

    // for track
    trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    trackPaint.setColor(SkinUtils.getColor(c, R.color.timeline_mileage_bottom_light));
    trackPaint.setStrokeCap(Paint.Cap.ROUND);

    gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    gradientPaint.setStrokeCap(Paint.Cap.ROUND);


    labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    labelPaint.setColor(getResources().getColor(R.color.description_text));
    labelPaint.setTextSize(labelSize);

    barRect = new RectF();
  }

  @Override
  public void applySkin() {
    // Only the track color is refreshed here, since the gradient colors are read on every draw.
    trackPaint.setColor(SkinUtils.getColor(getContext(), R.color.timeline_mileage_bottom_light));
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    drawLabels(canvas);
    drawMarkers(canvas);
    drawBars(canvas);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    int w = MeasureSpec.getSize(widthMeasureSpec);
    int h = MeasureSpec.getSize(heightMeasureSpec);


    // Integer division: with 480 pixels left after both side paddings and 24 columns, barSpacing
    // is 20 and margin 4, so bars fill two fifths of a column.
    barSpacing = (w - (sidePadding << 1)) / count;
    margin = barSpacing / 5;

    trackPaint.setStrokeWidth(margin * 2);
    gradientPaint.setStrokeWidth(margin * 2);

    setMeasuredDimension(w, h);

  }

  public void setTripPerHour(double[] tripPerHour, @Nullable String[] labels) {
    this.tripPerHour = tripPerHour;
    this.labels = labels;

    if (labels == null || labels.length == 0) {
      labelHeight = 0;
    } else {
      Paint.FontMetrics f = labelPaint.getFontMetrics();
      labelHeight = (int) Math.ceil(f.descent - f.ascent);
    }

    // Every call redraws. Empty data keeps the old maxValue; drawBars draws no bars for it, nor
    // for data with no value above zero.
    if (tripPerHour != null && tripPerHour.length > 0) {
      maxValue = 0;
      for (double value : tripPerHour) {
        if (value > maxValue) maxValue = value;
      }
    }

    invalidate();
  }
}
