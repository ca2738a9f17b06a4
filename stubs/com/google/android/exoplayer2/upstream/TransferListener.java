// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: told of data transfers.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
