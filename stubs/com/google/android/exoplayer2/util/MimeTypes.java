// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: the MIME types of sample formats.
package com.google.android.exoplayer2.util;

public final class MimeTypes {

    public static final String VIDEO_H264 = "video/avc";

    private MimeTypes() {
    }
}
