/*
 * Draws a circular 30-second countdown as a grey track ring, a gradient arc that shrinks as time
 * runs out, and the remaining seconds as "00:SS" text in the centre. onSizeChanged derives the
 * radius, arc bounds, gradient and text size from the view size. startCountDown drives a linear
 * ValueAnimator from 30000 down to 0, and each update sets the sweep angle and text and requests a
 * redraw. onDraw renders from those fields, and detaching from the window cancels the animation.
 */
package us.tallerio.zus.bind.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import us.tallerio.util.DisplayUtils;
import us.tallerio.zus.R;
import us.tallerio.zus.app.ZusApplication;

public class AuthorizationCountDownView extends View {
  /**
   * Public so the status view can schedule its timeout over the same span as this animation.
   */
  public static final int COUNT_DOWN_MILLIS = 30 * 1000;

  /**
   * The radius is the shorter side divided by this, so a 350 px square view gets a 100 px radius.
   */
  private static final float RADIUS_DIVISOR = 3.5F;
  /**
   * Text size is the radius divided by this, so a 100 px radius gives text of about 36 px.
   */
  private static final float TEXT_SIZE_DIVISOR = 2.75F;
  private static final int TRACK_STROKE_WIDTH = DisplayUtils.dp2px(6.0F);
  private static final int PROGRESS_STROKE_WIDTH = DisplayUtils.dp2px(6.0F);
  private static final int BLUR_OFFSET = DisplayUtils.dp2px(1.0F);

  private RectF arcRect;
  private String countDownText;
  private int radius;

  private final int[] gradientColors = new int[]{
      ContextCompat.getColor(ZusApplication.Companion.getContext(), R.color.guide_highlight),
      ContextCompat.getColor(ZusApplication.Companion.getContext(), R.color.tl_color_violet)
  };

  private ValueAnimator countDownAnimator;
  private final Paint trackPaint;
  private final Paint progressPaint;
  private final Paint textPaint;

  private float sweepAngle;
  private int textHeight;

  public AuthorizationCountDownView(Context context) {
    this(context, null);
  }

  public AuthorizationCountDownView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AuthorizationCountDownView(Context context, @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    countDownText = "";
    // A software layer is used so the blur mask filter set on the progress paint below is actually
    // applied when drawing.
    setLayerType(LAYER_TYPE_SOFTWARE, null);

    progressPaint = new Paint();
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setAntiAlias(true);
    progressPaint.setDither(true);
    progressPaint.setStrokeCap(Paint.Cap.BUTT);
    progressPaint.setStrokeWidth(PROGRESS_STROKE_WIDTH);
    // The blur radius is half the stroke width plus one dp; SOLID keeps the stroke itself opaque
    // and adds the blur only outside its edge.
    progressPaint.setMaskFilter(
        new BlurMaskFilter(PROGRESS_STROKE_WIDTH / 2 + BLUR_OFFSET, BlurMaskFilter.Blur.SOLID));

    trackPaint = new Paint();
    trackPaint.setStyle(Paint.Style.STROKE);
    trackPaint.setAntiAlias(true);
    trackPaint.setDither(true);
    trackPaint.setStrokeCap(Paint.Cap.ROUND);
    trackPaint.setStrokeWidth(TRACK_STROKE_WIDTH);
    trackPaint.setColor(Color.parseColor("#403D60"));

    textPaint = new Paint();
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setAntiAlias(true);
    textPaint.setDither(true);
    textPaint.setColor(Color.WHITE);
  }

  private void updateProgress(ValueAnimator animator) {
    // The animated value is the milliseconds left, counting from 30000 down to 0; halfway, at
    // 15000, the sweep is 15000 × 3 / 250 = 180 degrees.
    float value = (float) animator.getAnimatedValue();
    // 30000 ms maps to a full 360 degree arc
    sweepAngle = 3.0F * value / 250.0F;

    // Seconds are truncated, so 29999 ms shows "00:29", while 9500 ms gives 9 and takes the padded
    // branch, showing "00:09".
    int second = (int) (value / 1000);
    if (second >= 10) {
      countDownText = String.format("00:%s", second);
    } else {
      countDownText = String.format("00:0%s", second);
    }

    invalidate();
  }

  private void updateTextMetrics() {
    textPaint.setTextSize(radius / TEXT_SIZE_DIVISOR);

    Rect rect = new Rect();
    // Measures a fixed five-character sample rather than the live text, so the height used for
    // vertical centring stays the same whatever digits are shown.
    textPaint.getTextBounds("00:00", 0, 5, rect);
    textHeight = rect.height();
  }

  private void cancelAnimator() {
    if (countDownAnimator != null) {
      countDownAnimator.cancel();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Cancelling here stops further update callbacks from calling invalidate on a view that is no
    // longer attached.
    cancelAnimator();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Rotating by -90 degrees around the centre moves the arc's zero angle from three o'clock to
    // twelve o'clock; the canvas is rotated back before the text is drawn so the digits stay
    // upright.
    canvas.rotate(-90, getWidth() >> 1, getHeight() >> 1);
    canvas.drawCircle(getWidth() >> 1, getHeight() >> 1, radius, trackPaint);
    canvas.drawArc(arcRect, 0, sweepAngle, false, progressPaint);
    canvas.rotate(90, getWidth() >> 1, getHeight() >> 1);
    // The x position subtracts half the measured width to centre the text horizontally; the y
    // position adds half the text height because drawText places the baseline at y.
    canvas.drawText(
        countDownText,
        (getWidth() >> 1) - textPaint.measureText(countDownText) / 2,
        (getHeight() >> 1) + (textHeight >> 1),
        textPaint
    );
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Uses the shorter side so the ring fits inside both dimensions.
    if (getWidth() >= getHeight()) {
      radius = (int) ((float) getHeight() / RADIUS_DIVISOR);
    } else {
      radius = (int) ((float) getWidth() / RADIUS_DIVISOR);
    }

    // The gradient and arc bounds are rebuilt on each size change because both are anchored to the
    // view centre, which moves when the size changes.
    progressPaint.setShader(
        new SweepGradient(getWidth() >> 1, getHeight() >> 1, gradientColors, null)
    );
    arcRect = new RectF(
        (getWidth() >> 1) - radius,
        (getHeight() >> 1) - radius,
        (getWidth() >> 1) + radius,
        (getHeight() >> 1) + radius
    );
    updateTextMetrics();
  }

  public void startCountDown() {
    // The animator is built once and reused; a later call cancels the running animation, and start
    // then restarts it from the full 30000 ms.
    if (countDownAnimator == null) {
      countDownAnimator = ValueAnimator.ofFloat(COUNT_DOWN_MILLIS, 0);
      countDownAnimator.setInterpolator(new LinearInterpolator());
      countDownAnimator.setDuration(COUNT_DOWN_MILLIS);
      countDownAnimator.addUpdateListener(this::updateProgress);
    } else {
      countDownAnimator.cancel();
    }

    countDownAnimator.start();
  }
}
