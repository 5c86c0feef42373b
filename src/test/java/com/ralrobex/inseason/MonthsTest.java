/*
 * Checks the month grid and the path from a month to a produce page. The first test expects twelve
 * tiles, opens the October tile and expects a produce list whose toolbar names the month and whose
 * rows are that month's names in sorted order. The second opens January, taps its last row,
 * expects the produce profile fragment titled with that name and loading the page the resources
 * pair with it, and expects Back to return to the list.
 */
package com.ralrobex.inseason;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A month's produce list, and a produce page from it. */
@RunWith(RobolectricTestRunner.class)
public class MonthsTest {

    @Test
    public void monthTileShowsThatMonthsProduceSorted() {
        MainActivity3 activity = AppRunner.start();
        AppRunner.pick(activity, R.id.months);
        GridView tiles = activity.findViewById(R.id.gridview);
        // Tiles run January to December, so position 9 is October.
        assertEquals(12, tiles.getAdapter().getCount());
        TextView october = (TextView) tiles.getAdapter().getView(9, null, tiles).findViewById(R.id.grid_text);
        assertEquals("October", october.getText().toString());

        // A tile tap swaps in the produce list fragment and sets the toolbar to Produce List with
        // the month as subtitle.
        AppRunner.tap(tiles, 9);
        Fragment list = AppRunner.shown(activity);
        assertSame(ProduceListFragment.class, list.getClass());
        Toolbar toolbar = activity.findViewById(R.id.tool_bar);
        assertEquals("Produce List", toolbar.getTitle().toString());
        assertEquals("October", toolbar.getSubtitle().toString());

        // The expected rows are the month's array sorted with the natural String order, which the
        // list must match one for one and in the same count.
        String[] expected = activity.getResources().getStringArray(R.array.october);
        Arrays.sort(expected);
        ListView rows = ((ProduceListFragment) list).getListView();
        assertEquals(expected.length, rows.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], rows.getAdapter().getItem(i));
        }
    }

    @Test
    public void produceRowOpensItsOwnPageAndBackReturns() {
        MainActivity3 activity = AppRunner.start();
        AppRunner.pick(activity, R.id.months);
        // Tile 0 opens January, whose names and pages are the january and janhtml arrays used
        // below.
        AppRunner.tap((GridView) activity.findViewById(R.id.gridview), 0);
        ProduceListFragment list = (ProduceListFragment) AppRunner.shown(activity);
        ListView rows = list.getListView();
        // The last row is taken so a sorted list whose order drifted from its page array would
        // show up at the end.
        int last = rows.getAdapter().getCount() - 1;
        String name = (String) rows.getAdapter().getItem(last);

        AppRunner.tap(rows, last);
        Fragment profile = AppRunner.shown(activity);
        assertSame(ProduceProfileFragment.class, profile.getClass());
        assertEquals(name, ((Toolbar) activity.findViewById(R.id.tool_bar)).getTitle().toString());
        WebView page = profile.getView().findViewById(R.id.profileWebView);
        String url = shadowOf(page).getLastLoadedUrl();
        // The page must be the one paired with the name in the raw resource arrays, whatever
        // position the row holds after sorting.
        assertEquals(Pages.pairedAddress(activity, R.array.january, R.array.janhtml, name), url);
        assertTrue(url, Pages.exists(activity, url));

        AppRunner.back(activity);
        assertSame(ProduceListFragment.class, AppRunner.shown(activity).getClass());
    }
}
