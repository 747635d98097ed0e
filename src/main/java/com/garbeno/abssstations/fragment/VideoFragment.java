package com.garbeno.abssstations.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.garbeno.abssstations.R;
import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.manager.LanguageManager;
import com.garbeno.abssstations.utils.LogHelper;
import com.garbeno.abssstations.utils.NetworkHelper;
import com.garbeno.abssstations.utils.Utils;

/**
 * Activities that contain this fragment must implement the
 * {@link VideoFragment.OnVideoFragmentListener} interface
 * to handle interaction events.
 * Use the {@link VideoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class VideoFragment extends TrackableFragment
        implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener,
        SurfaceHolder.Callback
{
    private static final String TAG = LogHelper.makeLogTag(VideoFragment.class);
    @Override
    public String fragmentName() {
        // Null until onCreate has read the arguments, and stays null if the fragment was built
        // without newInstance.
        return fragName;
    }

    private static final String ARG_FRAG_NAME = "frag_name";
    private static final String ARG_URL = "video_url";

    private OnVideoFragmentListener mListener;

    private MediaPlayer mMediaPlayer;
    private SurfaceHolder holder;

    private ProgressDialog dialog;

    private String fragName;
    private String videoUrl;
    private SurfaceView mPreview;

    // To detect when the MediaPlayer is ready.
    private boolean mIsVideoSizeKnown = false;
    private boolean mIsVideoReadyToBePlayed = false;

    private LanguageManager languageManager;

    public VideoFragment() {
        // Required empty public constructor
    }

    /**
     *
     * @param fragmentName Fragment name to track it in Google Analytics.
     * @param videoUrl URL of the video to play.
     * @return A new instance of fragment VideoFragment.
     */

    public static VideoFragment newInstance(@NonNull String fragmentName, String videoUrl) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FRAG_NAME, fragmentName);
        args.putString(ARG_URL, videoUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            fragName = getArguments().getString(ARG_FRAG_NAME);
            videoUrl = getArguments().getString(ARG_URL);
        }
        // Arguments are read before super.onCreate so fragName is already set for anything the
        // base class does during its own onCreate, such as reading fragmentName().
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);

        languageManager = LanguageManager.getInstance("pt");

        mPreview = (SurfaceView) view.findViewById(R.id.surface);

        dialog = new ProgressDialog(getContext());
        dialog.setMessage(languageManager.getWaitAMomentString());
        dialog.setCanceledOnTouchOutside(false);
        // The dialog stays up until startVideoPlayback dismisses it, which needs both the prepared
        // and the size callbacks; onDestroy dismisses it otherwise.
        dialog.show();

        // Create a new SurfaceHolder and assign this class as its callback.
        holder = mPreview.getHolder();
        // Playback is driven by the surface: surfaceCreated calls playVideo, so the player is only
        // built once a drawing surface exists.
        holder.addCallback(this);
        holder.setFormat(PixelFormat.RGBA_8888);

        return view;
    }

    @Override
    public void onUpdate(Radio radio) {

    }

    @Override
    public void onUpdateImages() { }

    public void playVideo() {
        // Both readiness flags are reset first so that callbacks for the new player cannot start
        // playback on state left by an earlier one.
        doCleanUp();

        if (!NetworkHelper.isOnline(getContext())) {
            String title = "";
            String message = languageManager.getCheckInternetString();
            String positiveButtonName = getString(android.R.string.yes);
            Utils.presentSimpleAlertDialog(getContext(), title, message, positiveButtonName, false,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mListener != null) {
                                mListener.onFinish();
                            }
                        }
                    });
            // No player is created when offline, so mMediaPlayer stays as it was and the progress
            // dialog remains shown under the alert.
            return;
        }

        try {
                /* 1. Create a MediaPlayer instance with the video URL.
                 * 2. Call prepareAsync() to prepare for playback asynchronously.
                 * 3. When the onPrepared() method of a MediaPlayer.OnPreparedListener,
                 * configured and attached to the MediaPlayer instance, is called,
                 * you can start playback by calling start().
                 * */
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(videoUrl);
            mMediaPlayer.setDisplay(holder);
            mMediaPlayer.setOnBufferingUpdateListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnVideoSizeChangedListener(this);
            // Returns at once; onPrepared and onVideoSizeChanged arrive later on the main thread,
            // in either order.
            mMediaPlayer.prepareAsync();

            // Routes the hardware volume keys to the music stream while this activity is in front.
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            String title = "";
            String message = getString(R.string.something_went_wrong_string);
            String positiveButtonName = getString(android.R.string.yes);
            Utils.presentSimpleAlertDialog(getContext(), title, message, positiveButtonName, false,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mListener != null) {
                                mListener.onFinish();
                            }
                        }
                    });
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        playVideo();
    }

    /**
     * Buffering progress is not shown.
     * */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Restarting on completion loops the video; the progress dialog is already dismissed, so
        // its second dismiss has no visible effect.
        startVideoPlayback();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Play video when the media source is ready for playback.
        mIsVideoReadyToBePlayed = true;
        // Playback waits for both conditions, because preparation and a non-zero video size can be
        // reported in either order.
        if (mIsVideoReadyToBePlayed && mIsVideoSizeKnown) {
            startVideoPlayback();
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // A 0 width or height means the size is not known yet, so the flag stays false and
        // playback keeps waiting.
        if (width == 0 || height == 0) {
            return;
        }

        mIsVideoSizeKnown = true;

        if (mIsVideoReadyToBePlayed && mIsVideoSizeKnown) {
            startVideoPlayback();
        }
    }

    /**
     * Play the video held by this MediaPlayer instance
     * */
    private void startVideoPlayback() {
        mMediaPlayer.start();

        dialog.dismiss();
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            // The callback is removed together with the player so that a later surfaceCreated does
            // not rebuild a player after a release.
            holder.removeCallback(this);
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {}

    private void doCleanUp() {
        mIsVideoReadyToBePlayed = false;
        mIsVideoSizeKnown = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnVideoFragmentListener) {
            mListener = (OnVideoFragmentListener) context;
        } else {
            // Failing fast here keeps mListener non-null between onAttach and onDetach; later null
            // checks only cover callbacks that arrive after detach.
            throw new RuntimeException(context.toString()
                    + " must implement OnVideoFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground ends the session: the player is released and the host activity is
        // told to finish.
        releaseMediaPlayer();
        doCleanUp();

        if (mListener != null) {
            mListener.onFinish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dialog is only created in onCreateView, so this assumes the view was created before the
        // fragment is destroyed.
        dialog.dismiss();
        dialog = null;
        releaseMediaPlayer();
        doCleanUp();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnVideoFragmentListener {
        void onFinish();
    }
}
