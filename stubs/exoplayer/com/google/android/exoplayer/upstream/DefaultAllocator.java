// Stand-in for ExoPlayer r1's com.google.android.exoplayer.upstream.DefaultAllocator (the library
// is not served by any registry). Here it only records the segment size; nothing is allocated.
package com.google.android.exoplayer.upstream;

/** An allocator handing out segments of a fixed size. */
public final class DefaultAllocator implements Allocator {

    private final int individualAllocationSize;

    public DefaultAllocator(int individualAllocationSize) {
        if (individualAllocationSize <= 0) {
            throw new IllegalArgumentException("individualAllocationSize must be > 0");
        }
        this.individualAllocationSize = individualAllocationSize;
    }
}
