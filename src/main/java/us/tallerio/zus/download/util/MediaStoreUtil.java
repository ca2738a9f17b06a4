/*
 * Registers an existing video file with Android's MediaStore so that gallery apps can find it. It
 * fills in name, dates, size, path and mime type, plus dimensions and duration when given.
 * isSilentMode is a separate helper that reads the ringer mode.
 */
package us.tallerio.zus.download.util;

import android.content.ContentValues;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;

public class MediaStoreUtil {
    private static boolean fileExists(String path) {
        return new File(path).exists();
    }

    private static long validTimeOrNow(long time) {
        // Non-positive times fall back to the current time in milliseconds.
        return (time <= 0 ? System.currentTimeMillis() : time);
    }

    private static String mimeTypeOf(String path) {
        // Matches on the suffix of the lower-cased path, so clip.3GP gives video/3gp; every other
        // ending, including unknown ones, is treated as MP4.
        String p = path.toLowerCase();
        if (p.endsWith("mp4") || p.endsWith("mpeg4")) {
            return "video/mp4";
        } else if (p.endsWith("3gp")) {
            return "video/3gp";
        } else {
            return "video/mp4";
        }
    }

    private static ContentValues buildContentValues(String path, long time) {
        ContentValues videoValues = new ContentValues();
        File file = new File(path);

        time = validTimeOrNow(time);

        videoValues.put(MediaStore.Video.Media.TITLE, file.getName());
        videoValues.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        // MediaStore stores these dates in seconds, so the millisecond time is divided, e.g. 5500
        // becomes 5.
        videoValues.put(MediaStore.Video.Media.DATE_MODIFIED, time / 1000);
        videoValues.put(MediaStore.Video.Media.DATE_ADDED, time / 1000);
        videoValues.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        videoValues.put(MediaStore.Video.Media.SIZE, file.length());
        return videoValues;
    }

    public static void insertVideoToMediaStore(Context context, String path, long time, long duration) {
        // Passes zero width and height, which leaves the dimension columns unset.
        insertVideoToMediaStore(context, path, time, 0, 0, duration);
    }

    public static void insertVideoToMediaStore(Context context, String path, long time, int width, int height, long duration) {
        // Files that do not exist are skipped without any error.
        if (!fileExists(path)) {
            return;
        }

        // Normalised here as well because DATE_TAKEN below uses this local value, in milliseconds.
        time = validTimeOrNow(time);

        ContentValues videoValues = buildContentValues(path, time);

        Uri contentUri = null;

        // From Android Q on, the primary external volume URI is used and DATE_TAKEN and DURATION
        // are set; older versions insert into EXTERNAL_CONTENT_URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            videoValues.put(MediaStore.Video.Media.DATE_TAKEN, time);
            if (duration > 0) {
                videoValues.put(MediaStore.Video.Media.DURATION, duration);
            }

            contentUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        }

        // update video metadata if provided
        if (width > 0) {
            videoValues.put(MediaStore.Video.Media.WIDTH, width);
        }

        if (height > 0) {
            videoValues.put(MediaStore.Video.Media.HEIGHT, height);
        }

        String mime = mimeTypeOf(path);
        videoValues.put(MediaStore.Video.Media.MIME_TYPE, mime);


        context.getContentResolver().insert(
                contentUri != null ? contentUri : MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                videoValues);
    }

    public static boolean isSilentMode(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Vibrate and silent ringer modes both count as silent.
        return audio.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }
}
