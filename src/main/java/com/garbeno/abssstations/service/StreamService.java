/*
 * Plays one network audio stream in a started service driven by command intents, and broadcasts
 * its state to MainActivity. startPlaying and stopPlaying send ACTION_CMD intents that
 * onStartCommand routes to play or stop. play requests audio focus, holds a Wi-Fi lock, builds an
 * ExoPlayer audio renderer over the URL, and installs a listener that maps player states to
 * onLoading, onPlay and onStop. A Handler check reports an error if the player is not READY within
 * 6 seconds. AudioFocusManager calls back on focus and noisy-audio events, which stop, duck or
 * resume playback, and onDestroy releases everything play acquired.
 */
package com.garbeno.abssstations.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;

import com.garbeno.abssstations.ARApplication;
import com.garbeno.abssstations.R;
import com.garbeno.abssstations.activity.MainActivity;
import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.manager.AnalyticsTracker;
import com.garbeno.abssstations.manager.AudioFocusManager;
import com.garbeno.abssstations.manager.LanguageManager;
import com.garbeno.abssstations.manager.MediaNotificationManager;
import com.garbeno.abssstations.utils.AnalyticsConstants;
import com.garbeno.abssstations.utils.LogHelper;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.upstream.Allocator;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.Util;

/**
 * Implements AudioFocusManager.AudioFocusListener so that the focus manager can call
 * onAudioFocusChange and onAudioBecomingNoisy. The same object is also registered here as the
 * noisy-audio receiver.
 */
public class StreamService extends Service implements AudioFocusManager.AudioFocusListener {

    private static final String TAG = LogHelper.makeLogTag(StreamService.class);

    /**
     * Action that every command intent must carry; handleCommandIntent does nothing with an intent
     * that has another action.
     */
    public final static String ACTION_CMD = "com.garbeno.abssstations.POSITIVA_IT_PT";

    /**
     * Indicates that the music should start
     */
    public static final String CMD_START = "CMD_START";
    /**
     * Indicates that the music should stop
     */
    public static final String CMD_STOP = "CMD_STOP";

    /**
     * Extra key whose value is CMD_START or CMD_STOP.
     */
    public static final String CMD_NAME = "CMD_NAME";

    /**
     * Extra key for the stream URL. handleCommandIntent reads it into mUrl from every command
     * intent, so a stop intent without it leaves mUrl null.
     */
    public static final String URL_KEY = "key_url";

    /**
     * Boolean extra. When it is true on a stop command, the stop is also reported to
     * AnalyticsTracker before stop() runs.
     */
    public static final String FROM_NOTIF = "from_notif"; //just for track

    /**
     * Created once in onCreate and reused by every play() call; it is released only in onDestroy.
     */
    private ExoPlayer exoPlayer;
    /**
     * Each allocator segment is 64 KiB. With 256 segments the sample source may buffer up to 256 *
     * 65536 = 16,777,216 bytes, which is 16 MiB.
     */
    private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;
    private static final int BUFFER_SEGMENT_COUNT = 256;

    private static final String WIFI_LOCK_TAG = "stream_lock";
    /**
     * Not reference counted, so a single release() in onDestroy frees it however many times play()
     * acquired it.
     */
    private WifiManager.WifiLock mWifiLock;

    private MediaSessionCallback mMediaSessionCallback;
    private AudioFocusManager mAudioFocusManager;

    /**
     * Records whether mAudioFocusManager is registered as a receiver, so that register and
     * unregister each run once. Unregistering a receiver that is not registered throws.
     */
    private volatile boolean mAudioNoisyReceiverRegistered;
    private int mNormalVolume;
    /**
     * Set on a transient focus loss while the player is READY. On the next focus gain,
     * configMediaPlayerState restarts playback when this is set and then clears it.
     */
    private boolean mPlayOnFocusGain;
    private MediaSessionCompat mSession;
    private MediaNotificationManager mMediaNotificationManager;
    /**
     * Listener attached by the latest play() call, kept so that the next call can remove it.
     */
    private ExoPlayer.Listener mPlayerListener;


    /**
     * Starts the service with a CMD_START intent. handleCommandIntent ignores the intent when url
     * is null.
     */
    public static void startPlaying(Context context, String url) {
        Intent intent = new Intent(context, StreamService.class);
        intent.setAction(ACTION_CMD);
        intent.putExtra(CMD_NAME, CMD_START);
        intent.putExtra(URL_KEY, url);
        context.startService(intent);
    }

    /**
     * Stop the current playback radio
     *
     * @param context
     */
    public static void stopPlaying(Context context) {
        // startService creates the service if it is not running, so a stop sent then runs onCreate
        // first and then stop(), which ends the service again.
        Intent intent = new Intent(context, StreamService.class);
        intent.setAction(ACTION_CMD);
        intent.putExtra(CMD_NAME, CMD_STOP);
        context.startService(intent);
    }


