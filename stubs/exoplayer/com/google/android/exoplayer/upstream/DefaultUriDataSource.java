// Stand-in for ExoPlayer r1's com.google.android.exoplayer.upstream.DefaultUriDataSource (the
// library is not served by any registry). Here it carries the User-Agent the player sends when it
// opens the stream.
package com.google.android.exoplayer.upstream;

import android.content.Context;

/** A data source for URIs, reading HTTP(S) streams with a given User-Agent. */
public final class DefaultUriDataSource implements DataSource {

    private final String userAgent;

    /**
     * @param context unused here
     * @param listener may be null; never called here
     * @param userAgent sent as the User-Agent header
     */
    public DefaultUriDataSource(Context context, TransferListener listener, String userAgent) {
        // The context and listener are ignored, unlike ExoPlayer r1.
        this.userAgent = userAgent;
    }

    /** Stand-in plumbing (not called by the app): the User-Agent header value. */
    public String getUserAgent() {
        return userAgent;
    }
}
