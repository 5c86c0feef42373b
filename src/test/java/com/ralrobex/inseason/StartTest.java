/*
 * Robolectric starts MainActivity3 through AppRunner.start, and the single test checks the first
 * screen: the toolbar title, the drawer menu in its exact order with the first item checked, and
 * TopFragment as the shown fragment with its eight-card grid. Card labels are compared by position
 * against AppRunner.CARDS, so that array must stay in the same order as the grid adapter.
 */
package com.ralrobex.inseason;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MainActivity3 starts with the toolbar, the drawer and the home grid. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsToolbarDrawerAndHomeGrid() {
        MainActivity3 activity = AppRunner.start();

        Toolbar toolbar = activity.findViewById(R.id.tool_bar);
        assertEquals("In-Season Produce", toolbar.getTitle().toString());

        Menu menu = ((NavigationView) activity.findViewById(R.id.nvView)).getMenu();
        int[] ids = {R.id.home, R.id.months, R.id.seasons, R.id.vegetables, R.id.fruits,
                R.id.superfoods, R.id.fiber, R.id.cleanfifteen, R.id.dirtydozen, R.id.more, R.id.search};
        // The size is checked first so that an extra menu item also fails, since the loop below
        // only walks the expected ids.
        assertEquals(ids.length, menu.size());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], menu.getItem(i).getItemId());
        }
        assertTrue(menu.getItem(0).isChecked());

        assertTrue(AppRunner.shown(activity) instanceof TopFragment);
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(8, grid.getAdapter().getCount());
        for (int i = 0; i < 8; i++) {
            // A null convertView asks the adapter to build a fresh card rather than reuse a
            // recycled one.
            View card = grid.getAdapter().getView(i, null, grid);
            assertEquals(AppRunner.CARDS[i], ((TextView) card.findViewById(R.id.grid_text)).getText().toString());
            assertNotNull(((ImageView) card.findViewById(R.id.grid_image)).getDrawable());
        }
        // The disc button is found in the activity's layout, but it must be hidden while the home
        // grid is showing.
        assertEquals(View.GONE, activity.findViewById(R.id.discButton).getVisibility());
    }
}
