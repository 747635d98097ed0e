// Stand-in for ExoPlayer r1's com.google.android.exoplayer.upstream.DataSource (the library is not
// served by any registry). Here it is only a type; the player does the reading.
package com.google.android.exoplayer.upstream;

/** A source of bytes. */
public interface DataSource {
}
