// Stand-in for ExoPlayer r1's com.google.android.exoplayer.SampleSource (the library is not served
// by any registry). Here it is only the type a renderer reads from.
package com.google.android.exoplayer;

/** A source of media samples. */
public interface SampleSource {
}
