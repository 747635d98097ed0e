// Stand-in for ExoPlayer r1's com.google.android.exoplayer.MediaCodecAudioTrackRenderer (the
// library is not served by any registry). Here it only ties a SampleSource to the player; no codec
// is opened and no audio is played.
package com.google.android.exoplayer;

/** An audio renderer reading from a {@link SampleSource}. */
public class MediaCodecAudioTrackRenderer extends TrackRenderer {

    private final SampleSource source;

    public MediaCodecAudioTrackRenderer(SampleSource source, MediaCodecSelector mediaCodecSelector) {
        // The selector is ignored, unlike ExoPlayer r1.
        this.source = source;
    }

    @Override
    SampleSource getSampleSource() {
        return source;
    }
}
