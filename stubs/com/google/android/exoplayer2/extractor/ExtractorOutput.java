// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: where an extractor
// declares the tracks it finds and whether its media can be sought. Here nothing renders the tracks.
package com.google.android.exoplayer2.extractor;

public interface ExtractorOutput {

    /** The track of the given id and type (C.TRACK_TYPE_*), where the extractor writes its samples. */
    TrackOutput track(int id, int type);

    /** All tracks are declared. */
    void endTracks();

    void seekMap(SeekMap seekMap);
}
