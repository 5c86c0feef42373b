/*
 * Walks every drawer item in turn and checks that it shows the right fragment, checks its own menu
 * entry, sets the toolbar title and lets the drawer close. Back is then expected to return to the
 * section shown before, and the disclaimer button is expected to be visible only while one of the
 * three health lists is on screen. The search item is expected to hand off to a browser while the
 * home fragment is shown.
 */
package com.ralrobex.inseason;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each drawer item shows its section; Back returns to the previous one. */
@RunWith(RobolectricTestRunner.class)
public class DrawerNavigationTest {

    /**
     * SECTIONS, FRAGMENTS and TITLES line up by index: entry i of each describes one drawer item,
     * for example R.id.fiber shows FiberFragment under the title Fiber Foods.
     */
    private static final int[] SECTIONS = {R.id.months, R.id.seasons, R.id.vegetables, R.id.fruits,
            R.id.superfoods, R.id.fiber, R.id.cleanfifteen, R.id.dirtydozen, R.id.more};
    private static final Class<?>[] FRAGMENTS = {MonthGridFragment.class, SeasonsFragment.class,
            VegetablesFragment.class, FruitFragment.class, SuperfoodsFragment.class, FiberFragment.class,
            CleanFifteenFragment.class, DirtyDozenFragment.class, MoreFragment.class};
    private static final String[] TITLES = {"Months", "Seasons", "Vegetables", "Fruits", "Superfoods",
            "Fiber Foods", "Clean Fifteen", "Dirty Dozen", "More"};

    @Test
    public void eachItemShowsItsSectionAndBackReturns() {
        MainActivity3 activity = AppRunner.start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) activity.findViewById(R.id.nvView)).getMenu();
        Toolbar toolbar = activity.findViewById(R.id.tool_bar);
        // Starts as the fragment shown at launch, so the first Back is checked against the home
        // screen.
        Fragment previous = AppRunner.shown(activity);
        for (int i = 0; i < SECTIONS.length; i++) {
            // Opened without animation so the pick starts from an open drawer, which settle then
            // lets close.
            drawer.openDrawer(GravityCompat.START, false);
            Fragment shown = AppRunner.pick(activity, SECTIONS[i]);
            assertSame(FRAGMENTS[i], shown.getClass());
            assertTrue(TITLES[i], menu.findItem(SECTIONS[i]).isChecked());
            assertEquals(TITLES[i], toolbar.getTitle().toString());
            AppRunner.settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));

            // After Back the item is picked again so it becomes previous for the next pass: item i
            // is checked against item i-1, and the first item against the launch fragment.
            AppRunner.back(activity);
            assertSame(previous.getClass(), AppRunner.shown(activity).getClass());
            previous = AppRunner.pick(activity, SECTIONS[i]);
        }
    }

    @Test
    public void disclaimerButtonShowsOnlyOnTheThreeHealthLists() {
        MainActivity3 activity = AppRunner.start();
        View disc = activity.findViewById(R.id.discButton);
        for (int i = 0; i < SECTIONS.length; i++) {
            AppRunner.pick(activity, SECTIONS[i]);
            // Only Superfoods, Clean Fifteen and Dirty Dozen count as health lists; every other
            // section must report GONE.
            boolean health = SECTIONS[i] == R.id.superfoods || SECTIONS[i] == R.id.cleanfifteen
                    || SECTIONS[i] == R.id.dirtydozen;
            assertEquals(TITLES[i], health ? View.VISIBLE : View.GONE, disc.getVisibility());
        }
        // Going from a health list to home, and Back from Superfoods to home, must both hide the
        // button, so visibility follows the section shown and not the last pick.
        AppRunner.pick(activity, R.id.dirtydozen);
        AppRunner.pick(activity, R.id.home);
        assertEquals(View.GONE, disc.getVisibility());
        AppRunner.pick(activity, R.id.superfoods);
        AppRunner.back(activity);
        assertEquals(View.GONE, disc.getVisibility());
    }

    @Test
    public void searchItemOpensTheSearchPageAndShowsHome() {
        MainActivity3 activity = AppRunner.start();
        AppRunner.pick(activity, R.id.months);
        // Picking search both starts a view intent for the search page and leaves the home
        // fragment shown.
        Fragment shown = AppRunner.pick(activity, R.id.search);
        Intent browser = AppRunner.nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("http://apps.produce-guide.example/inseason/search-2/"), browser.getData());
        assertTrue(shown instanceof TopFragment);
    }
}
