// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: a source that opens its data source and feeds its bytes to the
// extractor on a loading thread; the listeners hear when the extractor has written a first whole sample to a video track it declared, and when a load fails.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class ExtractorMediaSource extends BaseMediaSource {

    public static final class Factory {

        private final DataSource.Factory dataSourceFactory;
        private ExtractorsFactory extractorsFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory setExtractorsFactory(ExtractorsFactory extractorsFactory) {
            this.extractorsFactory = extractorsFactory;
            return this;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory);
        }
    }

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final ExtractorsFactory extractorsFactory;
    private volatile boolean canceled;
    private Thread loader;

    private ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public void prepareSource() {
        canceled = false;
        loader = new Thread(this::load, "ExtractorMediaSource");
        loader.start();
    }

    @Override
    public void releaseSource() {
        canceled = true;
        if (loader != null) {
            loader.interrupt();
        }
    }

    private void load() {
        DataSource dataSource = dataSourceFactory.createDataSource();
        Extractor[] extractors = extractorsFactory == null ? new Extractor[0] : extractorsFactory.createExtractors();
        long[] position = {0L};
        try {
            dataSource.open(new DataSpec(uri));
            ExtractorInput input = new ExtractorInput() {
                @Override
                public int read(byte[] target, int offset, int length) throws IOException {
                    int read = dataSource.read(target, offset, length);
                    if (read > 0) {
                        position[0] += read;
                    }
                    return read;
                }

                @Override
                public long getPosition() {
                    return position[0];
                }
            };
            PositionHolder seek = new PositionHolder();
            byte[] discard = new byte[8192];
            if (extractors.length > 0) {
                extractors[0].init(new Output());
            }
            while (!canceled) {
                int result = extractors.length > 0 ? extractors[0].read(input, seek)
                        : input.read(discard, 0, discard.length);
                if (result == Extractor.RESULT_END_OF_INPUT) {
                    break;
                }
            }
        } catch (IOException e) {
            if (!canceled) {
                dispatchLoadError(new MediaSourceEventListener.LoadEventInfo(uri, position[0]), e, false);
            }
        } finally {
            try {
                dataSource.close();
            } catch (IOException ignored) {
                // closing after a failed or finished load
            }
        }
    }

    /** One load's tracks: the media is first being read once a whole sample reaches a video track. */
    private final class Output implements ExtractorOutput {

        private boolean reading;

        @Override
        public TrackOutput track(int id, int type) {
            return new Track(type == C.TRACK_TYPE_VIDEO);
        }

        @Override
        public void endTracks() {
        }

        @Override
        public void seekMap(SeekMap seekMap) {
        }

        /** Counts the bytes written to it: a sample is whole once all of its bytes were written. */
        private final class Track implements TrackOutput {

            private final boolean video;
            private long written;

            Track(boolean video) {
                this.video = video;
            }

            @Override
            public void format(Format format) {
            }

            @Override
            public void sampleData(ParsableByteArray data, int length) {
                written += length;
            }

            @Override
            public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
                if (video && !reading && size > 0 && size + offset <= written) {
                    reading = true;
                    dispatchReadingStarted();
                }
            }
        }
    }
}
