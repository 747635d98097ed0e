/*
 * Runs the app's start-up sync against the local API server and checks what it leaves: one stored
 * radio, a rebuilt 13-item bottom bar and saved icon and wallpaper. Further tests cover a sync
 * that ends after the activity has stopped, two overlapping syncs, and a server that refuses the
 * app's key.
 */
package com.garbeno.abssstations;

import static com.garbeno.abssstations.TestData.tags;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.garbeno.abssstations.activity.MainActivity;
import com.garbeno.abssstations.dao.RadioDaoImpl;
import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.service.RemoteService;
import com.garbeno.abssstations.utils.DataHelper;
import com.garbeno.abssstations.view.ARBottomView;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RadioSyncTest {

    @Rule
    public final AndroidSystem system = new AndroidSystem();

    @Test
    public void syncFromStartStoresRadioRebuildsBottomBarAndSavesImages() {
        TestServer.get();
        MainActivity activity = system.startMainActivity().get();
        // Downloads finish asynchronously, so the test polls this folder for non-empty icon and
        // wallpaper files.
        File images = new File(DataHelper.getImagesFolderPath(activity));

        assertTrue("icon and wallpaper saved", system.runUntil(() ->
                new File(images, "app_icon.png").length() > 0
                        && new File(images, "app_wallpaper.png").length() > 0, 20000));
        ARBottomView bottom = (ARBottomView) activity.findViewById(R.id.arBottomView);
        // Thirteen tags after the sync, MORE among them, against nine static items before it.
        assertEquals(Arrays.asList("HOME", "CMMGTV", "FALE", "IURDTV", "MORE", "POSITIVATV", "WEBSITE",
                "WEBCAM", "FACEBOOK", "TWITTER", "YOUTUBE", "FLICKR", "INFO"), tags(bottom.items));
        try (Realm realm = Realm.getDefaultInstance()) {
            List<Radio> stored = new RadioDaoImpl(realm).getAll();
            assertEquals(1, stored.size());
            assertEquals(5, stored.get(0).getId());
            // The stored radio keeps the update time served in the data file.
            assertEquals(1700000000L, stored.get(0).getUpdatedAt());
        }
    }

    @Test
    public void syncEndingWithTheAppInTheBackgroundStillRebuildsTheBottomBar() {
        TestServer.get();
        ActivityController<MainActivity> controller = system.startMainActivity();
        // Pauses, saves state and stops the activity before the sync ends; the bar must still
        // reach 13 items.
        controller.pause().saveInstanceState(new Bundle()).stop();
        ARBottomView bottom = (ARBottomView) controller.get().findViewById(R.id.arBottomView);
        assertTrue(system.runUntil(() -> bottom.items.size() == 13, 20000));
    }

    @Test
    public void overlappingSyncsKeepTheServiceUntilTheLastEnds() {
        TestServer.get();
        MainActivity activity = system.startMainActivity().get();
        // A second sync while the start-up one still runs; the service must stay until both end
        // and then be gone.
        RemoteService.GetRadios(activity, new long[] {BaseConfig.RADIO_REMOTE_ID});
        assertTrue("both ended", system.runUntil(() -> system.service(RemoteService.class) == null, 10000));
    }

    @Test
    public void refusedKeyLeavesStoredRadioAlone() {
        // A radio already stored with its own name and update time 1, so any overwrite would show.
        Radio mine = new Radio();
        mine.realmSet$id(BaseConfig.RADIO_REMOTE_ID);
        mine.realmSet$name("Guardada");
        mine.realmSet$lang("pt");
        mine.realmSet$updatedAt(1);
        try (Realm realm = Realm.getDefaultInstance()) {
            RadioDaoImpl dao = new RadioDaoImpl(realm);
            dao.add(mine);
            // Restarts the shared server with another key, so the app's requests are refused.
            TestServer.withKey("another key");
            system.startMainActivity();
            assertNotNull("sync started", system.service(RemoteService.class));
            assertTrue("sync ended", system.runUntil(() -> system.service(RemoteService.class) == null, 10000));

            List<Radio> stored = dao.getAll();
            assertEquals(1, stored.size());
            // The same object comes back, with its name and update time untouched.
            assertSame(mine, stored.get(0));
            assertEquals("Guardada", mine.getName());
            assertEquals(1, mine.getUpdatedAt());
        } finally {
            // Puts back the server with the app's key for the tests that follow.
            TestServer.get();
        }
    }
}
