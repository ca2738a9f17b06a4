/*
 * Draws a circular status gauge: a thick ring that spins continuously while the view is attached.
 * Depending on the current Status, its center shows a cost figure, an idling icon with a label, or
 * a disconnected label. onSizeChanged sizes the ring to the padded content and precomputes text
 * sizes and positions for each center layout, so onDraw only draws from stored bounds and paints.
 * setCostAmount and setStatus update that state and trigger a redraw, and the rotation animator
 * feeds rotationAngle on every frame.
 */
package us.tallerio.zus.obd.ui.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import us.tallerio.util.DisplayUtils;
import us.tallerio.zus.R;

public class EzzyCircle extends View implements ValueAnimator.AnimatorUpdateListener {

    private static final boolean DEBUG = false;

    /**
     * Ezzy and NotEzzy show the cost. Idling shows the icon with the NotEzzy ring. Disconnected
     * uses the gray ring with a label and is the initial state.
     */
    public enum Status {
        Ezzy,
        NotEzzy,
        Idling,
        Disconnected;
    }

    private static final int EZZY_START_COLOR = Color.parseColor("#54F89E");// bright green
    private static final int EZZY_END_COLOR = Color.parseColor("#22F377");// green
    private static final int NOT_EZZY_START_COLOR = Color.parseColor("#FAD961");// bright yellow
    private static final int NOT_EZZY_END_COLOR = Color.parseColor("#F76B1C");// orange
    private static final int DISCONNECTED_COLOR = Color.parseColor("#5D646B");// gray


    private final Rect ringBounds = new Rect();
    private int ringStrokeWidth;
    private Paint ezzyPaint;
    private Paint notEzzyPaint;
    private Paint disconnectedRingPaint;

    private ValueAnimator rotateAnimator;
    /**
     * Current spin in degrees, from 0 up to 360, written by onAnimationUpdate and applied in
     * drawRing.
     */
    private float rotationAngle;

    private Status status = Status.Disconnected;


    private final Rect costBounds = new Rect();
    private final Rect dollarBounds = new Rect();
    private final Rect unitBounds = new Rect();
    /**
     * "--" is the placeholder until setCostAmount is called, and drawCost hides the dollar sign
     * and unit while it is shown.
     */
    private String costText = "--";
    private final String unitText = "Per 100 MILE";
    private final String dollarText = "$";

    private Paint costTextPaint;
    private Paint dollarPaint;
    private Paint unitPaint;


    private final String idlingText = "Idling";
    private final Rect idlingIconBounds = new Rect();
    private final Rect idlingTextBounds = new Rect();

    private Drawable warningIcon;
    private Paint idlingTextPaint;


    private final String disconnectedText = "Disconnected";
    private final Rect disconnectedTextBounds = new Rect();
    private Paint disconnectedTextPaint;

    private Paint debugPaint;

    public EzzyCircle(Context context) {
        super(context);
        initPaints(context);
    }

    public EzzyCircle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public EzzyCircle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {
        ezzyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ezzyPaint.setStyle(Paint.Style.STROKE);

        // These copies of ezzyPaint inherit anti-aliasing and the stroke style. Stroke widths and
        // gradients are set later in updateRingStyle, once the size is known.
        notEzzyPaint = new Paint(ezzyPaint);

        disconnectedRingPaint = new Paint(ezzyPaint);
        disconnectedRingPaint.setColor(DISCONNECTED_COLOR);

        // One full turn every 5 s at constant speed, repeating indefinitely until stopRotate
        // cancels it.
        rotateAnimator = ValueAnimator.ofFloat(0, 360f);
        rotateAnimator.setDuration(5000);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.addUpdateListener(this);
        rotateAnimator.setInterpolator(new LinearInterpolator());

        costTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        costTextPaint.setColor(Color.WHITE);

        dollarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dollarPaint.setColor(Color.parseColor("#5C7083"));

        unitPaint = new Paint(dollarPaint);

        warningIcon = ContextCompat.getDrawable(context, R.drawable.ic_idling_warning);

        idlingTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        idlingTextPaint.setColor(Color.WHITE);

        disconnectedTextPaint = new Paint(idlingTextPaint);

        debugPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        debugPaint.setColor(Color.RED);
        debugPaint.setStyle(Paint.Style.STROKE);
    }

