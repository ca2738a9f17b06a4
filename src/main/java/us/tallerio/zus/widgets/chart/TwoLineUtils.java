package us.tallerio.zus.widgets.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * The Rect and FontMetrics are shared static buffers, so calls must not overlap across threads.
 */
public class TwoLineUtils extends Utils {
    private static Rect textBounds = new Rect();
    private static Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    /**
     * Draws an axis label like the base utility. LINE_TWO pushes the text one line height lower so
     * a second label can sit under the first. The paint's alignment is restored before returning.
     */
    public static void drawXAxisValue(Canvas c, String valueStr, float x, float y,
                                      Paint paint, MPPointF anchor, float angleDegrees, Lines lines) {

        float drawOffsetX = 0.f;
        float drawOffsetY = 0.f;

        final float lineHeight = paint.getFontMetrics(fontMetrics);
        paint.getTextBounds(valueStr, 0, valueStr.length(), textBounds);

        drawOffsetX -= textBounds.left;

        // Shift the baseline down by the ascent so the text is positioned by its top
        drawOffsetY += -fontMetrics.ascent;

        // To have a consistent point of reference, we always draw left-aligned
        Paint.Align originalTextAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);

        if (angleDegrees != 0.f) {

            // Move the text drawing rect in a way that it always rotates around its center
            drawOffsetX -= textBounds.width() * 0.5f;
            drawOffsetY -= lineHeight * 0.5f;

            float translateX = x;
            float translateY = y;

            // Move the "outer" rect relative to the anchor, assuming its centered
            if (anchor.x != 0.5f || anchor.y != 0.5f) {
                final FSize rotatedSize = getSizeOfRotatedRectangleByDegrees(
                        textBounds.width(),
                        lineHeight,
                        angleDegrees);

                // With anchor.x 1.0 and a rotated width of 40, the text moves 20 left of x.
                translateX -= rotatedSize.width * (anchor.x - 0.5f);
                translateY -= rotatedSize.height * (anchor.y - 0.5f);
                FSize.recycleInstance(rotatedSize);
            }

            c.save();
            c.translate(translateX, translateY);
            c.rotate(angleDegrees);

            // The LINE_TWO shift is applied after rotation, so it runs along the rotated axis.
            c.drawText(valueStr, drawOffsetX, drawOffsetY + (lines == Lines.LINE_TWO ? lineHeight : 0), paint);

            c.restore();
        } else {

            if (anchor.x != 0.f || anchor.y != 0.f) {

                // The anchor is a fraction of the text size. With anchor (0.5, 1) and a width of
                // 40, the text moves 20 left and one full line up.
                drawOffsetX -= textBounds.width() * anchor.x;
                drawOffsetY -= lineHeight * anchor.y;
            }

            drawOffsetX += x;
            drawOffsetY += y;

            c.drawText(valueStr, drawOffsetX, drawOffsetY + (lines == Lines.LINE_TWO ? lineHeight : 0), paint);
        }

        paint.setTextAlign(originalTextAlign);
    }

    public enum Lines {
        LINE_ONE,
        LINE_TWO,
    }
}
