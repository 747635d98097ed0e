/*
 * Runs the whole app in a Robolectric sandbox with native graphics, so the decor view can be drawn
 * into a real bitmap. After letting the app run, it reads the top bar texts, the visible bottom
 * buttons, the fragment in frame_container and the images folder from the live activity. It then
 * renders the window and writes it to a PNG file.
 */
package com.garbeno.abssstations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.garbeno.abssstations.activity.MainActivity;
import com.garbeno.abssstations.utils.DataHelper;
import com.garbeno.abssstations.view.ARBottomButton;
import com.garbeno.abssstations.view.ARBottomView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * The app's start, as the README runs it (not part of the test suite): starts MainActivity, lets
 * the app run (the sync and the image downloads), then prints what the main screen shows and saves
 * a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        AndroidSystem system = new AndroidSystem();
        MainActivity activity = system.startMainActivity().get();
        // The start.millis system property overrides the default 15 000 ms run.
        system.runFor(Long.getLong("start.millis", 15000));

        System.out.println("== Main screen");
        System.out.println("top bar: " + text(activity, R.id.tvEmDireto) + " | " + text(activity, R.id.tvPowered));
        ARBottomView bottom = (ARBottomView) activity.findViewById(R.id.arBottomView);
        StringBuilder titles = new StringBuilder();
        // Only the five bar buttons are read, and hidden ones are skipped, so the line lists just
        // the titles on screen.
        for (ARBottomButton button : new ARBottomButton[] {bottom.btnOne, bottom.btnTwo, bottom.btnThree, bottom.btnFour, bottom.btnFive}) {
            if (button.getVisibility() == View.VISIBLE) {
                titles.append(" [").append(((TextView) button.findViewById(R.id.tvTitle)).getText()).append(']');
            }
        }
        System.out.println("bottom bar:" + titles);
        // Null when nothing is in the container, printed as nothing.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        System.out.println("on show: " + (shown == null ? "nothing" : shown.getClass().getSimpleName()));
        // list() gives null when the folder does not exist, printed as none.
        String[] images = new File(DataHelper.getImagesFolderPath(activity)).list();
        System.out.println("downloaded images: " + (images == null ? "none" : Arrays.toString(images)));

        View root = activity.getWindow().getDecorView();
        // Sized from the decor view's current width and height.
        Bitmap screenshot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screenshot));
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect; the path is relative to the
            // working directory.
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static CharSequence text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }
}
