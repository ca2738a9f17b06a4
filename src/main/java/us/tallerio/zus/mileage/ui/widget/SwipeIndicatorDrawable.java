/*
 * Draws a bitmap with one line of text beneath it, both centered on a shared column whose
 * horizontal place in the bounds follows the gravity. sadUpdate decodes the bitmap and loads the
 * string from resource ids, and skips that work when the same ids are already loaded. sadReset,
 * and hiding the drawable, recycle the bitmap and drop the text. Nothing is drawn until both a
 * live bitmap and non-empty text exist.
 */
package us.tallerio.zus.mileage.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import us.tallerio.zus.util.MathUtils;

public class SwipeIndicatorDrawable extends Drawable {

    private Paint paint;
    private int gravity;
    private Context context;

    private Bitmap bitmap;
    private String text;
    private @DrawableRes int iconResId;
    private @StringRes int textResId;

    public SwipeIndicatorDrawable(Context context) {
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
    }

    private boolean hasBitmap() {
        return bitmap != null && !bitmap.isRecycled();
    }

    private void recycleBitmap() {
        if (hasBitmap()) {
            bitmap.recycle();
        }
        bitmap = null;
        // Text is cleared with the bitmap, so draw stays empty until the next sadUpdate.
        text = null;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled() || TextUtils.isEmpty(text)) {
            return;
        }

        float width = getBounds().width();
        int height = getBounds().height();

        int bitmapWidth = bitmap.getScaledWidth(canvas), bitmapHeight = bitmap.getScaledHeight(canvas);
        float textWidth = paint.measureText(text), textSize = paint.getTextSize();

        float contentWidth = Math.max(bitmapWidth, textWidth); // image and text shares one width
        float locationX = getBounds().left, locationY; // horizontal offset from gravity, bitmap top
        // Only exact LEFT/START or RIGHT/END values narrow the column to the content width; any
        // other gravity, combined flags included, centers the content across the full bounds width
        // from the left edge.
        switch (gravity) {
            case Gravity.LEFT:
            case Gravity.START:
                width = contentWidth;
                break;
            case Gravity.RIGHT:
            case Gravity.END:
                width = contentWidth;
                // Right-aligned: with bounds right at 300 and 80px of content, the column starts
                // at 220.
                locationX = (getBounds().right - contentWidth);
                break;
        }
        // The bitmap top sits locationY below the bounds top, and the text baseline sits the same
        // distance above the bounds bottom.
        locationY = MathUtils.offsetToCenter(height, bitmapHeight + textSize);

        canvas.drawBitmap(bitmap, MathUtils.offsetToCenter(width, bitmapWidth) + locationX, getBounds().top + locationY, null);
        canvas.drawText(text, MathUtils.offsetToCenter(width, textWidth) + locationX, getBounds().bottom - locationY, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        // Reports the current bounds, so the size follows whatever the host view sets.
        return getBounds().height();
    }

    @Override
    public int getIntrinsicWidth() {
        return getBounds().width();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void sadGravity(int gravity) {
        this.gravity = gravity;
        invalidateSelf();
    }

    public void sadReset() {
        // Clearing the ids makes the next sadUpdate reload even ids that were shown before.
        iconResId = textResId = 0;
        recycleBitmap();
    }

    public void sadUpdate(@DrawableRes int iconResId, @StringRes int textResId) {
        // Calls with unchanged ids and a live bitmap return early, so calling on every progress
        // step does not decode again.
        if (hasBitmap() && (this.iconResId == iconResId) && (this.textResId == textResId)) {
            return;
        }

        this.iconResId = iconResId;
        this.textResId = textResId;

        recycleBitmap();
        bitmap = BitmapFactory.decodeResource(context.getResources(), iconResId);
        text = context.getResources().getString(textResId);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        if (!visible) {
            // Hiding frees the bitmap but keeps the ids; since hasBitmap is then false, the next
            // sadUpdate reloads them.
            recycleBitmap();
        }
        return super.setVisible(visible, restart);
    }
}
