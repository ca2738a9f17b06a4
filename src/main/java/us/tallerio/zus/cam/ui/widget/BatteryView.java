/*
 * Draws a battery gauge: a right-aligned text label in the left three quarters, then an outlined
 * body with a tip, a fill whose width tracks the level, and a bolt while charging. setInfo stores
 * the level and charging state, picks the label and fill colour, then either starts an animation
 * or jumps to the new level. The animation is a background thread that posts to refreshHandler
 * every 30 ms, and each redraw grows progress by 0.1 until it reaches level, which clears
 * animating and ends the loop.
 */
package us.tallerio.zus.cam.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import us.tallerio.zus.R;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.util.ResourceUtils;

public class BatteryView extends View {
    /**
     * Levels at or below this fraction get a red fill when not charging.
     */
    public static final float LOW_BATTERY_LEVEL = 0.3f;

    private RectF bodyRect;
    private RectF fillRect;
    private Paint borderPaint;
    private Paint levelPaint;
    private Paint textPaint;
    private Paint tipPaint;
    private RectF tipRect;
    private RectF textRect;

    private Path boltPath;
    private Paint boltPaint;

    /**
     * Starts true so the first layout resets progress to zero; cleared when the fill reaches level
     * or the view detaches.
     */
    private boolean animating = true;
    private int gap;

    private float cornerRadius;
    private int bodyWidth;
    private int bodyHeight;
    private int fillColor;
    private int backgroundColor;
    private float fillMaxWidth;

    /**
     * Fraction of fillMaxWidth currently drawn, stepping toward level while animating.
     */
    private float progress;
    /**
     * Charge as a fraction, where exactly 1.0 counts as full and formatPercent multiplies by 100.
     */
    private float level;
    private float lastLevel;
    private boolean charging = false;
    private float textSize;

