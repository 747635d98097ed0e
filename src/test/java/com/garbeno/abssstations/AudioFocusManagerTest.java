/*
 * Drives AudioFocusManager through Robolectric's shadow AudioManager. The first test sets the
 * answer the shadow gives the next focus request and reads back the last request and abandon; the
 * second feeds focus changes and broadcasts straight into the manager and records in heard what
 * its listener receives. JUnit makes a new instance for each test, so each starts with a fresh
 * manager and an empty list.
 */
package com.garbeno.abssstations;

import static com.garbeno.abssstations.manager.AudioFocusManager.AUDIO_FOCUSED;
import static com.garbeno.abssstations.manager.AudioFocusManager.AUDIO_NO_FOCUS_CAN_DUCK;
import static com.garbeno.abssstations.manager.AudioFocusManager.AUDIO_NO_FOCUS_NO_DUCK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.garbeno.abssstations.manager.AudioFocusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** AudioFocusManager's focus states, its requests to AudioManager and what reaches its listener. */
@RunWith(RobolectricTestRunner.class)
public class AudioFocusManagerTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    private final AudioFocusManager manager = new AudioFocusManager(app);
    /**
     * Focus codes are stored as Integers and the noisy callback as a string, in arrival order, so
     * one list checks both callbacks.
     */
    private final List<Object> heard = new ArrayList<>();
    private final AudioFocusManager.AudioFocusListener listener = new AudioFocusManager.AudioFocusListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            heard.add(focusChange);
        }

        @Override
        public void onAudioBecomingNoisy(Context context) {
            heard.add("noisy");
        }
    };

    @Test
    public void focusIsRequestedUntilHeldAndGivenUpOnlyWhenHeld() {
        shadowOf(audio).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        manager.tryToGetAudioFocus();
        assertEquals(AUDIO_NO_FOCUS_NO_DUCK, manager.getAudioFocus());
        // With no grant the state stays no-duck, and giving up then makes no abandon call, as the
        // null last abandoned listener shows.
        manager.giveUpAudioFocus();
        assertNull(shadowOf(audio).getLastAbandonedAudioFocusListener());

        shadowOf(audio).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        manager.tryToGetAudioFocus();
        assertEquals(AUDIO_FOCUSED, manager.getAudioFocus());
        ShadowAudioManager.AudioFocusRequest request = shadowOf(audio).getLastAudioFocusRequest();
        // The manager registers itself as the focus listener, so the request holds that same
        // object.
        assertSame(manager, request.listener);
        manager.tryToGetAudioFocus(); // held: no second request
        assertSame(request, shadowOf(audio).getLastAudioFocusRequest());

        manager.giveUpAudioFocus();
        assertSame(manager, shadowOf(audio).getLastAbandonedAudioFocusListener());
        assertEquals(AUDIO_NO_FOCUS_NO_DUCK, manager.getAudioFocus());
    }

    @Test
    public void focusChangesSetTheStateAndReachTheListenerAsDoesNoisy() {
        manager.setAudioFocusListener(listener);
        // change -> state: duck, gain, transient loss, unsupported (state kept), gain, loss
        Integer[] changes = {AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AudioManager.AUDIOFOCUS_GAIN,
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT,
                AudioManager.AUDIOFOCUS_GAIN, AudioManager.AUDIOFOCUS_LOSS};
        // Expected state after each change in turn: the transient gain leaves the earlier no-duck
        // state, so the fourth entry repeats the third.
        int[] states = {AUDIO_NO_FOCUS_CAN_DUCK, AUDIO_FOCUSED, AUDIO_NO_FOCUS_NO_DUCK,
                AUDIO_NO_FOCUS_NO_DUCK, AUDIO_FOCUSED, AUDIO_NO_FOCUS_NO_DUCK};
        for (int i = 0; i < changes.length; i++) {
            manager.onAudioFocusChange(changes[i]);
            assertEquals("after " + changes[i], states[i], manager.getAudioFocus());
        }
        assertEquals(Arrays.asList((Object[]) changes), heard); // every change, even unsupported
        // The headset-plug broadcast must add nothing, so after both broadcasts the list is one
        // entry longer and ends with the noisy one.
        manager.onReceive(app, new Intent(Intent.ACTION_HEADSET_PLUG));
        manager.onReceive(app, new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        assertEquals("noisy", heard.get(heard.size() - 1));
        assertEquals(changes.length + 1, heard.size());
    }
}
