/*
 * Follows the video path. A bottom bar item starts VideoActivity with the link in its intent;
 * VideoFragment creates a MediaPlayer once its surface exists, keeps a wait dialog up, and starts
 * playback only when the video size is known. A player failure or a missing network shows an alert
 * whose positive button finishes the activity. ShadowMediaPlayer gets media info or an exception
 * per URL, and its create listener records each player built.
 */
package com.garbeno.abssstations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.SurfaceView;

import com.garbeno.abssstations.activity.MainActivity;
import com.garbeno.abssstations.activity.VideoActivity;
import com.garbeno.abssstations.fragment.VideoFragment;
import com.garbeno.abssstations.view.ARBottomView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Rule
    public final AndroidSystem system = new AndroidSystem();
    /**
     * Each MediaPlayer created during the test, in creation order, added by ShadowMediaPlayer's
     * create listener.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Test
    public void iurdTvItemPlaysItsVideoOnTheSurface() {
        // After the sync the IURDTV link points at the local server's file. Registering 60 000 ms
        // of media with a 100 ms delay lets the shadow prepare it.
        String url = "http://localhost:" + TestServer.get().port() + "/files/iurdtv.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 100));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        MainActivity main = system.startMainActivity().get();
        ARBottomView bottom = (ARBottomView) main.findViewById(R.id.arBottomView);
        // Waits for the synced 13-item bar, in which btnFour is IurdTV.
        assertTrue(system.runUntil(() -> bottom.items.size() == 13, 20_000));
        bottom.btnFour.performClick(); // IurdTV
        // The click only records the intent, so the test builds VideoActivity from it by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("IURD TV", intent.getStringExtra("frag_name"));
        ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // No player exists before the surface does.
        assertTrue(players.isEmpty());

        VideoFragment fragment = createSurface(video);
        assertEquals(1, players.size());
        MediaPlayer player = players.get(0);
        assertTrue(system.runUntil(() -> shadowOf(player).isPrepared(), 2000));
        // Prepared, but playback waits for the video size.
        assertFalse("waits for the size", player.isPlaying());
        // Once the size is reported, playback starts and the wait dialog closes.
        fragment.onVideoSizeChanged(player, 640, 360);
        assertTrue(player.isPlaying());
        assertFalse(wait.isShowing());

        // Pausing releases the player, leaving it in END, and finishes the activity.
        video.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(video.get().isFinishing());
    }

    @Test
    public void offlineOrFailingSourceShowsAnAlertThatFinishes() {
        MainActivity main = system.startMainActivity().get();
        // Before the sync: IurdTV is the second item and plays the default link.
        ((ARBottomView) main.findViewById(R.id.arBottomView)).btnTwo.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        String url = intent.getStringExtra("video_url");
        assertEquals("http://cdn.livestream.com/embed/exampletv?layout=4&amp", url);
        // Any data source set to this URL throws, so preparing the player fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url), new IOException("unreachable"));

        ActivityController<VideoActivity> failing = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        createSurface(failing);
        assertAlertFinishes("Ocorreu um erro. Tente novamente.", failing);

        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the same intent must show the connectivity alert instead.
        shadowOf(network).setActiveNetworkInfo(null);
        ActivityController<VideoActivity> offline = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        createSurface(offline);
        assertAlertFinishes("Por favor verifique a sua ligação à internet", offline);
    }

    /** The host's part: the video surface comes into being. */
    private VideoFragment createSurface(ActivityController<VideoActivity> video) {
        // The fragment VideoActivity placed in its container, whose view holds the surface.
        VideoFragment fragment = (VideoFragment) video.get().getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);
        SurfaceView surface = (SurfaceView) fragment.getView().findViewById(R.id.surface);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // Calls surfaceCreated on each callback registered on the fake holder, which is what makes
        // the fragment create its player.
        holder.getCallbacks().forEach(callback -> callback.surfaceCreated(holder));
        return fragment;
    }

    /**
     * The latest alert must carry the message and leave the activity open. Clicking its positive
     * button must finish the activity within 1 s.
     */
    private void assertAlertFinishes(String message, ActivityController<VideoActivity> video) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(alert).getMessage().toString());
        assertFalse(video.get().isFinishing());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(system.runUntil(() -> video.get().isFinishing(), 1000));
    }
}
