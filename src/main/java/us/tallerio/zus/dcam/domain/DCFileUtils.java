/*
 * Static helpers that locate, check and delete dashcam photo and video files. Photo locations are
 * built by hashing the file name to MD5 hex before handing it to FileUtil, while video names and
 * urls go to FileUtil.getDCVideoPath unchanged. deleteDCPhoto and isDCPhotoExist take a finished
 * path, while the video helpers resolve the path themselves.
 */
package us.tallerio.zus.dcam.domain;

import java.io.File;

import okio.ByteString;

import us.tallerio.zus.download.util.FileUtil;

public class DCFileUtils {

    private static String md5Hex(String name) {
        // getBytes uses the platform default charset, so the hash depends on it for non-ASCII
        // names.
        return ByteString.of(name.getBytes())
                .md5()
                .hex();
    }

    public static void deleteDCPhoto(String url) {
        File file = new File(url);
        if (file.exists()) {
            // The boolean result of delete is ignored, so a failed deletion goes unreported.
            file.delete();
        }
    }

    public static void deleteDCVideo(String url) {
        try {
            String path = FileUtil.getDCVideoPath(url);
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getDCPhotoPath(String fileName) {
        return FileUtil.getDCPhotoPath(md5Hex(fileName));
    }

    public static String getDCVideoPath(String fileName) {
        return FileUtil.getDCVideoPath(fileName);
    }

    public static boolean isDCPhotoExist(String path) {
        File f = new File(path);
        // A zero-length file counts as absent.
        return f.exists() && f.length() != 0;
    }

    public static boolean isDCVideoExist(String url) {
        String path = FileUtil.getDCVideoPath(url);
        File file = new File(path);
        return file.exists();
    }

}
