// Stand-in for ExoPlayer r1's com.google.android.exoplayer.upstream.Allocator (the library is not
// served by any registry). Here it is only a type; nothing is allocated.
package com.google.android.exoplayer.upstream;

/** Hands out buffer memory. */
public interface Allocator {
}
