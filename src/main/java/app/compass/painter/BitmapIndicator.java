/*
 * Draws a bitmap decoded once from a drawable resource as a fixed, unrotated layer of the dial.
 * The constructor records the bitmap's size scaled to the screen density. initSize turns the layer
 * bounds into a top-left draw position. initSize must run before performDraw: until then bitmapX
 * and bitmapY are 0, and the bitmap lands at the canvas origin.
 */
package app.compass.painter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;

import us.tallerio.compass.CompassLayer;
import us.tallerio.compass.R;

public class BitmapIndicator extends CompassLayer {

    private Paint   paint;
    private Matrix  matrix;
    private Bitmap  bitmap;
    private Camera  camera;
    private float   centerX;
    private float   centerY;
    private float   bitmapX;
    private float   bitmapY;
    private float   bitmapWidth;
    private float   bitmapHeight;
    private int     extraOffset;

    public BitmapIndicator(View view) {
        super(view);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        camera = new Camera();
        matrix = new Matrix();
        bitmap = BitmapFactory.decodeResource(view.getResources(), R.drawable.dial_indicator);
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        // getScaledWidth and getScaledHeight convert the bitmap's size from its own density to the
        // display density, so the centring below uses on-screen pixels.
        bitmapWidth = bitmap.getScaledWidth(dm);
        bitmapHeight = bitmap.getScaledHeight(dm);
    }

    @Override
    public void initSize(int size) {
        super.initSize(size);
        centerX = getBounds().centerX();
        centerY = getBounds().centerY();
        // Centres horizontally. The left edge sits half the scaled width left of the bounds
        // centre.
        bitmapX = centerX - bitmapWidth / 2f;
        // The top edge is a fixed fraction of centerY plus half the bitmap height. For example,
        // centerY 200 and height 40 give about 30 + 20 = 50.
        bitmapY = centerY * 0.14999998f + bitmapHeight / 2f;
    }

    @Override
    public void performDraw(Canvas canvas) {
        // With a null paint, the bitmap is drawn with default paint settings.
        canvas.drawBitmap(bitmap, bitmapX, bitmapY, null);
    }

    @Override
    public boolean canWorkWithHardwareAcceleration() {
        return true;
    }
}
