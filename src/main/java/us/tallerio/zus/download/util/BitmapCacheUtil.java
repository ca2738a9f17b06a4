/*
 * Reads and writes bitmaps as files, either at a given path or in FileUtil's cache under the MD5
 * hex of a name. It also builds rounded, resized drawables from image files.
 * getRoundedDrawableAsync decodes and scales on the RxJava io scheduler and delivers the drawable
 * or an error through a Single.
 */
package us.tallerio.zus.download.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okio.ByteString;

import us.tallerio.util.DisplayUtils;

/**
 * A Util to compress and cache bitmaps
 *
 */

public class BitmapCacheUtil {

    private static void emitScaledDrawable(String url, int size, Context context,
            SingleEmitter<Drawable> emitter) throws Exception {
        Bitmap bitmap = getBitmapByPath(url);
        if (bitmap != null) {
            // One factor taken from the width is used for both axes to keep the aspect ratio, e.g.
            // a 400x300 bitmap with size 200 scales by 0.5 to 200x150.
            float scaleWidth = ((float) size) / bitmap.getWidth();
            float scaleHeight = scaleWidth;

            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);

            bitmap = Bitmap
                    .createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory
                    .create(context.getResources(), bitmap);
            // The corner radius is 8dp converted to pixels for the screen density.
            roundedBitmapDrawable.setCornerRadius(DisplayUtils.dp2px(8.0F));
            roundedBitmapDrawable.setAntiAlias(true);
            if (!emitter.isDisposed()) {
                emitter.onSuccess(roundedBitmapDrawable);
            }
        } else if (!emitter.isDisposed()) {
            // Reached when the path is empty, the file is missing, or decoding returns null.
            emitter.onError(new Exception(url + " has no file"));
        }
    }

    private static String hashName(String name) {
        // Hashing turns any name into a fixed-length hex file name, and equal names always hit the
        // same cache file.
        return ByteString.of(name.getBytes()).md5().hex();
    }

    public static Bitmap getBitmapByName(String name) {
        return getBitmapByPath(FileUtil.INSTANCE.getCacheFile(hashName(name)));
    }

    /**
     * Returns null for an empty path or a missing file; decodeFile also returns null for an image
     * it cannot read.
     */
    public static Bitmap getBitmapByPath(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                return BitmapFactory.decodeFile(filePath);
            }
        }
        return null;
    }

    public static Single<Drawable> getRoundedDrawableAsync(Context context, String filePath, int size) {
        return Single.<Drawable>create(emitter -> emitScaledDrawable(filePath, size, context, emitter))
                .subscribeOn(Schedulers.io());
    }

    public static void putBitmapByName(Bitmap bitmap, String name) {
        putBitmapByPath(bitmap, FileUtil.INSTANCE.getCacheFile(hashName(name)));
    }

    /**
     * An empty path writes nothing; an existing file is replaced with a full-quality JPEG, which
     * drops any alpha channel, and write errors are only printed.
     */
    public static void putBitmapByPath(Bitmap bitmap, String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
