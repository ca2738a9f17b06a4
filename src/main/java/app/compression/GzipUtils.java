/*
 * Converts strings to and from in-memory gzip byte arrays, and checks whether a byte array starts
 * with the gzip magic number. compress writes UTF-8 text through a GZIPOutputStream, using the
 * platform default charset below KitKat. uncompressToString inflates and decodes with a named
 * charset. Failures are logged rather than thrown.
 */
package app.compression;

import android.os.Build;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

    public static final String UTF8_CHARSET = "UTF-8";
    public static final String ISO_8859_1_CHARSET = "ISO-8859-1";

    /**
     * Null or empty input yields null, not an empty gzip stream. On an IOException the error is
     * logged and whatever bytes reached the buffer are returned.
     */
    public static byte[] compress(String string) {
        if (string == null || string.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip;
        try {
            gzip = new GZIPOutputStream(out);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                gzip.write(string.getBytes(StandardCharsets.UTF_8));
            } else {
                gzip.write(string.getBytes());
            }
            //必须 close，否则 byte[]不完整
            gzip.close();
        } catch (IOException e) {
            Log.e("gzip compress error.", e.getMessage());
        }
        return out.toByteArray();
    }

    /**
     * Needs at least two bytes; a shorter array throws ArrayIndexOutOfBoundsException. Example:
     * {0x1F, 0x8B} gives (0x1F << 8) | 0x8B = 0x1F8B, so it returns true.
     */
    public static boolean isGzip(byte[] bytes) {
        // first two bytes of a gzip stream are 0x1F 0x8B
        int head = bytes[0] << 8 | (bytes[1] & 0xFF);
        return 0x1F8B == head;
    }

    public static String uncompressToString(byte[] bytes) {
        return uncompressToString(bytes, UTF8_CHARSET);
    }

    /**
     * Returns null for null or empty input and for any IOException, including an unknown charset
     * name, since UnsupportedEncodingException is an IOException.
     */
    public static String uncompressToString(byte[] bytes, String encoding) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        try (GZIPInputStream ungzip = new GZIPInputStream(in)) {
            byte[] buffer = new byte[256];
            int offset;
            // Reads up to 256 bytes at a time until read returns -1 at the end of the stream.
            while ((offset = ungzip.read(buffer)) >= 0) {
                out.write(buffer, 0, offset);
            }
            return out.toString(encoding);
        } catch (IOException e) {
            Log.e("gzip compress error.", String.valueOf(e.getMessage()));
        }
        return null;
    }

}
