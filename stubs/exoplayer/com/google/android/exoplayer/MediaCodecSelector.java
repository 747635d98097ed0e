// Stand-in for ExoPlayer r1's com.google.android.exoplayer.MediaCodecSelector (the library is not
// served by any registry). Here it is only a marker with the DEFAULT instance; no codec is chosen.
package com.google.android.exoplayer;

/** Chooses decoders; this stand-in never decodes. */
public interface MediaCodecSelector {

    /** The default selector. */
    MediaCodecSelector DEFAULT = new MediaCodecSelector() {
    };
}
