/*
 * A striped bar whose color boundary slides with progress. Stripes are drawn across twice the view
 * width and shifted left by width · (1 - progress). Their shared LinearGradient moves with the
 * canvas, so the start-color region grows as progress rises. updateWarningStatus swaps the start
 * color to the alert color. Until onSizeChanged sets the width, onDraw draws nothing.
 */
package us.tallerio.zus.dashboard.pro.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import us.tallerio.base.util.SkinUtils;
import us.tallerio.zus.R;

public class VoltageView extends View {
    private int width;
    private int height;

    private Paint paint;
    private RectF stripeRect = new RectF();
    private float stripeWidth;
    private float stripeStep;

    private static final int BAR_COUNT = 30;

    /**
     * 0 shifts the stripes a full width left and 1 not at all. The value is not clamped.
     */
    private float progress = 0.0f;
    private boolean warning = false;

    private ValueAnimator progressAnimator;

    {
        // Runs in every constructor right after the View super constructor, so paint exists before
        // any other method uses it.
        initPaint();
    }

    public VoltageView(Context context) {
        super(context);
    }

    public VoltageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VoltageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getVoltageColor());
    }

    private void onProgressAnimated(ValueAnimator animation) {
        setProgress((float) animation.getAnimatedValue());
    }

    private void updateGradient() {
        // The gradient runs from (0, 0) to (2·width, height) and changes color between 40% and 50%
        // of that line. It is rebuilt whenever the size or the warning state changes.
        LinearGradient gradient = new LinearGradient(0, 0, width * 2, height, new int[]{
                getVoltageColor(),
                getVoltageColor(),
                getVoltageColorEnd(),
                getVoltageColorEnd()
        }, new float[]{0f, 0.4f, 0.5f, 1f}, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
    }

    private int getVoltageColor() {
        return SkinUtils.getColor(warning ? R.color.alert_text_or_icon
                : R.color.active_text_or_icon);
    }

    private int getVoltageColorEnd() {
        return SkinUtils.getColor(R.color.voltage_view_end);
    }

    private void setProgress(float p) {
        progress = p;
        invalidate();
    }

    /**
     * Starts from the current progress, so retargeting mid-animation continues smoothly. The
     * single listener is added only when the animator is created.
     */
    public void animateProgress(float target) {
        if (progressAnimator == null) {
            progressAnimator = new ValueAnimator();
            progressAnimator.setDuration(400);
            progressAnimator.addUpdateListener(animation -> onProgressAnimated(animation));
        }

        if (progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressAnimator.setFloatValues(progress, target);
        progressAnimator.start();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shift is rounded to whole stripe steps. For width 590, stripeWidth is 10 and the
        // step is 20; at progress 0.5, -295 / 20 = -14.75 rounds to -15, a shift of -300 px.
        canvas.translate(Math.round(-width * (1 - progress) / stripeStep) * stripeStep, 0);
        // Each stripe is stripeWidth wide with an equal gap, repeated across 2·width so the view
        // stays covered at any shift.
        for (float x = 0; x < width * 2; x += stripeWidth * 2) {
            stripeRect.set(x, 0, x + stripeWidth, height);
            canvas.drawRect(stripeRect, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;

        // Integer division: width 590 gives 10, and widths under 59 give 0, which the max raises
        // to 1.
        this.stripeWidth = Math.max(1, width / 59);

        this.stripeStep = stripeWidth * 2;
        updateGradient();
    }

    public void updateWarningStatus(boolean warning) {
        // Returns early when nothing changes, so the gradient is not rebuilt needlessly.
        if (this.warning == warning) {
            return;
        }
        this.warning = warning;
        updateGradient();
    }
}