    /**
     * Broadcasts the playback state, one of MainActivity's PLAYBACK_ values.
     */
    private void sendPlaybackUpdate(int playbackState) {
        // The broadcast action is MainActivity.PLAYBACK_UPDATES, and the state travels in the
        // PLAYBACK_EXTRA_TAG extra.
        Intent intent = new Intent(MainActivity.PLAYBACK_UPDATES);
        intent.putExtra(MainActivity.PLAYBACK_EXTRA_TAG, playbackState);
        sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound; it is controlled only through start intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //Initializing ExoPlayer
        exoPlayer = ExoPlayer.Factory.newInstance(1);

        WifiManager wifiManager = (WifiManager)
                getSystemService(Context.WIFI_SERVICE);
        // WIFI_MODE_FULL keeps the Wi-Fi radio active while streaming; the lock is acquired in
        // play().
        mWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL,WIFI_LOCK_TAG);
        mWifiLock.setReferenceCounted(false);

        mMediaSessionCallback = new MediaSessionCallback();
        mAudioFocusManager = new AudioFocusManager(getApplicationContext());
        mAudioFocusManager.setAudioFocusListener(this);

        // The current music volume is captured once here and restored on full focus. It is floored
        // at VOLUME_DUCK so that restoring never ends up quieter than the ducked level.
        int normalVolume = mAudioFocusManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (normalVolume < AudioFocusManager.VOLUME_DUCK)
            normalVolume = AudioFocusManager.VOLUME_DUCK;
        mNormalVolume = normalVolume;

        // Start a new MediaSession
        mSession = new MediaSessionCompat(this, "StreamService");
        mSession.setCallback(mMediaSessionCallback);
        // Media buttons and transport controls are routed to MediaSessionCallback, whose handlers
        // are empty.
        mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        Context context = getApplicationContext();
        Intent intent = new Intent(context, MainActivity.class);
        // Tapping the session opens MainActivity. FLAG_UPDATE_CURRENT reuses any existing pending
        // intent with the same request code.
        PendingIntent pi = PendingIntent.getActivity(context, 99 ,intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mSession.setSessionActivity(pi);


        // If the notification manager cannot be built, onCreate throws, so the service never runs
        // without one. Later code calls it without null checks.
        try {
            mMediaNotificationManager = new MediaNotificationManager(this);
        } catch (RemoteException e) {
            throw new IllegalStateException("Could not create a MediaNotificationManager", e);
        }

        // Created in onCreate on the main thread, so the delayed readiness check also runs on the
        // main thread.
        handler = new Handler();
    }

