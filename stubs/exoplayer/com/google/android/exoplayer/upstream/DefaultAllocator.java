// Stand-in for ExoPlayer r1's com.google.android.exoplayer.upstream.DefaultAllocator (the library
// is not served by any registry). Here nothing is allocated.
package com.google.android.exoplayer.upstream;

/** An allocator handing out segments of a fixed size. */
public final class DefaultAllocator implements Allocator {

    public DefaultAllocator(int individualAllocationSize) {
    }
}
