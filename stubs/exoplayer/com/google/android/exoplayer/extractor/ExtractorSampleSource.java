// Stand-in for ExoPlayer r1's com.google.android.exoplayer.extractor.ExtractorSampleSource (the
// library is not served by any registry). Here it holds the stream URI and DataSource that the
// player opens; nothing is extracted.
package com.google.android.exoplayer.extractor;

import android.net.Uri;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.upstream.Allocator;
import com.google.android.exoplayer.upstream.DataSource;

/** A sample source for a stream at a URI. */
public final class ExtractorSampleSource implements SampleSource {

    private final Uri uri;
    private final DataSource dataSource;

    public ExtractorSampleSource(Uri uri, DataSource dataSource, Allocator allocator,
            int requestedBufferSize) {
        // The allocator and buffer size are ignored, while ExoPlayer r1 buffers with them.
        this.uri = uri;
        this.dataSource = dataSource;
    }

    /** Stand-in plumbing (not called by the app): the URI the player opens. */
    public Uri getUri() {
        return uri;
    }

    /** Stand-in plumbing (not called by the app): the data source the player reads through. */
    public DataSource getDataSource() {
        return dataSource;
    }
}