    private static class DrawHelper {
        static void drawRects(Canvas canvas, Paint paint, Rect... rects) {
            for (Rect rect : rects) {
                canvas.drawRect(rect, paint);
            }
        }

        /**
         * getTextBounds returns a box relative to the baseline. After the box is moved so it is
         * centered on (cx, cy), its bottom is used as the baseline for drawText.
         */
        static void drawCenteredText(Canvas canvas, String text, Rect textBounds, int cx, int cy, Paint textPaint) {
            measureTextBounds(textPaint, text, textBounds);
            textBounds.offsetTo(cx - textBounds.width() / 2, cy - textBounds.height() / 2);
            canvas.drawText(text, textBounds.left, textBounds.bottom, textPaint);
        }

        static void drawGuideLine(Canvas canvas, Paint debugPaint, String orientation, int position) {
            switch (orientation) {
                case "v":
                    canvas.drawLine(position, 0, position, canvas.getHeight(), debugPaint);
                    break;

                case "h":
                    canvas.drawLine(0, position, canvas.getWidth(), position, debugPaint);
                    break;
            }
        }

        private static final float MIN_TEXT_SIZE = 12f;
        private static final float MAX_TEXT_SIZE = 72f;
        private static final float TEXT_SIZE_STEP = .1f;

        // Binary search for the text size (sp) whose width is closest to availableWidth
        static float findFittingTextSize(int availableWidth, Paint textPaint, String text) {
            float minSize = MIN_TEXT_SIZE;
            float maxSize = MAX_TEXT_SIZE;
            float midSize;
            final Rect bounds = new Rect();

            // Each pass halves [minSize, maxSize] until it is within 0.1 sp, which takes about ten
            // passes from 12 to 72. If both ends are too wide, the smallest size is returned; if
            // both fit, the largest is returned. Otherwise the half whose ends straddle the target
            // width is kept, so the loop converges on the boundary.
            while (maxSize - minSize > TEXT_SIZE_STEP) {
                int min = measureWidthDelta(textPaint, text, minSize, bounds, availableWidth);
                int max = measureWidthDelta(textPaint, text, maxSize, bounds, availableWidth);

                if (min > 0 && max > 0) {
                    return minSize;
                }

                if (min < 0 && max < 0) {
                    return maxSize;
                }

                midSize = (minSize + maxSize) / 2;
                int mid = measureWidthDelta(textPaint, text, midSize, bounds, availableWidth);

                // A positive product means mid is on the same side as min, so the boundary lies
                // above mid. A zero product, meaning an exact fit at min or mid, moves maxSize
                // down instead.
                if (min * mid > 0) {
                    minSize = midSize;
                } else {
                    maxSize = midSize;
                }
            }

            // Returns the lower end. Because width grows with size, that is the end that measured
            // narrower than the target whenever the two ends straddle it.
            return minSize;
        }

        private static int measureWidthDelta(Paint textPaint, String text, float size, Rect bounds, int availableWidth) {
            // Leaves the paint at the probed size as a side effect, so callers set their final
            // text size after the search.
            textPaint.setTextSize(DisplayUtils.sp2px(size));
            textPaint.getTextBounds(text, 0, text.length(), bounds);

            return bounds.width() - availableWidth;
        }

        static void measureTextBounds(Paint textPaint, String text, Rect bounds) {
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }

        static void logDebug(String format, Object... args) {
        }
    }

    private void drawIdling(Canvas canvas) {
        warningIcon.draw(canvas);

        // The text baseline is the bottom of idlingTextBounds, and fitIdlingText set both this box
        // and the icon bounds.
        canvas.drawText(idlingText, idlingTextBounds.left, idlingTextBounds.bottom, idlingTextPaint);
    }

    private void drawDisconnected(Canvas canvas) {
        DrawHelper.drawCenteredText(canvas, disconnectedText, disconnectedTextBounds, ringBounds.centerX(), ringBounds.centerY(), disconnectedTextPaint);
    }

