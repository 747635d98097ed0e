/*
 * Checks rules on models built in memory with TestData. It covers when the DAO asks for an update,
 * which bottom-bar items a radio yields, how DataHelper picks streams, contacts, links and text,
 * and which URL PlayingRadio plays. Only the first test opens Realm; the others use unmanaged
 * objects.
 */
package com.garbeno.abssstations;

import static com.garbeno.abssstations.TestData.contact;
import static com.garbeno.abssstations.TestData.list;
import static com.garbeno.abssstations.TestData.radio;
import static com.garbeno.abssstations.TestData.social;
import static com.garbeno.abssstations.TestData.stream;
import static com.garbeno.abssstations.TestData.tags;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.garbeno.abssstations.dao.RadioDaoImpl;
import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.utils.Config;
import com.garbeno.abssstations.utils.DataHelper;
import com.garbeno.abssstations.utils.model.PlayingRadio;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RadioRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void updateIsNeededOnlyWhenIdsOrUpdateTimesDiffer() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RadioDaoImpl dao = new RadioDaoImpl(realm);
            // An empty stored list against a fresh one needs an update.
            assertTrue(dao.checkIfUpdateIsNeeded(Collections.<Radio>emptyList(), list(radio(5, 10))));
            // The same ids and update times in another order need none, so radios are matched by
            // id, not by position.
            assertFalse(dao.checkIfUpdateIsNeeded(list(radio(5, 10), radio(6, 20)), list(radio(6, 20), radio(5, 10))));
            // One update time differing, 10 against 11, is enough.
            assertTrue(dao.checkIfUpdateIsNeeded(list(radio(5, 10)), list(radio(5, 11))));
            // Same size, but id 5 replaced by 7, still needs an update.
            assertTrue(dao.checkIfUpdateIsNeeded(list(radio(5, 10), radio(6, 20)), list(radio(6, 20), radio(7, 10))));
        }
    }

    @Test
    public void staticItemsComeFromResourceFlagsOrFromTheRadio() {
        // The full default set, expected both for language "pt" and for a null radio.
        List<String> flags = Arrays.asList("HOME", "IURDTV", "POSITIVATV", "WEBSITE", "FACEBOOK", "TWITTER",
                "YOUTUBE", "FLICKR", "INFO");
        assertEquals(flags, tags(Config.getStaticItems(context, "pt")));
        assertEquals(flags, tags(Config.getStaticItems(context, (Radio) null)));

        Radio radio = radio(5, 1);
        // Contact types match regardless of case, and WEBSITE plus website yield one WEBSITE item;
        // cellphone, audio, OTHER video and blog add nothing.
        radio.realmSet$contacts(list(contact("cellphone", "1"), contact("WEBSITE", "a"), contact("website", "b")));
        radio.realmSet$streamingLinks(list(stream("audio", "x", 1, "u"), stream("video", "iurdtv", 1, "u"),
                stream("video", "OTHER", 1, "u"), stream("webcam", "w", 1, "u"), stream("fale", "f", 1, "u"),
                stream("video", "CMMGTV", 1, "u")));
        radio.realmSet$socialLinks(list(social("Twitter", "t"), social("FACEBOOK", "f"), social("blog", "b")));
        // The order is set by the code, not the input: CMMGTV, given last, comes second, and
        // FACEBOOK comes before TWITTER.
        assertEquals(Arrays.asList("HOME", "CMMGTV", "FALE", "IURDTV", "WEBSITE", "WEBCAM", "FACEBOOK",
                "TWITTER", "INFO"), tags(Config.getStaticItems(context, radio)));
    }

    @Test
    public void dataHelperLookups() {
        Radio radio = radio(5, 1);
        radio.realmSet$info("Olá <b>mundo</b>");
        // Two IURDTV video links; the one with isDefault 1 is the one returned.
        radio.realmSet$streamingLinks(list(stream("video", "IURDTV", 0, "http://v/old"),
                stream("VIDEO", "iurdtv", 1, "http://v/live"), stream("audio", "b", 0, "http://b:1"),
                stream("Audio", "a", 1, "http://a/stream/main")));
        radio.realmSet$contacts(list(contact("EMAIL", "x@example.com"), contact("address", "Rua A"),
                contact("address", ""), contact("address", "Rua B")));
        radio.realmSet$socialLinks(list(social("FaceBook", "http://fb")));

        assertEquals("http://a/stream/main", DataHelper.getAudioStream(radio, true));
        assertEquals("http://b:1/stream", DataHelper.getAudioStream(radio, false));
        assertEquals("http://v/live", DataHelper.getVideoStream(radio, "IURDTV"));
        assertNull(DataHelper.getVideoStream(radio, "POSITIVATV"));
        // Contact and social lookups ignore case, and a missing type gives null.
        assertEquals("x@example.com", DataHelper.getRadioContact(radio, "email"));
        assertNull(DataHelper.getRadioContact(radio, "website"));
        assertEquals("http://fb", DataHelper.getRadioSocialLink(radio, "facebook"));
        // The info with its HTML tags stripped, then each non-empty address after a blank line;
        // the empty address and the email are left out.
        assertEquals("Olá mundo\n\nRua A\n\nRua B", DataHelper.textDescriptionFromRadio(context, radio));
    }

    @Test
    public void playingRadioFallsBackToDefaultsAndSecondStream() {
        PlayingRadio playing = new PlayingRadio();
        // With no radio set, built-in default URLs are used, and the second-stream flag switches
        // between them.
        assertEquals("http://stream-primary.example:8228/stream", playing.getUrlToPlay());
        assertEquals("http://www.radio-station.example/pt", playing.getWebsiteUrl());
        playing.setTrySecondStream(true);
        assertEquals("http://stream-secondary.example:7078/stream", playing.getUrlToPlay());

        Radio radio = radio(5, 1);
        radio.realmSet$streamingLinks(list(stream("audio", "a", 1, "http://a/stream/main"),
                stream("audio", "b", 0, "http://b/stream/backup")));
        // With a radio set, the flag picks the non-default audio link, and clearing it picks the
        // default one.
        playing.setRadio(radio);
        assertEquals("http://b/stream/backup", playing.getUrlToPlay());
        playing.setTrySecondStream(false);
        assertEquals("http://a/stream/main", playing.getUrlToPlay());
    }
}
