/*
 * Drives the radio player end to end through MainActivity once the first sync has stored a radio.
 * The play button, the notification action, audio focus changes and the noisy broadcast each start
 * or stop StreamService. A receiver registered during setup collects every playback state
 * broadcast into states. Tests read the last entry for the current state and count entries to see
 * how often a state occurred. Analytics hits, the button's drawable, the notification manager and
 * the running service are checked alongside, with AndroidSystem running the looper and clock
 * between steps.
 */
package com.garbeno.abssstations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;

import com.garbeno.abssstations.activity.MainActivity;
import com.garbeno.abssstations.manager.AnalyticsTracker;
import com.garbeno.abssstations.manager.LanguageManager;
import com.garbeno.abssstations.service.StreamService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Play, stop, fallback, errors, notification, focus and noisy, from MainActivity after the sync. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    /**
     * Stream URLs the API server hands out, built from the same port property it listens on; the
     * tests append main or backup.
     */
    private static final String STREAMS = "http://localhost:" + Integer.getInteger("radio.api.port") + "/stream/";

    private final Context app = RuntimeEnvironment.getApplication();
    @Rule
    public final AndroidSystem system = new AndroidSystem();
    /**
     * Every playback state broadcast since setup, oldest first, with -1 for a broadcast without
     * the extra; play, assertStopped and count all read it.
     */
    private final List<Integer> states = new ArrayList<>();
    private ImageButton btnPlay;

    @Before
    public void startSynced() {
        // Starts or reuses the server with the app's key before the activity launches, so the
        // start-up sync can reach it.
        TestServer.get();
        MainActivity activity = system.startMainActivity().get();
        // Registered on the application context, so it keeps receiving across the whole test
        // whatever happens to the activity.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                states.add(intent.getIntExtra(MainActivity.PLAYBACK_EXTRA_TAG, -1));
            }
        }, new IntentFilter(MainActivity.PLAYBACK_UPDATES));
        // Waits up to 15 s for the sync to set a current radio, so the play button has that
        // radio's streams to play.
        assertTrue(system.runUntil(() -> ARApplication.getInstance().getCurrentRadio() != null, 15000));
        btnPlay = (ImageButton) activity.findViewById(R.id.btnPlay);
    }

    @Test
    public void playsAndStopsFromButtonAndNotification() throws Exception {
        StreamService service = play();
        // The &el label holds the URL played, and the first try goes to the main stream.
        assertEquals(STREAMS + "main", lastEvent("Play").get("&el"));
        View player = (View) btnPlay.getParent();
        assertEquals(View.VISIBLE, player.findViewById(R.id.vuView).getVisibility());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.label_stop), notification.actions[0].title.toString());
        assertEquals(1, shadowOf(notificationManager()).size());
        // No state 3 has been broadcast, so the check that ran found the stream ready.
        system.jumpClock(6500); // past the 6 s readiness check: still playing
        assertEquals(0, count(3));

        // A click while playing stops; the StopFromApp event carries the same stream URL.
        click();
        assertEquals(STREAMS + "main", lastEvent("StopFromApp").get("&el"));
        assertStopped(service);
        assertEquals(View.INVISIBLE, player.findViewById(R.id.vuView).getVisibility());
        // Stopping abandons audio focus with the same listener that the play requested it with.
        assertEquals(shadowOf(audioManager()).getLastAudioFocusRequest().listener,
                shadowOf(audioManager()).getLastAbandonedAudioFocusListener());

        service = play();
        notification = shadowOf(service).getLastForegroundNotification();
        // Sending the first action's PendingIntent is the notification's way to stop, which logs
        // StopFromNotif instead of StopFromApp.
        notification.actions[0].actionIntent.send();
        assertStopped(service);
        assertNotNull(lastEvent("StopFromNotif"));
    }

    @Test
    public void offlineShowsCheckInternetDialog() {
        // With no active network, the click must show the dialog and never start the service.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click();
        // Gives the looper 300 ms for the dialog to appear.
        system.runFor(300);
        assertEquals(LanguageManager.getInstance(BaseConfig.APP_LANGUAGE).getCheckInternetString(), dialogMessage());
        assertNull(system.service(StreamService.class));
    }

    @Test
    public void secondErrorShowsDialogAndFirstErrorFallsBackToSecondStream() {
        // Both streams refused: the first try on main fails, the fallback to backup fails too.
        TestServer.get().refuseStream("/stream/main");
        TestServer.get().refuseStream("/stream/backup");
        try {
            click();
            assertTrue(system.runUntil(() -> dialogMessage() != null, 10000));
            assertEquals(app.getString(R.string.something_went_wrong_string), dialogMessage());
            system.runFor(1000); // no third try
            // Exactly two errors, one per stream, and the last Play event names backup.
            assertEquals(2, count(3));
            assertEquals(STREAMS + "backup", lastEvent("Play").get("&el"));
            assertTrue(shows(R.drawable.selector_playbutton));
            assertNull(system.service(StreamService.class));

            // Main is still refused, so the next click fails once more on main (the third error)
            // and then plays backup.
            TestServer.get().allowStream("/stream/backup");
            play();
            assertEquals(3, count(3));
            assertEquals(STREAMS + "backup", lastEvent("Play").get("&el"));
        } finally {
            TestServer.get().allowStream("/stream/main");
            TestServer.get().allowStream("/stream/backup");
        }
    }

    @Test
    public void streamNotReadyWithinSixSecondsIsAnError() throws Exception {
        try (ServerSocket silent = new ServerSocket(0)) { // takes connections, never answers
            String url = "http://localhost:" + silent.getLocalPort() + "/stream";
            // Started through the service directly, not the button.
            StreamService.startPlaying(app, url);
            // The clock jumps, ahead of the stand-in player's own 5 s network timeouts.
            system.runFor(50);
            // 50 ms in, the last state is 1, the loading state.
            assertEquals(1, (int) states.get(states.size() - 1));
            // 3 s into the first start's 6 s window.
            system.jumpClock(3000);
            // A second start within the 6 s gets 6 s of its own.
            StreamService.startPlaying(app, url);
            long start = SystemClock.uptimeMillis();
            system.runFor(50);
            // Lands 5.9 s after the second start: with start = T, the jump is T + 5900 − now, so
            // 8.9 s have passed since the first start, yet no error shows because the second start
            // reset the wait.
            system.jumpClock(start + 5900 - SystemClock.uptimeMillis());
            assertEquals(0, count(3));
            // One error arrives within 2 s more, and no sooner than 6 s after the second start.
            assertTrue(system.runUntil(() -> count(3) == 1, 2000));
            assertTrue(SystemClock.uptimeMillis() - start >= 6000);
            // and the retry goes to the radio's second stream
            assertTrue(system.runUntil(() -> shows(R.drawable.selector_stopbutton), 10000));
            assertEquals(STREAMS + "backup", lastEvent("Play").get("&el"));
        }
    }

    @Test
    public void focusDuckAndRegainSetTheVolumeLossAndNoisyStop() {
        // With the music volume at 10, ducking must bring it to 3 and regaining focus must bring
        // back 10.
        audioManager().setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        StreamService service = play();
        // Android calls the listener the service registered with its focus request.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audioManager()).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(3, audioManager().getStreamVolume(AudioManager.STREAM_MUSIC));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(10, audioManager().getStreamVolume(AudioManager.STREAM_MUSIC));
        // A duck and regain keep playing; 200 ms lets the button's icon settle.
        system.runFor(200);
        assertTrue(shows(R.drawable.selector_stopbutton));
        // A transient loss stops the sound; the gain after it plays again.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertTrue(system.runUntil(() -> shows(R.drawable.selector_playbutton), 5000));
        // Through a transient loss the same service instance keeps running, unlike the full loss
        // below.
        assertEquals(service, system.service(StreamService.class));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(system.runUntil(() -> shows(R.drawable.selector_stopbutton), 10000));
        // A full loss stops playback and ends the service.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertStopped(service);

        service = play();
        // The becoming-noisy broadcast stops playback the same way.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        assertStopped(service);
    }

    /**
     * Waits for an enabled button, clicks, and waits up to 10 s for the stop icon. It then checks
     * that the last state is 2 and that a 1 appears anywhere in states. Since states keeps the
     * whole test's history, an earlier play can satisfy that second check. Returns the service
     * that is running.
     */
    private StreamService play() {
        clickWhenEnabled();
        assertTrue(system.runUntil(() -> shows(R.drawable.selector_stopbutton), 10000));
        assertEquals(2, (int) states.get(states.size() - 1));
        assertTrue(states.contains(1)); // LOADING came first
        return system.service(StreamService.class);
    }

    /**
     * Waits up to 5 s for the play icon, then 100 ms more so the final state 0 and the
     * notification removal have arrived. It then checks that the given service lost its foreground
     * notification and that no StreamService runs.
     */
    private void assertStopped(StreamService service) {
        assertTrue(system.runUntil(() -> shows(R.drawable.selector_playbutton), 5000));
        system.runFor(100);
        assertEquals(0, (int) states.get(states.size() - 1));
        assertEquals(0, shadowOf(notificationManager()).size());
        assertNull(shadowOf(service).getLastForegroundNotification());
        assertNull(system.service(StreamService.class));
    }

    private void click() {
        btnPlay.performClick();
    }

    private void clickWhenEnabled() {
        // The button can be disabled for a moment after a previous action, so the click waits up
        // to 2 s for it to be enabled.
        assertTrue(system.runUntil(btnPlay::isEnabled, 2000));
        click();
    }

    private boolean shows(int drawable) {
        // The button swaps between the play and stop selectors, so the resource id Robolectric
        // recorded for its current drawable tells which is shown.
        return shadowOf(btnPlay.getDrawable()).getCreatedFromResId() == drawable;
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null while no alert has shown, so runUntil can poll it.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    /**
     * How many broadcasts carried the given state; 3 is the state the error tests count.
     */
    private int count(int state) {
        int n = 0;
        for (int s : states) {
            if (s == state) n++;
        }
        return n;
    }

    /**
     * Scans the sent hits newest first and returns the latest whose &ec equals the category; if
     * none matches, it fails the test naming that category.
     */
    private Map<String, String> lastEvent(String category) {
        List<Map<String, String>> hits = AnalyticsTracker.getInstance(app).get().getSentHits();
        for (int i = hits.size() - 1; i >= 0; i--) {
            if (category.equals(hits.get(i).get("&ec"))) return hits.get(i);
        }
        throw new AssertionError("no " + category + " event");
    }

    private AudioManager audioManager() {
        return (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
