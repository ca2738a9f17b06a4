package us.tallerio.zus;

import android.media.MediaMetadataRetriever;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part of Android's MediaMetadataRetriever for MP4 clips, a file or a URL (the dash
 * cam's): Robolectric's shadow answers only metadata registered with it, so this reads the clip's
 * movie header (duration), its video track header (width, height) and its length (the average bit
 * rate) and registers them before the shadow looks the source up. A source that is no MP4, or a
 * URL off this machine, gets nothing, as before. Named in robolectric.properties.
 */
@Implements(MediaMetadataRetriever.class)
public class ClipMetadataRetriever extends ShadowMediaMetadataRetriever {

    @Implementation
    @Override
    protected void setDataSource(String path) {
        read(DataSource.toDataSource(path), path);
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void setDataSource(String uri, Map<String, String> headers) {
        read(DataSource.toDataSource(uri, headers), uri);
        super.setDataSource(uri, headers);
    }

    private static void read(DataSource source, String path) {
        try {
            URL url = path.contains("://") ? new URL(path) : null;
            // Only a clip on this machine (a stand-in's, or a file) is read; nothing leaves it.
            if (url != null && !"127.0.0.1".equals(url.getHost())) return;
            URLConnection connection = url == null ? null : url.openConnection();
            if (connection != null) {
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
            }
            long length = connection == null ? new File(path).length() : connection.getContentLengthLong();
            try (InputStream in = connection == null ? new FileInputStream(path) : connection.getInputStream()) {
                DataInputStream data = new DataInputStream(in);
                while (true) {
                    long size = data.readInt() & 0xffffffffL;
                    String type = box(data);
                    if (!"moov".equals(type)) {
                        data.skipNBytes(size - 8);
                        continue;
                    }
                    byte[] moov = new byte[(int) size - 8];
                    data.readFully(moov);
                    long[] found = new long[4]; // timescale, duration, width, height
                    walk(ByteBuffer.wrap(moov), found);
                    long millis = found[0] == 0 ? 0 : found[1] * 1000 / found[0];
                    if (millis == 0) return;
                    addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
                    addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, String.valueOf(length * 8000 / millis));
                    addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(found[2]));
                    addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(found[3]));
                    return;
                }
            }
        } catch (IOException | RuntimeException e) {
            // no MP4 (or no movie header): nothing to tell
        }
    }

    /** The boxes of a container: mvhd gives the time scale and duration, the first sized tkhd the picture size. */
    private static void walk(ByteBuffer boxes, long[] found) {
        while (boxes.remaining() >= 8) {
            int start = boxes.position();
            int size = boxes.getInt();
            byte[] name = new byte[4];
            boxes.get(name);
            String type = new String(name, StandardCharsets.ISO_8859_1);
            if ("trak".equals(type)) {
                walk(boxes.slice().limit(size - 8), found);
            } else if ("mvhd".equals(type)) {
                boolean wide = boxes.get(boxes.position()) == 1;
                int at = boxes.position() + (wide ? 20 : 12);
                found[0] = boxes.getInt(at) & 0xffffffffL;
                found[1] = wide ? boxes.getLong(at + 4) : boxes.getInt(at + 4) & 0xffffffffL;
            } else if ("tkhd".equals(type) && found[2] == 0) {
                int at = boxes.position() + (boxes.get(boxes.position()) == 1 ? 88 : 76);
                found[2] = boxes.getInt(at) >>> 16;
                found[3] = boxes.getInt(at + 4) >>> 16;
            }
            boxes.position(start + size);
        }
    }

    private static String box(DataInputStream data) throws IOException {
        byte[] name = new byte[4];
        data.readFully(name);
        return new String(name, StandardCharsets.ISO_8859_1);
    }
}
