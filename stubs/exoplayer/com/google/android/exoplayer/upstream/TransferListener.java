// Stand-in for ExoPlayer r1's com.google.android.exoplayer.upstream.TransferListener (the library is
// not served by any registry). Here it is an empty type, so a null listener argument compiles.
package com.google.android.exoplayer.upstream;

/** Observes data transfers; never called by this stand-in. */
public interface TransferListener {
}