    private void drawCost(Canvas canvas) {
        canvas.drawText(costText, costBounds.left, costBounds.bottom, costTextPaint);

        if (!TextUtils.equals("--", costText)) {
            canvas.drawText(unitText, unitBounds.left, unitBounds.bottom, unitPaint);

            canvas.drawText(dollarText, dollarBounds.left, dollarBounds.bottom, dollarPaint);
        }
    }

    private void drawRing(Canvas canvas) {
        // The rotation is wrapped in save/restore so only the ring spins and the center content
        // drawn afterwards in onDraw stays upright. Rotating the canvas also turns the vertical
        // gradient, which makes the spin visible.
        canvas.save();
        canvas.rotate(rotationAngle, ringBounds.centerX(), ringBounds.centerY());

        Paint paint;
        switch (status) {
            case Ezzy:
                paint = ezzyPaint;
                break;
            case Idling:
            case NotEzzy:
                paint = notEzzyPaint;
                break;
            default:
                paint = disconnectedRingPaint;
        }

        // The radius subtracts the stroke because a stroke is centered on the circle path. For
        // example, a 300 px ring with a 37 px stroke gets radius 131, which keeps the outer edge
        // inside ringBounds.
        canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), (ringBounds.width() - ringStrokeWidth) / 2, paint);

        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRing(canvas);

        switch (status) {
            case Ezzy:
            case NotEzzy:
                drawCost(canvas);
                break;

            case Idling:
                drawIdling(canvas);
                break;

            default:
                drawDisconnected(canvas);
                break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The ring is the largest square that fits the padded width and height, centered on the
        // full view. For example, w=400 and h=300 with no padding give min 300 and bounds (50, 0,
        // 350, 300). Text fitting below depends on these bounds.
        int min = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        ringBounds.set((w - min) / 2, (h - min) / 2, (w + min) / 2, (h + min) / 2);
        updateRingStyle();

        fitCostText();
        fitIdlingText();
        fitDisconnectedText();
    }

    private void updateRingStyle() {
        // One eighth of the ring width, truncated, and shared by all three ring paints: 300 px
        // gives 37 px.
        ringStrokeWidth = (int) (ringBounds.width() * .125f);
        ezzyPaint.setStrokeWidth(ringStrokeWidth);

        // Gradients run from the top to the bottom of the ring. They are rebuilt whenever the
        // bounds change because their endpoints are absolute coordinates.
        ezzyPaint.setShader(new LinearGradient(
                ringBounds.centerX(), ringBounds.top,
                ringBounds.centerX(), ringBounds.bottom,
                EZZY_START_COLOR, EZZY_END_COLOR, Shader.TileMode.CLAMP));

        notEzzyPaint.setStrokeWidth(ringStrokeWidth);
        notEzzyPaint.setShader(new LinearGradient(
                ringBounds.centerX(), ringBounds.top,
                ringBounds.centerX(), ringBounds.bottom,
                NOT_EZZY_START_COLOR, NOT_EZZY_END_COLOR, Shader.TileMode.CLAMP));

        disconnectedRingPaint.setStrokeWidth(ringStrokeWidth);
    }

    private void fitCostText() {
        long startAt = System.currentTimeMillis();

        String origin = costText;
        // Sizes against a fixed wide sample instead of the current value, so the cost font stays
        // constant as amounts change. The real text is restored right after.
        costText = "999.99";
        int availWidth = (int) (ringBounds.width() * .5f);
        float maxSize = DrawHelper.findFittingTextSize(availWidth, costTextPaint, costText);
        costText = origin;
        // The dollar sign gets half the cost size and the unit a fixed 12 sp. For example, a 300
        // px ring gives 150 px of width for "999.99".
        dollarPaint.setTextSize(DisplayUtils.sp2px(maxSize / 2));
        costTextPaint.setTextSize(DisplayUtils.sp2px(maxSize));
        unitPaint.setTextSize(DisplayUtils.sp2px(12f));
        layoutCost();

        DrawHelper.logDebug("resolveAdaptiveEzzyCost %d ms", System.currentTimeMillis() - startAt);
    }

    private void layoutCost() {
        DrawHelper.measureTextBounds(costTextPaint, costText, costBounds);
        // The cost text is centered in the ring, the unit line sits 8 dp below it, and the dollar
        // sign sits 4 dp to its left, top-aligned with it. The closing invalidate lets
        // setCostAmount redraw without a separate call.
        costBounds.offsetTo(ringBounds.centerX() - costBounds.width() / 2, ringBounds.centerY() - costBounds.height() / 2);

        DrawHelper.measureTextBounds(unitPaint, unitText, unitBounds);
        unitBounds.offsetTo(ringBounds.centerX() - unitBounds.width() / 2, costBounds.bottom + DisplayUtils.dp2px(8));

        DrawHelper.measureTextBounds(dollarPaint, dollarText, dollarBounds);
        dollarBounds.offsetTo(costBounds.left - dollarBounds.width() - DisplayUtils.dp2px(4), costBounds.top);

        invalidate();
    }

    private void fitIdlingText() {
        long startAt = System.currentTimeMillis();

        // The icon is a square one fifth of the ring width, and the label gets 1.5 times that
        // width. A 300 px ring gives a 60 px icon and 90 px for the text.
        int maxSize = (int) (ringBounds.width() * .2f);
        idlingIconBounds.set(0, 0, maxSize, maxSize);

        int availWidth = (int) (maxSize * 1.5f);
        float textSize = DrawHelper.findFittingTextSize(availWidth, idlingTextPaint, idlingText);
        idlingTextPaint.setTextSize(DisplayUtils.sp2px(textSize));

        DrawHelper.measureTextBounds(idlingTextPaint, idlingText, idlingTextBounds);

        // The icon, an 8 dp gap and the label are stacked as one block of height h centered
        // vertically, with the icon at its top and the label ending at its bottom.
        int h = idlingIconBounds.height() + DisplayUtils.dp2px(8) + idlingTextBounds.height();
        idlingIconBounds.offsetTo(ringBounds.centerX() - idlingIconBounds.width() / 2, ringBounds.centerY() - h / 2);
        idlingTextBounds.offsetTo(ringBounds.centerX() - idlingTextBounds.width() / 2, ringBounds.centerY() + h / 2 - idlingTextBounds.height());
        warningIcon.setBounds(idlingIconBounds);

        DrawHelper.logDebug("resolveAdaptiveIdling %d ms", System.currentTimeMillis() - startAt);
    }

    private void fitDisconnectedText() {
        long startAt = System.currentTimeMillis();
        // The label may span 60% of the ring width, for example 180 px for a 300 px ring. Its
        // position is computed on every draw by drawCenteredText.
        int availWidth = (int) (ringBounds.width() * .6f);
        float maxSize = DrawHelper.findFittingTextSize(availWidth, disconnectedTextPaint, disconnectedText);
        disconnectedTextPaint.setTextSize(DisplayUtils.sp2px(maxSize));
        DrawHelper.logDebug("resolveAdaptiveIdling %d ms", System.currentTimeMillis() - startAt);
    }

    @SuppressLint("DefaultLocale")
    public void setCostAmount(double amount) {
        // Formats to two decimals in the default locale, so 3.5 becomes "3.50". The layout is then
        // recomputed because the text width changed.
        costText = String.format("%.2f", amount);
        layoutCost();
    }

    public void setStatus(@NonNull Status status) {
        this.status = status;
        invalidate();
    }

    public void startRotate() {
        // The isRunning checks make start and stop idempotent, so repeated calls neither restart
        // the turn nor cancel it twice.
        if (!rotateAnimator.isRunning()) {
            rotateAnimator.start();
        }
    }

    public void stopRotate() {
        if (rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each frame stores the animated angle and requests a redraw, so the ring spins at the
        // animator's frame rate.
        rotationAngle = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rotation runs only while the view is attached, and detaching cancels it so the animator
        // stops invalidating a detached view.
        startRotate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRotate();
    }
}