    private String label;

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2F, getContext().getResources().getDisplayMetrics());
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.BatteryView);
        if (attributes != null) {
            // Defaults of 160 dp by 10 dp and 10 sp hold unless the styled indices below supply
            // values, e.g. a 24 px value at index 3 replaces the 10 dp height.
            bodyWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, getContext().getResources().getDisplayMetrics());
            bodyHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getContext().getResources().getDisplayMetrics());
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getContext().getResources().getDisplayMetrics());
            bodyWidth = attributes.getDimensionPixelSize(4, bodyWidth);
            bodyHeight = attributes.getDimensionPixelSize(3, bodyHeight);
            fillColor = attributes.getColor(0, Color.GREEN);
            backgroundColor = attributes.getColor(2, Color.WHITE);
            cornerRadius = attributes.getFloat(1, 5);
            attributes.recycle();
        }
        // initPaints reads fillColor and textSize, so it has to run after the attribute reads.
        initPaints();
    }

    private void initPaints() {
        bodyRect = new RectF();
        fillRect = new RectF();
        tipRect = new RectF();
        textRect = new RectF();
        boltPath = new Path();
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(fillColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4);
        levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        levelPaint.setColor(fillColor);
        tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tipPaint.setColor(fillColor);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(fillColor);
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textPaint.setTextSize(textSize);
        boltPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boltPaint.setColor(Color.WHITE);
        boltPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size restarts the fill from empty while animating, otherwise it keeps the level.
        progress = animating ? 0 : level;
        // Example with width 200, height 30 and gap 4: textWidth 150, body from 154 to 176, fill
        // from 158 to 172 so fillMaxWidth is 14, tip from 180 to 184.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // the label takes the left three quarters, the battery the rest
        int textWidth = width * 3 / 4;
        int centerY = height / 2;
        bodyRect.left = gap + textWidth;
        bodyRect.top = centerY - bodyHeight / 2;
        bodyRect.right = width - gap * 6;
        bodyRect.bottom = centerY + bodyHeight / 2;
        fillRect.left = bodyRect.left + gap;
        fillRect.top = bodyRect.top + gap;
        fillRect.right = bodyRect.right - gap;
        fillRect.bottom = bodyRect.bottom - gap;
        fillMaxWidth = fillRect.right - fillRect.left;
        tipRect.left = bodyRect.right + gap;
        tipRect.top = centerY - bodyHeight / 4;
        tipRect.right = bodyRect.right + gap * 2;
        tipRect.bottom = centerY + bodyHeight / 4;
        textRect.left = 0;
        textRect.top = 0;
        textRect.right = textWidth - gap * 2;
        textRect.bottom = centerY * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only an exact spec size is kept; otherwise width is bodyWidth plus padding and height is
        // three body heights plus padding, so a 10 px body with no padding gives 30 px.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            width = bodyWidth + getPaddingLeft() + getPaddingRight();
        }
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            height = bodyHeight * 3 + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBattery(canvas);
    }

    @SuppressLint("HandlerLeak")
    final Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            invalidate();
        }
    };

    private void drawBattery(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        canvas.drawRoundRect(bodyRect, cornerRadius, cornerRadius, borderPaint);
        canvas.drawRect(tipRect, tipPaint);
        drawLabel(canvas);
        fillRect.right = fillRect.left + (fillMaxWidth * progress);
        canvas.drawRect(fillRect, levelPaint);
        drawBolt(canvas);
        // Each draw advances progress by 0.1, capped at level; for level 0.45 the fill is drawn at
        // 0, 0.1, 0.2, 0.3, 0.4 and 0.45, and that last draw clears animating.
        if (progress >= level) {
            animating = false;
        } else {
            progress = Math.min(progress + 0.1f, level);
        }
    }

    private void drawLabel(Canvas canvas) {
        if (TextUtils.isEmpty(label)) return;
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Puts the midpoint of the font's top and bottom at the midpoint of textRect, centring the
        // text vertically.
        float baseline = (textRect.bottom + textRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(label, textRect.right, baseline, textPaint);
    }

    private void drawBolt(Canvas canvas) {
        if (!charging) return;

        boltPath.reset();

        // rangeX uses integer division of gap; with gap 4 and a 20 px body the bolt runs (cx,
        // cy-2), (cx, cy-8), (cx-5, cy+2), (cx, cy+2), (cx, cy+8), (cx+5, cy-2).
        float rangeX = gap / 2;
        float rangeY = (bodyRect.bottom - bodyRect.top) * 0.30f;
        float rangeW = (bodyRect.bottom - bodyRect.top) * 0.25f;
        float centerX = bodyRect.centerX();
        float centerY = bodyRect.centerY();

        boltPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        boltPath.moveTo(centerX, centerY - rangeX);
        boltPath.lineTo(centerX, centerY - rangeX - rangeY);
        boltPath.lineTo(centerX - rangeW, centerY + rangeX);
        boltPath.lineTo(centerX, centerY + rangeX);
        boltPath.lineTo(centerX, centerY + rangeX + rangeY);
        boltPath.lineTo(centerX + rangeW, centerY - rangeX);
        boltPath.close();
        canvas.drawPath(boltPath, boltPaint);
    }

    public void setInfo(float level, boolean charging) {
        this.charging = charging;
        this.level = level;
        // Label and colour are set before setLevel so the redraw it triggers already shows them.
        this.label = getLabel(level, this.charging);
        // level is assigned before this call because setVisibility ignores requests while level is
        // zero.
        setVisibility(View.VISIBLE);
        updateFillColor(level, this.charging);
        setLevel(this.level);
    }

    private String getLabel(float level, boolean charging) {
        // While charging the text is the full or charging string in upper case; otherwise
        // formatPercent gives the percentage, or empty outside debuggable or app-team builds.
        return charging ? getChargingText(isFull(level)) : formatPercent(level);
    }

    private String getChargingText(boolean isFull) {
        return isFull
                ? ResourceUtils.getString(R.string.bcam_fully_charging).toUpperCase()
                : ResourceUtils.getString(R.string.bcam_charging).toUpperCase();
    }

    private void updateFillColor(float level, boolean charging) {
        // Only the fill changes colour: green when charging at exactly 1.0, red when charging
        // below it or at or under LOW_BATTERY_LEVEL while discharging, white otherwise; border,
        // tip and text keep fillColor.
        if (charging) {
            int color = isFull(level)
                    ? R.color.color_green
                    : R.color.color_red;
            levelPaint.setColor(ContextCompat.getColor(getContext(), color));
        } else {
            int color = isLow(level)
                    ? R.color.color_red
                    : R.color.color_white;
            levelPaint.setColor(ContextCompat.getColor(getContext(), color));
        }
    }

    @SuppressLint("DefaultLocale")
    private String formatPercent(float level) {
        if (ZusApplication.isDebuggable() || ZusApplication.isAppTeam())
            return String.format("%d%%", (int) (level * 100));
        return "";
    }

    private void setLevel(float level) {
        // lastLevel takes the first nonzero level and never changes after, so only that call
        // animates; later updates set progress directly and redraw once.
        if (lastLevel == 0 && level != 0) {
            lastLevel = level;
            startAnimation();
        } else {
            setProgress(level);
        }
    }

    private void startAnimation() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // animating is checked every 30 ms, so the loop ends within one sleep after
                // drawBattery or onDetachedFromWindow clears it.
                while (animating) {
                    refreshHandler.sendEmptyMessage(0);
                    try {
                        Thread.sleep(30);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        animating = true;
        thread.start();
    }

    private void setProgress(float progress) {
        this.progress = progress;
        refreshHandler.sendEmptyMessage(0);
    }

    @Override
    public void setVisibility(int visibility) {
        // Any visibility change, hiding included, is dropped until a nonzero level has been set.
        if (this.level == 0) return;
        super.setVisibility(visibility);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag lets the animation thread's loop end once the view is gone.
        animating = false;
    }

    private boolean isFull(float level) {
        return level == 1.0f;
    }

    private boolean isLow(float level) {
        return level <= LOW_BATTERY_LEVEL;
    }
}
