/*
 * A radio player header bar that shows a play button, a station icon, two text labels and a VU
 * meter. Callers set the state with setPlaying and setLoading, which change the button image,
 * briefly disable the button, animate the labels and start or stop the meter. resume and pause
 * restart or stop those animations to match the stored state. A click reports the current state to
 * a listener, taken from the hosting Context when the view is attached. All listener references
 * and pending handler posts are cleared when the view is detached.
 */
package com.garbeno.abssstations.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garbeno.abssstations.BaseConfig;
import com.garbeno.abssstations.R;
import com.garbeno.abssstations.manager.LanguageManager;
import com.garbeno.abssstations.utils.DataHelper;
import com.garbeno.abssstations.utils.LogHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Random;

/**
 * The view is its own click listener, so the play button's clicks are routed to onClick below.
 */
public class PlayerTopView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = LogHelper.makeLogTag(PlayerTopView.class);

    /**
     * These values describe what the button currently shows, not an action. The listener receives
     * one of them on each click.
     */
    public static final int BTN_STATE_PLAYING = 0;
    public static final int BTN_STATE_LOADING = 1;
    public static final int BTN_STATE_NOT_PLAYING = 2;

    /**
     * Every constructor ends in init, so the layout is inflated however the view is created.
     */
    public PlayerTopView(Context context) {
        super(context);
        init();
    }

    public PlayerTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** Listener notified when the play button is clicked */
    public static interface PlayerTopViewListener {
        /**
         * Gets the state as it was at the moment of the click, so the receiver decides whether the
         * click means start or stop.
         */
        public void onButtonPlayClick(@BtnPlayState int btnState);
    }

    /**
     * Source-retention marker for ints that hold one of the BTN_STATE constants. It is dropped
     * after compilation and has no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BtnPlayState {}

    // views
    private ImageView ivIcon;
    private ARTextView tvPowered;
    private ARTextView tvEmDirecto;
    private ImageButton btnPlay;
    private VUView vuView;

    /**
     * This is the icon shown until handleRadioIconUpdate replaces it.
     */
    private int ivIconResourceId = R.drawable.icon_cef;

    private @BtnPlayState int mState;
    private PlayerTopViewListener mListener;

    private void init() {
        // Passing this as the root attaches the layout's children to this view, so the finds below
        // search this view's own subtree.
        View v = inflate(getContext(), R.layout.top_view, this);

        // views
        this.ivIcon = v.findViewById(R.id.ivIcon);
        this.ivIcon.setImageResource(ivIconResourceId);

        this.tvEmDirecto = v.findViewById(R.id.tvEmDireto);
        // The label text always comes from the LanguageManager instance for "pt", whatever the
        // device locale.
        LanguageManager languageManager = LanguageManager.getInstance("pt");
        this.tvEmDirecto.setText(languageManager.getEmDirectoString());

        this.tvPowered = v.findViewById(R.id.tvPowered);

        this.vuView = v.findViewById(R.id.vuView);
        // A maximum of 100 matches the 0..100 levels that the VU runnable produces.
        this.vuView.setMaximalValue(100);

        this.btnPlay = v.findViewById(R.id.btnPlay);
        this.btnPlay.setOnClickListener(this);

        // The view starts as not playing, so a click before any setPlaying or setLoading call
        // reports BTN_STATE_NOT_PLAYING.
        this.mState = BTN_STATE_NOT_PLAYING;
    }


    /**
     * Loads the saved radio image from the images folder. If the file is missing or decoding gives
     * null, it shows the bundled placeholder instead.
     */
    public void handleRadioIconUpdate(){
        ivIcon.setImageBitmap(null);

        String filename = BaseConfig.RADIO_IMAGE_NAME;
        if ( DataHelper.fileExistsInImagesFolder(getContext(), filename ) ) {

            Bitmap bitmap = DataHelper.getImageWithFilename(getContext(), filename);
            if ( bitmap != null ){
                ivIcon.setImageBitmap( bitmap );
            }
            else{
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_cef);
                ivIcon.setImageBitmap(bitmap);
            }

        } else {

            // load placeholder icon:
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_cef);
            ivIcon.setImageBitmap(bitmap);

        }
    }

    @Override
    public void onClick(View v) {
        // btnPlay is the only view registered with this listener, so other ids fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.btnPlay:
                // The listener is null before attach, after detach, or when the host does not
                // implement the interface. In those cases clicks are dropped.
                if(mListener!=null){
                    mListener.onButtonPlayClick(mState);
                }
                break;
        }
    }

    /**
     * Restores the label and meter animations from mState without changing the button image. It
     * uses a quick 100 ms label animation instead of the normal 450 ms.
     */
    public void resume() {
        if(mState == BTN_STATE_PLAYING){
            showLabelsAnimation(true, 100);
            animateVUView(true);
        }else{
            showLabelsAnimation(false, 100);
            animateVUView(false);
        }
    }

    /**
     * Stops only the meter. Labels and mState stay as they are, so resume can rebuild the same
     * look.
     */
    public void pause() {
        animateVUView(false);
    }

    /**
     * mState is updated before the button is redrawn, so the next click reports the new state.
     */
    public void setPlaying(boolean isPlaying) {
        if(isPlaying){
            mState = BTN_STATE_PLAYING;
            handlePlayingState();
            showLabelsAnimation(true, LABELS_ANIMATION_TIME);
            animateVUView(true);
        }else{
            mState = BTN_STATE_NOT_PLAYING;
            handleNotPlayingState();
            showLabelsAnimation(false, LABELS_ANIMATION_TIME);
            animateVUView(false);
        }
    }

    /**
     * The labels are left as they are while loading, but the meter is stopped.
     */
    public void setLoading(){
        mState = BTN_STATE_LOADING;
        handleLoadingState();

        animateVUView(false);
    }

    /**
     * A 70 ms delay gives roughly 14 meter updates per second.
     */
    private static final int VU_ANIMATION_DELAY = 70;
    private Handler vuHandler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // nextInt(101) returns 0 to 100 inclusive, which matches the meter maximum set in
            // init.
            int level = new Random().nextInt(101);

            if(vuView!=null)
                vuView.setLevel(level);

            // The runnable re-posts itself, so the meter keeps updating until vuHandler's
            // callbacks are removed.
            vuHandler.postDelayed(runnable, VU_ANIMATION_DELAY);
        }
    };

    private void animateVUView(boolean animate){
        if(animate){
            vuHandler.postDelayed(runnable, VU_ANIMATION_DELAY);
            if(vuView!=null)
                vuView.setVisibility(View.VISIBLE);
        }else{
            // Removing every callback stops the self-repeating loop, because vuHandler carries
            // only this runnable.
            vuHandler.removeCallbacksAndMessages(null);
            if(vuView!=null)
                vuView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This handler is separate from vuHandler, so stopping the meter does not cancel a pending
     * button re-enable.
     */
    private Handler mHandler = new Handler();
    private static final int ENABLE_DELAY = 700;
    private void handlePlayingState(){
        startLoadingAnimation(false);
        btnPlay.setImageResource(R.drawable.selector_stopbutton);

        // The button is disabled for ENABLE_DELAY (700 ms) after each state change, so a fast
        // double tap cannot report a stale state.
        btnPlay.setEnabled(false);
        mHandler.postDelayed(new Runnable() {
            @Override public void run() {
                btnPlay.setEnabled(true);
            }
        }, ENABLE_DELAY);
    }

    private void handleLoadingState(){
        btnPlay.setImageResource(R.drawable.selector_loadingbutton);
        // Any running rotation is cancelled first, then an endless rotation is started on the
        // loading image.
        startLoadingAnimation(false);

        startLoadingAnimation(true);

        btnPlay.setEnabled(false);
        mHandler.postDelayed(new Runnable() {
            @Override public void run() {
                btnPlay.setEnabled(true);
            }
        }, ENABLE_DELAY);
    }

    /**
     * true starts the rotate animation repeated forever. false cancels whatever animation the
     * button has, which is how the playing and not-playing states stop the loading spin.
     */
    private void startLoadingAnimation(boolean animate){
        if(animate){
            Animation refreshAnim = AnimationUtils.loadAnimation(getContext(), R.anim.refresh_rotate);
            refreshAnim.setRepeatCount(Animation.INFINITE);
            btnPlay.startAnimation(refreshAnim);
        }else{
            Animation currentAnimation = btnPlay.getAnimation();
            if(currentAnimation!=null)
                currentAnimation.cancel();
        }
    }

    private void handleNotPlayingState(){
        startLoadingAnimation(false);
        btnPlay.setImageResource(R.drawable.selector_playbutton);

        btnPlay.setEnabled(false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                btnPlay.setEnabled(true);
            }
        }, ENABLE_DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        // The host Context, usually an Activity, must implement PlayerTopViewListener. Otherwise
        // the problem is only logged and clicks go nowhere.
        if (context instanceof PlayerTopViewListener) {
            mListener = (PlayerTopViewListener) context;
        } else {
            LogHelper.v( TAG, "ERROR: must implement PlayerTopViewListener" );
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        LogHelper.v( TAG, "PlayerTopView onDetachedFromWindow" );

        // Dropping the listener and all pending posts ensures no re-enable or meter update runs
        // against a detached view.
        mListener = null;
        mHandler.removeCallbacksAndMessages(null);
        vuHandler.removeCallbacksAndMessages(null);
    }


    // label animations
    private static final int LABELS_ANIMATION_TIME = 450;
    // The animations never change the labels' alpha, so whether they are shown is kept here.
    private boolean labelsShown = true;

    // show labels animation
    private void showLabelsAnimation(boolean show, int duration_ms) {
        float powered_y = tvPowered.getHeight();
        float emDireto_y = tvEmDirecto.getHeight();
        if (show) {
            labelsShown = true;
            float from_x = 0;
            float to_x = 0;
            float from_y = 0;
            float to_y = 0;

            AnimationSet rootSetEmDireto = new AnimationSet(true);
            // fillAfter keeps the end offset and alpha after the animation ends, since view
            // animations do not move the real view.
            rootSetEmDireto.setFillAfter(true);
            // AnimationSet(true) applies its decelerate interpolator to every child animation.
            rootSetEmDireto.setInterpolator(new DecelerateInterpolator(1.0f));

            AnimationSet rootSetPowered = new AnimationSet(true);
            rootSetPowered.setFillAfter(true);
            rootSetPowered.setInterpolator(new DecelerateInterpolator(1.0f));

            // Em Direto
            from_x = 0;
            from_y = 0;
            to_x = 0 + from_x;
            to_y = 0 - emDireto_y / 2; // growing up
            TranslateAnimation transEmDireto = new TranslateAnimation(from_x, to_x, from_y, to_y);

            transEmDireto.setStartOffset(0);
            transEmDireto.setDuration(duration_ms);
            transEmDireto.setFillAfter(true);
            rootSetEmDireto.addAnimation(transEmDireto);

            // Only tvEmDirecto fades; tvPowered only moves.
            AlphaAnimation alphEmDireto = new AlphaAnimation(0.0f, 1.0f);
            alphEmDireto.setFillAfter(true);
            alphEmDireto.setStartOffset(0);
            alphEmDireto.setDuration(duration_ms);
            rootSetEmDireto.addAnimation(alphEmDireto);

            // powered
            from_x = 0;
            from_y = 0;
            to_x = 0 + from_x;
            to_y = 0 + powered_y / 2; // growing down
            TranslateAnimation transPowered = new TranslateAnimation(from_x, to_x, from_y, to_y);

            transPowered.setStartOffset(0);
            transPowered.setDuration(duration_ms);
            transPowered.setFillAfter(true);
            rootSetPowered.addAnimation(transPowered);

            // start animations
            tvEmDirecto.startAnimation(rootSetEmDireto);
            // The show branch does not check labelsShown, so showing again replays the slide from
            // offset 0.
            tvPowered.startAnimation(rootSetPowered);
        }

        // hide labels (if visible)
        else if (!labelsShown) {
            // label is already hidden; skip
        }

        else {
            labelsShown = false;
            float from_x = 0;
            float to_x = 0;
            float from_y = 0;
            float to_y = 0;

            AnimationSet rootSetEmDireto = new AnimationSet(true);
            rootSetEmDireto.setFillAfter(true);
            rootSetEmDireto.setInterpolator(new DecelerateInterpolator(1.0f));

            AnimationSet rootSetPowered = new AnimationSet(true);
            rootSetPowered.setFillAfter(true);
            rootSetPowered.setInterpolator(new DecelerateInterpolator(1.0f));

            // Em Direto
            from_x = 0;
            from_y = 0 - emDireto_y / 2;
            to_x = 0 + from_x;
            to_y = 0; // back down
            TranslateAnimation transEmDireto = new TranslateAnimation(from_x, to_x, from_y, to_y);

            transEmDireto.setStartOffset(0);
            transEmDireto.setDuration(duration_ms);
            transEmDireto.setFillAfter(true);
            rootSetEmDireto.addAnimation(transEmDireto);

            // The fade starts from the view's own alpha property, which the animations never
            // change.
            AlphaAnimation alphEmDireto = new AlphaAnimation(tvEmDirecto.getAlpha(), 0.0f);
            alphEmDireto.setStartOffset(0);
            alphEmDireto.setDuration(duration_ms);
            alphEmDireto.setFillAfter(true);
            rootSetEmDireto.addAnimation(alphEmDireto);

            // powered
            from_x = 0;
            // tvPowered starts at +half its height, where the show branch left it, and moves back
            // to 0.
            from_y = 0 + powered_y / 2;
            to_x = 0 + from_x;
            to_y = 0; // back up
            TranslateAnimation transPowered = new TranslateAnimation(from_x, to_x, from_y, to_y);

            transPowered.setStartOffset(0);
            transPowered.setDuration(duration_ms);
            transPowered.setFillAfter(true);
            rootSetPowered.addAnimation(transPowered);

            // start animations
            tvEmDirecto.startAnimation(rootSetEmDireto);
            tvPowered.startAnimation(rootSetPowered);
        }
    }
}
