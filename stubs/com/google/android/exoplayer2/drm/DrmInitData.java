// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: what decrypting a track needs. Nothing here is encrypted, so it has no members.
package com.google.android.exoplayer2.drm;

public final class DrmInitData {

    private DrmInitData() {
    }
}
