// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// a marker's image: a drawable resource, a bitmap, or the default marker (a red pin).
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {

    final int resource;
    private Bitmap bitmap;

    BitmapDescriptor(int resource, Bitmap bitmap) {
        this.resource = resource;
        this.bitmap = bitmap;
    }

    /** The image to draw (not part of the library: the map's surface draws it). */
    public Bitmap toBitmap(Context context) {
        if (bitmap == null) {
            float density = context.getResources().getDisplayMetrics().density;
            if (resource != 0) {
                Drawable drawable = context.getDrawable(resource);
                int width = Math.max(1, drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : (int) (24 * density));
                int height = Math.max(1, drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : (int) (24 * density));
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(new Canvas(bitmap));
            } else {
                int size = (int) (24 * density);
                bitmap = Bitmap.createBitmap(size, size * 3 / 2, Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.rgb(0xEA, 0x43, 0x35));
                Canvas canvas = new Canvas(bitmap);
                canvas.drawRect(size * 0.45f, size / 2f, size * 0.55f, size * 1.5f, paint);
                canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
            }
        }
        return bitmap;
    }
}
