// Stand-in for ExoPlayer r1's com.google.android.exoplayer.TrackRenderer (the library is not served
// by any registry). Here it is only the base type handed to ExoPlayer.prepare; it renders nothing.
package com.google.android.exoplayer;

/** Base class for the renderers a player is prepared with. */
public abstract class TrackRenderer {

    protected TrackRenderer() {
    }

    /** The source this renderer reads from, or null; used by the player to find the stream. */
    SampleSource getSampleSource() {
        return null;
    }
}
