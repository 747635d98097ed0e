// Stand-in for ExoPlayer r1's player implementation (the library is not served by any registry).
// Here prepare() opens the sample source's URI on a background thread and reads and discards the
// bytes until stopped; state changes and errors are delivered to listeners on the player's Looper.
package com.google.android.exoplayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each prepare()/stop()/release() starts a new generation; work posted by the loader thread of an
 * older generation is dropped when it reaches the Looper.
 */
final class ExoPlayerImpl implements ExoPlayer {

    private static final int TIMEOUT_MS = 5000;
    private static final int ANY_GENERATION = -1;

    private final Handler handler;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<Listener>();
    private final Object lock = new Object();

    private volatile int state = STATE_IDLE;
    private volatile boolean playWhenReady;

    // Guarded by lock.
    private int generation;
    private int loadedGeneration = ANY_GENERATION;
    private boolean released;
    private URLConnection connection;
    private Thread loader;

    ExoPlayerImpl(int rendererCount) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        post(ANY_GENERATION, new Runnable() {
            @Override
            public void run() {
                for (Listener listener : listeners) {
                    listener.onPlayWhenReadyCommitted();
                }
                boolean loaded;
                synchronized (lock) {
                    loaded = loadedGeneration == generation;
                }
                // Unlike ExoPlayer, where READY means the player could play at once whatever
                // playWhenReady is, this stub enters READY only once data has arrived and
                // playWhenReady is true.
                if (loaded && ExoPlayerImpl.this.playWhenReady) {
                    applyState(STATE_READY);
                }
            }
        });
    }

    @Override
    public void addListener(Listener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void prepare(TrackRenderer... renderers) {
        // Unlike ExoPlayer, which hands the renderers to a playback thread that decodes and plays
        // their media, this stub takes only the URI and User-Agent of the first renderer with an
        // ExtractorSampleSource, then streams those bytes and discards them, so ENDED means the
        // download finished, not playback.
        Uri uri = null;
        String userAgent = null;
        for (TrackRenderer renderer : renderers) {
            SampleSource source = renderer == null ? null : renderer.getSampleSource();
            if (source instanceof ExtractorSampleSource) {
                ExtractorSampleSource extractorSource = (ExtractorSampleSource) source;
                uri = extractorSource.getUri();
                DataSource dataSource = extractorSource.getDataSource();
                if (dataSource instanceof DefaultUriDataSource) {
                    userAgent = ((DefaultUriDataSource) dataSource).getUserAgent();
                }
                break;
            }
        }
        final int gen = newGeneration();
        postState(ANY_GENERATION, STATE_PREPARING);
        if (uri == null) {
            postError(gen, new ExoPlaybackException("No renderer with a stream URI"));
            return;
        }
        final Uri streamUri = uri;
        final String agent = userAgent;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                load(gen, streamUri, agent);
            }
        }, "ExoPlayerStandIn:Loader");
        thread.setDaemon(true);
        synchronized (lock) {
            if (gen != generation) {
                return;
            }
            loader = thread;
        }
        thread.start();
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void stop() {
        newGeneration();
        postState(ANY_GENERATION, STATE_IDLE);
    }

    @Override
    public void release() {
        synchronized (lock) {
            released = true;
        }
        newGeneration();
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        state = STATE_IDLE;
    }

    /** Ends the current loader (closing its connection) and returns the new generation. */
    private int newGeneration() {
        URLConnection oldConnection;
        Thread oldLoader;
        int gen;
        synchronized (lock) {
            gen = ++generation;
            oldConnection = connection;
            oldLoader = loader;
            connection = null;
            loader = null;
        }
        if (oldConnection instanceof HttpURLConnection) {
            ((HttpURLConnection) oldConnection).disconnect();
        }
        if (oldLoader != null) {
            oldLoader.interrupt();
        }
        return gen;
    }

    private boolean isCurrent(int gen) {
        synchronized (lock) {
            return !released && gen == generation;
        }
    }

    /** Runs on the loader thread: opens the stream and discards its bytes while current. */
    private void load(int gen, Uri uri, String userAgent) {
        URLConnection conn = null;
        try {
            conn = new URL(uri.toString()).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            if (userAgent != null) {
                conn.setRequestProperty("User-Agent", userAgent);
            }
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).setRequestMethod("GET");
            }
            synchronized (lock) {
                if (released || gen != generation) {
                    return;
                }
                connection = conn;
            }
            conn.connect();
            if (conn instanceof HttpURLConnection) {
                int code = ((HttpURLConnection) conn).getResponseCode();
                if (code < 200 || code > 299) {
                    throw new IOException("Invalid response code " + code + " for " + uri);
                }
            }
            InputStream in = conn.getInputStream();
            byte[] buffer = new byte[8192];
            boolean first = true;
            int read;
            while (isCurrent(gen) && (read = in.read(buffer)) != -1) {
                if (first && read > 0) {
                    first = false;
                    postLoaded(gen);
                }
            }
            postState(gen, STATE_ENDED);
        } catch (Exception e) {
            postError(gen, new ExoPlaybackException(e));
        } finally {
            synchronized (lock) {
                if (connection == conn) {
                    connection = null;
                }
            }
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }
    }

    /** Posts {@code action} to the Looper; it runs only if {@code gen} is still current. */
    private void post(final int gen, final Runnable action) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (released || (gen != ANY_GENERATION && gen != generation)) {
                        return;
                    }
                }
                action.run();
            }
        });
    }

    private void postState(int gen, final int newState) {
        post(gen, new Runnable() {
            @Override
            public void run() {
                if (newState == STATE_ENDED) {
                    clearLoaded();
                }
                applyState(newState);
            }
        });
    }

    private void postLoaded(final int gen) {
        post(gen, new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (gen != generation) {
                        return;
                    }
                    loadedGeneration = gen;
                }
                // Same rule as in setPlayWhenReady: no READY while playWhenReady is false, unlike
                // ExoPlayer.
                if (playWhenReady) {
                    applyState(STATE_READY);
                }
            }
        });
    }

    private void postError(int gen, final ExoPlaybackException error) {
        post(gen, new Runnable() {
            @Override
            public void run() {
                clearLoaded();
                state = STATE_IDLE;
                for (Listener listener : listeners) {
                    listener.onPlayerError(error);
                }
            }
        });
    }

    private void clearLoaded() {
        synchronized (lock) {
            loadedGeneration = ANY_GENERATION;
        }
    }

    /** Called on the Looper: applies the state and notifies listeners if it changed. */
    private void applyState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        boolean play = playWhenReady;
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(play, newState);
        }
    }
}
