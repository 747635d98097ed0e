// Stand-in for ExoPlayer r1's com.google.android.exoplayer.ExoPlaybackException (the library is not
// served by any registry). Here it is the error handed to ExoPlayer.Listener.onPlayerError.
package com.google.android.exoplayer;

/** A playback failure. */
public class ExoPlaybackException extends Exception {

    public ExoPlaybackException(String message) {
        super(message);
    }

    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
