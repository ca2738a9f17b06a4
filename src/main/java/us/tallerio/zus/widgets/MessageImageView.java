/*
 * Draws an unread badge over a skinnable image: a plain red dot when a new-item flag is set, or a
 * red circle holding a message count. Which one is drawn depends on a mode that every instance
 * shares through a static field. Each setter stores its value and calls invalidate so that onDraw
 * repaints.
 */
package us.tallerio.zus.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatImageView;

import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.R;

public class MessageImageView extends SkinCompatImageView {

    private boolean hasNew = false;
    private Paint dotPaint;
    private TextPaint numberPaint;
    private int messageNumber = 0;
    private float dotRadius = 0;


    /**
     * Because this field is static, calling setCurrentMode on one view changes the mode for all
     * instances, but only that view is invalidated at once; the others pick up the change on their
     * next redraw.
     */
    public static Mode currentMode = Mode.NONE;

    public enum Mode {
        NONE,
        CIRCLE,
        CIRCLE_AND_NUMBER
    }

    public MessageImageView(Context context) {
        this(context, null);
    }

    public MessageImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MessageImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        dotPaint = new Paint();
        dotPaint.setColor(Color.RED);
        dotPaint.setStrokeWidth(1.0f);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);

        numberPaint = new TextPaint();
        numberPaint.setColor(Color.WHITE);
        // This size is in raw pixels and is not scaled for screen density.
        numberPaint.setTextSize(16);
        numberPaint.setAntiAlias(true);

        dotRadius = ResourceUtils.getDimen(R.dimen.toolbar_dot_radius);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (currentMode) {
            case NONE:
                break;
            case CIRCLE:
                if (hasNew) {
                    // The dot centre sits halfway into the right padding, on the top padding line;
                    // for a width of 100 and a right padding of 20, x is 100 - 10 = 90.
                    canvas.drawCircle(getWidth() - (getPaddingRight() >> 1), getPaddingTop(), dotRadius, dotPaint);
                }
                break;
            case CIRCLE_AND_NUMBER:
                // Counts from 1 to 99 are printed as they are, zero and negative counts draw
                // nothing, and larger counts reach the 99+ branch.
                if (messageNumber > 0 && messageNumber <= 99) {
                    // The circle is centred on the inner right edge at the top padding line, and
                    // the top padding also serves as its radius.
                    canvas.drawCircle(getWidth() - getPaddingRight(), getPaddingTop(), getPaddingTop(), dotPaint);
                    // Subtracting half the text width centres the digits horizontally on the
                    // circle centre.
                    float x = getWidth() - getPaddingRight() - numberPaint.measureText(messageNumber + "") / 2;
                    int y = (int) ((numberPaint.getFontMetrics().bottom) * 1.5f) + getPaddingTop();
                    canvas.drawText(messageNumber + "", x, y, numberPaint);
                } else if (messageNumber >= 99) {
                    canvas.drawCircle(getWidth() - getPaddingRight(), getPaddingTop(), getPaddingTop(), dotPaint);
                    float x = getWidth() - getPaddingRight() - numberPaint.measureText("99+") / 2;
                    int y = (int) ((numberPaint.getFontMetrics().bottom) * 1.5f) + getPaddingTop();
                    canvas.drawText("99+", x, y, numberPaint);
                }
                break;
            default:
                break;
        }
    }

    public void setCurrentMode(Mode mode) {
        currentMode = mode;
        invalidate();
    }

    /**
     * This flag only matters in CIRCLE mode, and the Boolean is unboxed, so it must not be null.
     */
    public void setIsHaveNew(final Boolean aBoolean) {
        this.hasNew = aBoolean;
        invalidate();
    }

    /**
     * The count is only read in CIRCLE_AND_NUMBER mode.
     */
    public void setMessageNumber(int number) {
        this.messageNumber = number;
        invalidate();
    }
}
