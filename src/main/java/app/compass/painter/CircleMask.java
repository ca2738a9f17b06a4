/*
 * Fills an oval, inset from the layer bounds, with a solid color. The color is opaque black unless
 * changed by setMaskColor.
 */
package app.compass.painter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import us.tallerio.compass.CompassLayer;

public class CircleMask extends CompassLayer {

    private static final int MASK_COLOR = 0xff000000;
    private Paint paint;

    public CircleMask(View view) {
        super(view);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(MASK_COLOR);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void initSize(int size) {
        super.initSize(size);
        // Rect.inset shrinks the rectangle by 16 on every side. For example, 0..200 becomes
        // 16..184, a 168-wide oval.
        getBounds().inset(16, 16);
    }

    @Override
    public void performDraw(Canvas canvas) {
        canvas.drawOval(getBounds(), paint);
    }

    public void setMaskColor(int color) {
        paint.setColor(color);
    }

    @Override
    public boolean canWorkWithHardwareAcceleration() {
        return true;
    }
}
