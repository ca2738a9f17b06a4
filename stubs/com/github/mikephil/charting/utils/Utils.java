// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): dp conversion, icon drawing and rotated-text sizing.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public class Utils {

    private static DisplayMetrics sMetrics;

    public static void init(Context context) {
        sMetrics = context.getResources().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        DisplayMetrics metrics = sMetrics != null ? sMetrics : Resources.getSystem().getDisplayMetrics();
        return dp * metrics.density;
    }

    /** Draws the drawable centred on (x, y). */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        drawable.setBounds(x - width / 2, y - height / 2, x - width / 2 + width, y - height / 2 + height);
        drawable.draw(canvas);
    }

    /** The bounding box of a width x height rectangle turned by the angle. */
    public static FSize getSizeOfRotatedRectangleByDegrees(float rectangleWidth, float rectangleHeight, float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.abs(Math.cos(radians));
        float sin = (float) Math.abs(Math.sin(radians));
        return new FSize(rectangleWidth * cos + rectangleHeight * sin, rectangleWidth * sin + rectangleHeight * cos);
    }
}
