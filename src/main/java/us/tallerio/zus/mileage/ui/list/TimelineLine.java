/*
 * Draws an anti-aliased vertical gray line at a fixed x on a Canvas, between two y values given
 * per call, using a stroke width chosen at construction.
 */
package us.tallerio.zus.mileage.ui.list;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

class TimelineLine {

    private final float lineX;

    private Paint paint;

    TimelineLine(float lineX, float strokeWidth) {
        this.lineX = lineX;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(strokeWidth);
    }

    void draw(Canvas canvas, int startY, int endY) {
        canvas.drawLine(lineX, startY, lineX, endY, paint);
    }
}
