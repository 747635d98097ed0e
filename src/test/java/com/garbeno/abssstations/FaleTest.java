/*
 * Tests the suggestion screen TakePhotoActivity: reaching it from the bottom bar, sending a name
 * and text with and without a camera photo, and the cases where nothing is sent or the server
 * refuses. A suggestion counts as sent once the test server's suggestions list grows; send fills
 * the form, taps the send button and returns that list's last entry. buildFale calls
 * TestServer.get() and creates the activity from a plain intent, skipping the main screen; the
 * refusal case switches the server's key for one send.
 */
package com.garbeno.abssstations;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garbeno.abssstations.activity.MainActivity;
import com.garbeno.abssstations.activity.TakePhotoActivity;
import com.garbeno.abssstations.manager.LanguageManager;
import com.garbeno.abssstations.view.ARBottomView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import radioapi.RadioApiServer;

@RunWith(RobolectricTestRunner.class)
public class FaleTest {

    @Rule
    public final AndroidSystem system = new AndroidSystem();
    /**
     * Expected strings come from the LanguageManager for the configured app language, so they
     * follow whichever language the build sets.
     */
    private final LanguageManager lang = LanguageManager.getInstance(BaseConfig.APP_LANGUAGE);

    @Test
    public void faleItemOpensTakePhotoActivityThatSendsASuggestion() {
        MainActivity main = system.startMainActivity().get();
        ARBottomView bottom = (ARBottomView) main.findViewById(R.id.arBottomView);
        // The item appears only once radio data arrives, so its position is looked up after
        // waiting, not fixed.
        assertTrue(system.runUntil(() -> titleIndex(bottom, "Fale") >= 0, 10000));
        // Buttons in bar order, indexed by the item's position among the first five items.
        View[] buttons = {bottom.btnOne, bottom.btnTwo, bottom.btnThree, bottom.btnFour, bottom.btnFive};
        buttons[titleIndex(bottom, "Fale")].performClick();
        // The started intent is read from the shadow and the activity built from it by hand, since
        // nothing starts it here.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TakePhotoActivity.class.getName(), started.getComponent().getClassName());

        TakePhotoActivity fale = Robolectric.buildActivity(TakePhotoActivity.class, started).setup().get();
        assertEquals(lang.getFaleString(), ((TextView) fale.findViewById(R.id.tvTitle)).getText().toString());
        RadioApiServer.Suggestion sent = send(fale, "Ana", "Bom programa");
        assertEquals(BaseConfig.RADIO_REMOTE_ID, sent.radioId);
        assertEquals("Ana", sent.name);
        assertEquals("Bom programa", sent.text);
        // No camera step was taken, so no photo goes with the suggestion.
        assertNull(sent.photo);
        ProgressDialog sending = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(lang.getSendingString(), shadowOf(sending).getMessage().toString());
        // A successful send finishes the screen; by then the progress dialog is dismissed and the
        // success toast shown.
        assertTrue(system.runUntil(fale::isFinishing, 2000));
        assertFalse(sending.isShowing());
        assertEquals(lang.getSuggestionSentWithSuccessString(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photoFromTheCameraIsSentWithTheSuggestion() throws Exception {
        // The expected image lies in a files folder beside the path in the radio.api.data system
        // property; with that property unset Paths.get fails.
        byte[] png = Files.readAllBytes(Paths.get(System.getProperty("radio.api.data")).resolveSibling("files/webcam.png"));
        TakePhotoActivity fale = buildFale();
        View photo = fale.findViewById(R.id.ivPhoto);
        // A cancelled camera leaves no photo.
        fale.findViewById(R.id.btnTakePhoto).performClick();
        Intent camera = shadowOf(fale).getNextStartedActivity();
        shadowOf(fale).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, photo.getVisibility());

        fale.findViewById(R.id.btnTakePhoto).performClick();
        camera = shadowOf(fale).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The activity chose where the picture goes; the test writes the PNG there in the camera
        // app's place.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes through the FileProvider URI it was given.
        try (OutputStream out = fale.getContentResolver().openOutputStream(output)) {
            out.write(png);
        }
        shadowOf(fale).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, photo.getVisibility());

        RadioApiServer.Suggestion sent = send(fale, "Rui", "Com foto");
        assertEquals("Rui", sent.name);
        assertEquals("Com foto", sent.text);
        // Byte-for-byte equality shows the photo reaches the server unchanged.
        assertArrayEquals(png, sent.photo);
    }

    @Test
    public void emptyFieldOrRefusedRequestKeepsTheScreenWithItsMessage() {
        TakePhotoActivity fale = buildFale();
        String fillIn = lang.getFillInAllFieldsString();
        // Text of spaces only counts as empty.
        fill(fale, "Ana", "   ");
        fale.findViewById(R.id.btnSend).performClick();
        assertEquals(fillIn, ShadowToast.getTextOfLatestToast());
        // Half a second later the same toast is still the latest, so no reply or other message
        // followed the rejected tap.
        system.runFor(500);
        assertEquals(fillIn, ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog()); // no "sending" dialog: nothing went out

        // The server refuses the app's key: the error message shows and the screen stays.
        TestServer.withKey("another-key");
        // The finally calls TestServer.get() again even when an assertion fails, as the other
        // tests do before using the server.
        try {
            fill(fale, "Ana", "Texto");
            fale.findViewById(R.id.btnSend).performClick();
            String error = fale.getString(R.string.something_went_wrong_string);
            assertTrue(system.runUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()), 5000));
            // Unlike a successful send, the refused one leaves the activity running.
            assertFalse(fale.isFinishing());
        } finally {
            TestServer.get();
        }
    }

    private TakePhotoActivity buildFale() {
        TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakePhotoActivity.class);
        return Robolectric.buildActivity(TakePhotoActivity.class, intent).setup().get();
    }

    private static void fill(Activity fale, String name, String text) {
        ((EditText) fale.findViewById(R.id.etName)).setText(name);
        ((EditText) fale.findViewById(R.id.etText)).setText(text);
    }

    private RadioApiServer.Suggestion send(Activity fale, String name, String text) {
        // Growth past the count taken before the tap, not a fixed size, marks the arrival of this
        // send, so earlier sends do not matter.
        int before = TestServer.get().suggestions().size();
        fill(fale, name, text);
        fale.findViewById(R.id.btnSend).performClick();
        assertTrue(system.runUntil(() -> TestServer.get().suggestions().size() > before, 5000));
        List<RadioApiServer.Suggestion> all = TestServer.get().suggestions();
        return all.get(all.size() - 1);
    }

    private static int titleIndex(ARBottomView bottom, String title) {
        // Only the first five items have buttons, so a title further along gives -1 as if absent.
        for (int i = 0; i < Math.min(5, bottom.items.size()); i++) {
            if (title.equals(bottom.items.get(i).getTitle())) {
                return i;
            }
        }
        return -1;
    }
}