    private Handler handler;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleCommandIntent(intent);
        // START_STICKY asks the system to recreate the service after it is killed. The restart may
        // deliver a null intent, which handleCommandIntent skips.
        return START_STICKY;
    }

    private String mUrl;

    /**
     * Dispatches one command intent. Example: an ACTION_CMD intent with CMD_STOP and FROM_NOTIF
     * true logs a STOP_FROM_NOTIF event with mUrl and then calls stop(). A CMD_START intent
     * without a URL does nothing.
     */
    private void handleCommandIntent(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            String command = intent.getStringExtra(CMD_NAME);
            mUrl = intent.getStringExtra(URL_KEY);
            boolean fromNotif = intent.getBooleanExtra(FROM_NOTIF, false);

            if (action.equals(ACTION_CMD)) {
                if (command.equals(CMD_START) && (mUrl != null)) {
                    play(mUrl);
                }
                else if (command.equals(CMD_STOP)) {
                    if(fromNotif)
                        AnalyticsTracker.trackEvent(getApplicationContext(), AnalyticsConstants.CATEGORY.STOP_FROM_NOTIF, AnalyticsConstants.ACTION.CLICK, mUrl);
                    stop();
                }
            }
        }
    }

    private void play(String urlString) {
        LogHelper.d(TAG, "PLAY URL: " + urlString);

        // Focus is requested and the receiver registered before the focus check. If focus is
        // refused, stop() runs onStop, which gives focus back and unregisters the receiver again.
        mAudioFocusManager.tryToGetAudioFocus();
        registerAudioNoisyReceiver();

        if(mAudioFocusManager.getAudioFocus() != AudioFocusManager.AUDIO_FOCUSED) {
            // could not get audio focus.
            stop();
        }
        else {
            // Released only in onDestroy, which stop() and onError reach through stopSelf().
            mWifiLock.acquire();

            Uri uri = Uri.parse(urlString);

            Allocator allocator = new DefaultAllocator(BUFFER_SEGMENT_SIZE);

            String userAgent = Util.getUserAgent(getApplicationContext(), getString(R.string.app_name));
            // The transfer listener is null; the user agent built from the app name is sent with
            // HTTP requests.
            DataSource dataSource = new DefaultUriDataSource(getApplicationContext(), null, userAgent);
            // The last argument caps the buffered data at 16 MiB.
            ExtractorSampleSource sampleSource = new ExtractorSampleSource(
                    uri, dataSource, allocator, BUFFER_SEGMENT_COUNT * BUFFER_SEGMENT_SIZE);
            MediaCodecAudioTrackRenderer audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource, MediaCodecSelector.DEFAULT);
            // The listener of an earlier play() call is replaced, so state callbacks come once.
            exoPlayer.setPlayWhenReady(true);

            if (mPlayerListener != null)
                exoPlayer.removeListener(mPlayerListener);
            // ENDED and IDLE report a stop and release focus and the receiver through onStop.
            // PREPARING reports loading, and READY shows the notification through onPlay.
            exoPlayer.addListener(mPlayerListener = new ExoPlayer.Listener() {
                @Override
                public void onPlayWhenReadyCommitted() {
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    StreamService.this.onError();
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    switch (playbackState) {
                        case ExoPlayer.STATE_ENDED:
                            LogHelper.d(TAG, "onPlayerStateChanged playbackState: ENDED" + playbackState);
                            // Handled like a stop, but onStop does not end the service or release
                            // the Wi-Fi lock.
                            StreamService.this.onStop();
                            break;
                        case ExoPlayer.STATE_IDLE:
                            LogHelper.d(TAG, "onPlayerStateChanged playbackState: IDLE" + playbackState);
                            StreamService.this.onStop();
                            break;
                        case ExoPlayer.STATE_PREPARING:
                            LogHelper.d(TAG, "onPlayerStateChanged playbackState: PREPARING" + playbackState);
                            StreamService.this.onLoading();
                            break;
                        case ExoPlayer.STATE_READY:
                            LogHelper.d(TAG, "onPlayerStateChanged playbackState: READY" + playbackState);
                            StreamService.this.onPlay();
                            break;
                        default:
                            LogHelper.d(TAG, "onPlayerStateChanged default: " + playbackState);
                            break;
                    }
                }
            });


            // playWhenReady is already true, so the player starts playing once it reaches READY,
            // with no further call.
            exoPlayer.prepare(audioRenderer);

            // Report an error if the stream is not ready within 6 seconds; the check of an earlier
            // play() call is dropped, so it cannot fail this one.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Example: a URL that never connects stays PREPARING, so after 6000 ms onError
                    // reports PLAYBACK_ERROR and stops the service.
                    if((exoPlayer != null) && (exoPlayer.getPlaybackState() != ExoPlayer.STATE_READY))
                            StreamService.this.onError();
                }
            }, 6000);

        }

    }

    /**
     * Runs on each READY transition. It activates the session only once, then posts the
     * notification with text in the radio's language, or in "pt" when the radio or its language is
     * missing or empty.
     */
    private void onPlay() {
        if (!mSession.isActive())
            mSession.setActive(true);

        LanguageManager languageManager;
        Radio radio = ARApplication.getInstance().getCurrentRadio();
        if ((radio != null) && (radio.getLang() != null) && !(radio.getLang().isEmpty()))
            languageManager = LanguageManager.getInstance(radio.getLang());
        else
            languageManager = LanguageManager.getInstance("pt");


        String title = getString(R.string.app_name);
        String content = languageManager.getNotificationContentString();
        mMediaNotificationManager.startNotification(title, content);
        sendPlaybackUpdate(MainActivity.PLAYBACK_PLAYING);
    }

    private void onLoading() {
        sendPlaybackUpdate(MainActivity.PLAYBACK_LOADING);
    }

    /**
     * Shared cleanup after a stop, a player end or an idle player. It leaves the Wi-Fi lock and
     * the service itself untouched.
     */
    private void onStop() {
        sendPlaybackUpdate(MainActivity.PLAYBACK_NOT_PLAYING);
        mMediaNotificationManager.stopNotification();
        mAudioFocusManager.giveUpAudioFocus();
        unregisterAudioNoisyReceiver();
    }

    /**
     * Stops the player, runs onStop and then calls stopSelf. onDestroy follows and releases the
     * player, the session and the Wi-Fi lock.
     */
    private void stop() {
        LogHelper.d(TAG, "Stop ExoPlayer");
        // A stop is final: a focus gain after it does not resume.
        mPlayOnFocusGain = false;
        exoPlayer.stop();
        onStop();
        stopSelf();
    }

    /**
     * Only reports the error and stops the service; player, focus and receiver cleanup happen in
     * onDestroy.
     */
    private void onError() {
        sendPlaybackUpdate(MainActivity.PLAYBACK_ERROR);
        // Removes the foreground notification at once, before onDestroy runs.
        stopForeground(true);
        stopSelf();
    }

    private void releasePlayer() {
        if (exoPlayer != null) {
            LogHelper.d(TAG, "Stop ExoPlayer != null");
            exoPlayer.stop();
            exoPlayer.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogHelper.d(TAG, "On Destroy");

        // Drops a pending readiness check so that it cannot fire after the service is destroyed.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);

        releasePlayer();
        // Repeats onStop's cleanup because onError reaches this point without running onStop. The
        // registered flag keeps the unregister from running twice.
        mAudioFocusManager.giveUpAudioFocus();
        unregisterAudioNoisyReceiver();

        mMediaNotificationManager.stopNotification();
        if (mSession != null) {
            mSession.setActive(false);
            mSession.release();
        }
        if(mWifiLock.isHeld())
            mWifiLock.release();
    }


    @Override
    public void onAudioBecomingNoisy(Context context) {
        // Stops only while the player is READY, and does so through a CMD_STOP intent rather than
        // by calling stop() directly.
        if (exoPlayer != null && exoPlayer.getPlaybackState() == ExoPlayer.STATE_READY)
            stopPlaying(context);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        boolean gotTransientFocus = false;

        switch (focusChange) {
            // Duck-able loss sets gotTransientFocus so that the resume flag is not set; ducking
            // keeps playing at reduced volume instead. A permanent loss brings no gain to resume on.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                gotTransientFocus = true;
                // fall through
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Example: an AUDIOFOCUS_LOSS_TRANSIENT while READY sets mPlayOnFocusGain, so
                // configMediaPlayerState stops only the player and keeps the service alive.
                if (exoPlayer != null && exoPlayer.getPlaybackState() == ExoPlayer.STATE_READY && !gotTransientFocus)
                    mPlayOnFocusGain = true;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                break;
            default:
                LogHelper.e(TAG, "onAudioFocusChange: Ignoring unsupported focusChange: ", focusChange);
                break;
        }

        // Acts on mAudioFocusManager.getAudioFocus() rather than on focusChange. Focus gains reach
        // this call through the default branch above.
        configMediaPlayerState();
    }


    /**
     *  This method use for manage audio focus. Putting audio mode
     *  according to focus
     */

    private void configMediaPlayerState() {
        LogHelper.d(TAG, "configMediaPlayerState. mAudioFocus=", mAudioFocusManager.getAudioFocus());
        if (mAudioFocusManager.getAudioFocus() == AudioFocusManager.AUDIO_NO_FOCUS_NO_DUCK) {
            if (exoPlayer != null && exoPlayer.getPlaybackState() == ExoPlayer.STATE_READY) {
                // A transient loss only stops the player and its readiness check, so the service
                // is still here for the gain that resumes it; a permanent loss stops the service.
                if (mPlayOnFocusGain) {
                    handler.removeCallbacksAndMessages(null);
                    exoPlayer.stop();
                } else
                    stop();
            }
        } else { // we have audio focus:
            if (mAudioFocusManager.getAudioFocus() == AudioFocusManager.AUDIO_NO_FOCUS_CAN_DUCK) {
                // Ducking lowers the system music stream volume to VOLUME_DUCK; it does not change
                // the player's own gain.
                mAudioFocusManager.setStreamVolume(AudioManager.STREAM_MUSIC, AudioFocusManager.VOLUME_DUCK,  0); // we'll be relatively quiet
            } else {
                // Restores the volume captured in onCreate, so any volume changes made since then
                // are overwritten.
                mAudioFocusManager.setStreamVolume(AudioManager.STREAM_MUSIC, mNormalVolume,  0); // we can be loud
            }
            // If we were playing when we lost focus, we need to resume playing.
            if (mPlayOnFocusGain) {
                // The transient-loss branch stopped the player and left it IDLE, so the player is
                // rebuilt from mUrl. The flag is cleared in either case.
                if (exoPlayer != null && exoPlayer.getPlaybackState() == ExoPlayer.STATE_IDLE) {
                    play(mUrl);
                }
                mPlayOnFocusGain = false;
            }

        }

    }

    /**
     * Media session callback; transport controls are not handled.
     */
    private class MediaSessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onStop() {

        }
    }


    /**
     * Runs on every play() call; the flag makes repeated calls register the receiver only once.
     */
    private void registerAudioNoisyReceiver() {
        if (!mAudioNoisyReceiverRegistered) {
            getApplicationContext().registerReceiver(mAudioFocusManager, AudioFocusManager.mAudioNoisyIntentFilter);
            mAudioNoisyReceiverRegistered = true;
        }
    }

    /**
     * Called from both onStop and onDestroy. Only the first call after a registration actually
     * unregisters.
     */
    private void unregisterAudioNoisyReceiver() {
        if (mAudioNoisyReceiverRegistered) {
            getApplicationContext().unregisterReceiver(mAudioFocusManager);
            mAudioNoisyReceiverRegistered = false;
        }
    }

}
