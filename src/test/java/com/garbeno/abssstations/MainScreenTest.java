/*
 * Checks the main screen right after start, without waiting for sync: the player bar has a play
 * button, the bottom bar holds the resource-flagged items with More fifth, and the home fragment
 * fills the content frame.
 */
package com.garbeno.abssstations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.garbeno.abssstations.activity.MainActivity;
import com.garbeno.abssstations.fragment.HomeFragment;
import com.garbeno.abssstations.view.ARBottomView;
import com.garbeno.abssstations.view.PlayerTopView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public final AndroidSystem system = new AndroidSystem();

    @Test
    public void startsWithPlayerBarAndBottomBarFromResourceFlags() {
        MainActivity activity = system.startMainActivity().get();

        PlayerTopView player = (PlayerTopView) activity.findViewById(R.id.playerTopView);
        assertNotNull(player.findViewById(R.id.btnPlay));
        ARBottomView bottom = (ARBottomView) activity.findViewById(R.id.arBottomView);
        // Home, IurdTV, PositivaTV, Website, More, Facebook, ... : nine flagged items plus More.
        assertEquals(10, bottom.items.size());
        assertEquals("Início", bottom.items.get(0).getTitle());
        assertEquals("Mais", bottom.items.get(4).getTitle());
        // With ten items the fifth slot holds More, and its button is shown.
        assertEquals(View.VISIBLE, bottom.btnFive.getVisibility());
        // A count above five would mean the bar was built again when its items were set.
        assertEquals("one bar, though its items were set after it was made", 5, bottom.getChildCount());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // Home is what the frame shows before any tap.
        assertTrue(shown instanceof HomeFragment);
    }
}
