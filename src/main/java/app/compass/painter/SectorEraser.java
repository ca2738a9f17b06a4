/*
 * Clears a pie wedge centred on the top of the dial using the CLEAR transfer mode. Pixels already
 * drawn there become transparent, whatever the paint color. initSize caches the centre.
 * setSectorAngle sets the wedge width, which performDraw reads on every draw.
 */
package app.compass.painter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import us.tallerio.compass.CompassLayer;

public class SectorEraser extends CompassLayer {

    private static final int SECTOR_COLOR = 0xffff0000;

    private Paint paint;
    private float centerX;
    private float centerY;
    private float sectorAngle;

    public SectorEraser(View view) {
        super(view);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(SECTOR_COLOR);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public float getSectorAngle() {
        return sectorAngle;
    }

    @Override
    public void initSize(int size) {
        super.initSize(size);
        centerX = getBounds().centerX();
        centerY = getBounds().centerY();
    }

    @Override
    public void performDraw(Canvas canvas) {
        canvas.save();
        // After the -90 rotation, 0° is the top. A 60° sector then runs from 30° left to 30° right
        // of it. useCenter true closes it into a wedge through the centre.
        canvas.rotate(-90, centerX, centerY);
        canvas.drawArc(getBounds(), -sectorAngle / 2, sectorAngle, true, paint);
        canvas.restore();
    }

    public void setSectorAngle(float angle) {
        this.sectorAngle = angle;
    }

    @Override
    public boolean canWorkWithHardwareAcceleration() {
        return true;
    }
}
