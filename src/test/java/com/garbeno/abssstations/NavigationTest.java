/*
 * Opens the main screen, waits until the bottom bar holds the synced radio's thirteen items, then
 * taps through the bar, the More list and the Info list, checking the fragment shown or the intent
 * started by each tap. startSynced sets the controller, activity and bottom fields that every
 * helper reads, so each test calls it first. Radio updates are made by editing the current radio
 * in ARApplication and sending the radio-updated broadcast, then letting the app run. The webcam
 * test moves the looper clock with jumpClock past the refresh period instead of waiting in real
 * time.
 */
package com.garbeno.abssstations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbeno.abssstations.activity.MainActivity;
import com.garbeno.abssstations.dao.model.RadioContact;
import com.garbeno.abssstations.dao.model.StreamingLink;
import com.garbeno.abssstations.fragment.HomeFragment;
import com.garbeno.abssstations.fragment.MoreFragment;
import com.garbeno.abssstations.fragment.TrackableFragment;
import com.garbeno.abssstations.fragment.WebCamFragment;
import com.garbeno.abssstations.manager.LanguageManager;
import com.garbeno.abssstations.view.ARBottomView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Rule
    public final AndroidSystem system = new AndroidSystem();
    /**
     * TestServer.get() runs as each test instance is made; expected URLs join its port and the
     * files folder.
     */
    private final String files = "http://localhost:" + TestServer.get().port() + "/files/";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ARBottomView bottom;

    @Test
    public void bottomAndMoreItemsOpenTheirScreens() {
        startSynced();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bottom.items.size(); i++) titles.add(bottom.items.get(i).getTitle());
        assertEquals("[Início, CMMGTV, Fale, IurdTV, Mais, PositivaTV, Website, Webcam, Facebook, "
                + "Twitter, Youtube, Flickr, Info]", titles.toString());

        click(bottom.btnTwo);
        // The second button starts VideoActivity with the stream's URL and leaves the home
        // fragment in place.
        assertEquals(files + "cmmgtv.mp4", nextStarted("VideoActivity").getStringExtra("video_url"));
        assertTrue(shown() instanceof HomeFragment);
        click(bottom.btnThree);
        // The third button starts TakePhotoActivity; only its class is checked.
        nextStarted("TakePhotoActivity");
        click(bottom.btnFive);
        assertTrue(shown() instanceof MoreFragment);

        // More rows are the bar's items without "Mais".
        int[] rows = {5, 7, 8, 9, 10};
        // Worked case: Website is bar item 6, and with Mais before it removed its More row is 5;
        // each row loads its page from the server's files folder into the web view.
        String[] pages = {"website", "facebook", "twitter", "youtube", "flickr"};
        for (int i = 0; i < rows.length; i++) {
            clickMoreRow(rows[i]);
            WebView web = (WebView) shown().getView().findViewById(R.id.webView);
            assertEquals(files + pages[i] + ".html", shadowOf(web).getLastLoadedUrl());
        }

        // A radio update while More is on show: here the radio has lost its social links.
        click(bottom.btnFive);
        // Thirteen items less Mais and the four social links leave eight rows, the count checked
        // below.
        ARApplication.getInstance().getCurrentRadio().getSocialLinks().clear();
        TrackableFragment.sendBroadcastRadioUpdated(activity);
        // runFor lets the broadcast reach the fragment and its list refresh before counting.
        system.runFor(100);
        assertEquals(8, laidOut(R.id.rvMore).getAdapter().getItemCount());
    }

    @Test
    public void infoRowsShowTheRadioAndOpenTheirLinks() {
        startSynced();
        // An info website without a scheme: opening it adds "http://". No language: "pt".
        ARApplication.getInstance().getCurrentRadio().realmSet$lang(null);
        for (RadioContact contact : ARApplication.getInstance().getCurrentRadio().getContacts()) {
            if (contact.getType().equals("info_website")) contact.realmSet$value("www.radio.example/info");
        }
        // Row 11 is Info, the last of the twelve More rows.
        clickMoreRow(11);
        RecyclerView rows = laidOut(R.id.rvInfo);
        assertEquals(7, rows.getAdapter().getItemCount());
        // Seven rows, each with a view type one above its position.
        for (int row = 0; row < 7; row++) {
            assertEquals(row + 1, rows.findViewHolderForAdapterPosition(row).getItemViewType());
        }
        String description = text(rows, 1, R.id.tvDescription);
        assertTrue(description, description.startsWith("Rádio Exemplo — uma rádio")
                && description.endsWith("\n\nRua do Exemplo, 123, 1000-001 Lisboa"));
        assertEquals("Entidade Exemplo", text(rows, 4, R.id.tvEntidade));
        assertEquals("Versão 1.3", text(rows, 6, R.id.tvWithVersion));

        Intent dial = clickRow(rows, 2);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+351 912 345 678", dial.getDataString());
        shadowOf(activity.getApplication()).checkActivities(true); // no dialer, as on a Wi-Fi tablet
        clickRow(rows, 2);
        // With activity checks on and no handler for the dial intent, the tap shows the error
        // toast instead of crashing.
        assertEquals(activity.getString(R.string.something_went_wrong_string), ShadowToast.getTextOfLatestToast());
        // Checks are off again so later intents are recorded without a handler.
        shadowOf(activity.getApplication()).checkActivities(false);
        Intent chooser = clickRow(rows, 3);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser title is the pt send-mail string because the radio's language was cleared
        // above.
        assertEquals(new LanguageManager("pt").getSendEmailString(), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("contacto@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Intent site = clickRow(rows, 5);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.radio.example/info", site.getDataString());
        assertEquals("http://www.radio.example", clickRow(rows, 6).getDataString());

        // A radio update while Info is on show: here the radio has no contacts.
        ARApplication.getInstance().getCurrentRadio().getContacts().clear();
        TrackableFragment.sendBroadcastRadioUpdated(activity);
        system.runFor(100);
        // Without contacts, four of the seven rows remain.
        assertEquals(4, laidOut(R.id.rvInfo).getAdapter().getItemCount());
    }

    @Test
    public void webcamPictureIsFetchedEveryTenSecondsUntilPause() {
        startSynced();
        clickMoreRow(6);
        assertTrue(shown() instanceof WebCamFragment);
        ImageView cam = (ImageView) shown().getView().findViewById(R.id.ivCam);
        // The first picture loads on opening; runUntil waits for the download.
        assertTrue(system.runUntil(() -> cam.getDrawable() != null, 5000));

        cam.setImageDrawable(null);
        // Clearing the image and jumping ten seconds shows a new fetch was scheduled, not a
        // leftover frame.
        system.jumpClock(10_000);
        assertTrue(system.runUntil(() -> cam.getDrawable() != null, 5000));

        // An update to a link that fails to download keeps the frame on show.
        StreamingLink link = null;
        for (StreamingLink l : ARApplication.getInstance().getCurrentRadio().getStreamingLinks()) {
            if (l.getStreamType().equals("webcam")) link = l;
        }
        String camUrl = link.getUrl();
        link.realmSet$url(files + "missing.png");
        TrackableFragment.sendBroadcastRadioUpdated(activity);
        system.runFor(500);
        // The bitmap on show is still usable, so the failed download did not free the frame in
        // use.
        assertFalse(((BitmapDrawable) cam.getDrawable()).getBitmap().isRecycled());
        // The real link is put back for the pause checks below.
        link.realmSet$url(camUrl);

        // An update while paused restarts the loop; resuming and pausing again stops it.
        controller.pause();
        TrackableFragment.sendBroadcastRadioUpdated(activity);
        system.runFor(100);
        // Resume and pause again; the following runFor lets any pending work settle.
        controller.resume().pause();
        system.runFor(500);
        cam.setImageDrawable(null);
        // Twenty seconds spans two refresh periods; the image staying null shows no fetch ran
        // after the last pause.
        system.jumpClock(20_000);
        system.runFor(500);
        assertNull(cam.getDrawable());
    }

    private void startSynced() {
        controller = system.startMainActivity();
        activity = controller.get();
        bottom = (ARBottomView) activity.findViewById(R.id.arBottomView);
        // Thirteen items is the full synced list; twenty seconds allows time for the sync.
        assertTrue("synced", system.runUntil(() -> bottom.items.size() == 13, 20_000));
    }

    private void click(View button) {
        button.performClick();
        // Fifty milliseconds lets the fragment change or intent from the tap take effect.
        system.runFor(50);
    }

    private void clickMoreRow(int row) {
        click(bottom.btnFive);
        // The More list is laid out each time so the holder for the row exists to click.
        click(laidOut(R.id.rvMore).findViewHolderForAdapterPosition(row).itemView);
    }

    /** The list laid out tall enough to hold all its rows. */
    private RecyclerView laidOut(int id) {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        // An exact 1000 by 5000 pixels so every row is bound; rows not laid out have no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    private static String text(RecyclerView list, int row, int viewId) {
        View view = list.findViewHolderForAdapterPosition(row).itemView.findViewById(viewId);
        return ((TextView) view).getText().toString();
    }

    private Intent clickRow(RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Gives the intent the tap started, or null if none was recorded.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private Intent nextStarted(String activityName) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(activityName + " started", intent);
        // Only the class name is compared, under the activity package.
        assertEquals("com.garbeno.abssstations.activity." + activityName,
                intent.getComponent().getClassName());
        return intent;
    }
}
