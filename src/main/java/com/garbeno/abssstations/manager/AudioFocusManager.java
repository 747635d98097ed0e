package com.garbeno.abssstations.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.garbeno.abssstations.utils.LogHelper;

import java.lang.ref.WeakReference;

/**
 * This class provides a handy way of tracking the app's audio focus state. It
 * also provides convenience methods to request the focus and give up the focus.
 */
public class AudioFocusManager extends BroadcastReceiver implements AudioManager.OnAudioFocusChangeListener {
    /**
     * The tag is made from the nested listener interface, not from this class.
     */
    private static final String TAG = LogHelper.makeLogTag(AudioFocusListener.class);

    // indicates that we don't have audio focus and cannot duck (we have to
    // pause)
    public static final int AUDIO_NO_FOCUS_NO_DUCK = 0;

    // indicates that we don't have audio focus, but we can play at a low
    // volume (i.e. "duck")
    public static final int AUDIO_NO_FOCUS_CAN_DUCK = 1;

    // indicates that we have full audio focus
    public static final int AUDIO_FOCUSED = 2;

    // Feasible volumes
    public static final int VOLUME_DUCK = 3;

    // Filter to detect when the user pulls out the headphones (or another
    // similar scenario):
    public static final IntentFilter mAudioNoisyIntentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

    /** This tells us whether we gained audio focus. */
    private int mAudioFocus = AUDIO_NO_FOCUS_NO_DUCK;

    public interface AudioFocusListener {
        /** Used to notify the user of audio focus changes. */
        public void onAudioFocusChange(int focusChange);

        /** Headphones were just unplugged, for example. */
        public void onAudioBecomingNoisy(Context context);
    }

    /**
     * Held weakly so that registering a listener does not keep it, such as an Activity or service,
     * alive; callbacks stop once it is collected.
     */
    public WeakReference<AudioFocusListener> mListener;
    private AudioManager mAudioManager;
    private Context mContext;

    public AudioFocusManager(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setAudioFocusListener(AudioFocusListener listener) {
        if (mListener != null) {
            mListener.clear();
            mListener = null;
        }
        mListener = new WeakReference<>(listener);
    }
	
	/**
     * Try to aquire the audio focus from the Android system.
     * */
    public void tryToGetAudioFocus() {
        LogHelper.d(TAG, "tryToGetAudioFocus");

        // No second request is made while focus is already held; if the request is refused, the
        // state stays unchanged.
        if (mAudioFocus != AUDIO_FOCUSED) {
            int result =
                    mAudioManager.requestAudioFocus(
                            this,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                mAudioFocus = AUDIO_FOCUSED;
            }
        }
    }
	
	/** This will be called with our listener is registered and a audio focus event is received */
    @Override
    public void onAudioFocusChange(int focusChange) {
        LogHelper.d(TAG, "onAudioFocusChange. focusChange=", focusChange);

        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // We have gained focus:
            mAudioFocus = AUDIO_FOCUSED;
        } else if (
            focusChange == AudioManager.AUDIOFOCUS_LOSS ||
            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            // We have lost focus. Record whether we can duck (low volume).
            boolean canDuck =
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK;
            // All three loss kinds, including permanent loss, go to a non-focused state; only the
            // duck variant allows playing at low volume.
            mAudioFocus = (canDuck ? AUDIO_NO_FOCUS_CAN_DUCK : AUDIO_NO_FOCUS_NO_DUCK);
        } else {
            LogHelper.e(TAG, "onAudioFocusChange: Ignoring unsupported focusChange: ",
                    focusChange);
        }

        // The listener gets the raw focusChange even for values that were ignored above.
        if (mListener != null) {
            AudioFocusListener listener = mListener.get();
            if (listener != null)
                listener.onAudioFocusChange(focusChange);
        }
    }

    /**
     * Give up the audio focus
     * */
    public void giveUpAudioFocus() {
        LogHelper.d(TAG, "giveUpAudioFocus");

        // Focus is only abandoned if it is held; if abandoning is refused, the state stays
        // AUDIO_FOCUSED.
        if (mAudioFocus == AUDIO_FOCUSED &&
                mAudioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mAudioFocus = AUDIO_NO_FOCUS_NO_DUCK;
        }
    }

    /**
     * @return the current state of audio focus
     * */
    public int getAudioFocus() {
        return mAudioFocus;
    }

    /**
     * Get the audio manager stream's currently setted volume
     * */
    public int getStreamVolume(int type) {
        return mAudioManager.getStreamVolume(type);
    }

    /**
     * Setting the audio manager stream's currently setted volume
     * */
    public void setStreamVolume(int streamType, int index, int flags) {
        mAudioManager.setStreamVolume(streamType, index, flags);
    }
	
	/**
     * Called when the audio is about to become noisy (e.g. headphones unplugged),
     * so the listener can react before audio is routed to the speaker.
     * */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Also registered for other actions would be ignored; only the noisy broadcast reaches the
        // listener.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            if (mListener != null) {
                AudioFocusListener listener = mListener.get();
                if (listener != null)
                    listener.onAudioBecomingNoisy(context);
            }
        }
    }
}
