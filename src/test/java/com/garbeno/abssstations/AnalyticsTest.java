/*
 * Walks from the home tab to More and then to the Info row, checking that each screen sends
 * exactly one screen-view hit carrying its screen-name string. The field seen counts the tracker's
 * sent hits already checked; afterSync and assertHit move it forward, so each check sees only the
 * hits sent since the previous one.
 */
package com.garbeno.abssstations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.garbeno.abssstations.activity.MainActivity;
import com.garbeno.abssstations.manager.AnalyticsTracker;
import com.garbeno.abssstations.view.ARBottomView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Rule
    public final AndroidSystem system = new AndroidSystem();
    private int seen;

    @Test
    public void shownTabsReportTheirScreenViews() {
        TestServer.get();
        // Hits already recorded by the shared tracker are set aside, so only those sent by this
        // activity count.
        seen = hits().size();
        MainActivity main = system.startMainActivity().get();
        assertHit("screenview", "&cd", main.getString(R.string.home_analytics_string));

        ARBottomView bottom = afterSync(main);
        bottom.btnFive.performClick(); // "Mais"
        system.runFor(100);
        assertHit("screenview", "&cd", main.getString(R.string.more_analytics_string));
        RecyclerView more = (RecyclerView) main.findViewById(R.id.rvMore);
        int info = more.getAdapter().getItemCount() - 1; // Info sorts last
        // Scrolling first makes the RecyclerView bind that row, since
        // findViewHolderForAdapterPosition gives null for rows not laid out.
        more.scrollToPosition(info);
        system.runFor(100);
        more.findViewHolderForAdapterPosition(info).itemView.performClick();
        system.runFor(100);
        assertHit("screenview", "&cd", main.getString(R.string.info_analytics_string));
    }

    private ARBottomView afterSync(MainActivity main) {
        ARBottomView bottom = (ARBottomView) main.findViewById(R.id.arBottomView);
        // Waits up to ten seconds for a Fale item, the sign that radio data has arrived, then
        // drops the hits sent meanwhile so the next check sees only those from the tap.
        assertTrue(system.runUntil(() -> bottom.items.stream().anyMatch(i -> "Fale".equals(i.getTitle())), 10000));
        system.runFor(100);
        seen = hits().size();
        return bottom;
    }

    /** The only hit of that type sent since the last check has the given parameter value. */
    private void assertHit(String type, String key, String value) {
        List<Map<String, String>> hits = hits();
        Map<String, String> found = null;
        for (Map<String, String> hit : hits.subList(seen, hits.size())) {
            if (type.equals(hit.get("&t"))) {
                // A second hit of the type fails here, so duplicates are caught as well as a
                // missing hit, which leaves null to compare.
                assertNull("one " + type + " hit expected: " + hits, found);
                found = hit;
            }
        }
        assertEquals(hits.subList(seen, hits.size()).toString(), value, found == null ? null : found.get(key));
        seen = hits.size();
    }

    private static List<Map<String, String>> hits() {
        return AnalyticsTracker.getInstance(RuntimeEnvironment.getApplication()).get().getSentHits();
    }
}
