// Stand-in for ExoPlayer r1's com.google.android.exoplayer.ExoPlayer (the library is not served by
// any registry). Here it declares the player interface, its states and listener; Factory builds an
// ExoPlayerImpl, which streams the source URI over HTTP and discards the bytes (no sound is made).
package com.google.android.exoplayer;

/**
 * A player for a set of {@link TrackRenderer}s. Listener callbacks are delivered on the Looper of
 * the thread that created the player (the main Looper if that thread has none).
 */
public interface ExoPlayer {

    /** Neither prepared nor being prepared. */
    int STATE_IDLE = 1;
    /** Preparing: the source is being opened. */
    int STATE_PREPARING = 2;
    /** Ready: data is arriving and playWhenReady is set. */
    int STATE_READY = 4;
    /** The stream ended normally. */
    int STATE_ENDED = 5;

    /** Creates players. */
    final class Factory {

        private Factory() {
        }

        /**
         * Creates a player for {@code rendererCount} renderers, bound to the calling thread's
         * Looper (the main Looper if the thread has none).
         */
        public static ExoPlayer newInstance(int rendererCount) {
            // The renderer count is ignored here, unlike ExoPlayer r1, which sizes its
            // per-renderer state by it.
            return new ExoPlayerImpl(rendererCount);
        }
    }

    /** Receives player events on the player's Looper thread. */
    interface Listener {

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayWhenReadyCommitted();

        void onPlayerError(ExoPlaybackException error);
    }

    void setPlayWhenReady(boolean playWhenReady);

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void prepare(TrackRenderer... renderers);

    int getPlaybackState();

    void stop();

    void release();
}
