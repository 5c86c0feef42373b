/*
 * Covers the thumbnail lists: Vegetables (two pager tabs), Fruits, Superfoods, Clean Fifteen and
 * Dirty Dozen. Each test opens its section through the drawer and checks the first and last rows
 * for name, thumbnail resource and label string. It then taps one row and follows the started
 * profile through AppRunner.opens. The three health lists also press the disclaimer button, check
 * that its intent resolves to the disclaimer activity, and build that activity to see which asset
 * page it loads.
 */
package com.ralrobex.inseason;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The thumbnail lists, their profiles and disclaimers. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Set by each test before rows, opens or disclaimer run; those helpers read it instead of
     * taking the activity as a parameter.
     */
    private MainActivity3 activity;

    /**
     * Starts a new activity on every call and stores it in activity, so the list returned always
     * belongs to the activity the helpers will use.
     */
    private ListView section(int itemId) {
        activity = AppRunner.start();
        return AppRunner.pick(activity, itemId).getView().findViewById(R.id.list);
    }

    /** Checks the first and last rows: name, thumbnail and label. */
    private void rows(ListView list, String[] names, int[] thumbs, int[] labels) {
        // Index 0 and the adapter's last index; for a list of 12 rows that is rows 0 and 11,
        // matched against names[0] and names[1].
        int[] rows = {0, list.getAdapter().getCount() - 1};
        for (int end = 0; end < 2; end++) {
            View row = list.getAdapter().getView(rows[end], null, list);
            assertEquals(names[end], ((TextView) row.findViewById(R.id.label)).getText().toString());
            ImageView logo = row.findViewById(R.id.logo);
            // Compares the resource the row's drawable was created from, so the check names the
            // exact thumbnail rather than comparing pixels.
            assertEquals(thumbs[end], shadowOf(logo.getDrawable()).getCreatedFromResId());
            // The second label must hold the text of the given string resource, read through the
            // same activity so the configuration matches.
            assertEquals(activity.getString(labels[end]),
                    ((TextView) row.findViewById(R.id.label2)).getText().toString());
        }
    }

    /** The disclaimer button's action resolves to its activity, which loads its page. */
    private void disclaimer(Class<? extends Activity> screen, String page) {
        View disc = activity.findViewById(R.id.discButton);
        assertEquals(View.VISIBLE, disc.getVisibility());
        disc.performClick();
        // The disclaimer is started by an action named after its class, not by an explicit
        // component, so the second check asks the package manager which activity that action
        // resolves to.
        Intent intent = AppRunner.nextStarted(activity);
        assertEquals(screen.getName(), intent.getAction());
        ResolveInfo target = activity.getPackageManager().resolveActivity(intent, 0);
        assertEquals(screen.getName(), target.activityInfo.name);

        // The intent the button sent is replayed into a fresh build of the screen, so the page
        // loaded is the one a real start would load.
        Activity shown = Robolectric.buildActivity(screen, intent).setup().get();
        WebView web = shown.findViewById(R.id.disclaimerWebView);
        assertEquals(Pages.ASSETS + page, shadowOf(web).getLastLoadedUrl());
        assertTrue(Pages.exists(shown, Pages.ASSETS + page));
    }

    @Test
    public void vegetablesTabsShowRowsAndOpenVegProfile() {
        activity = AppRunner.start();
        AppRunner.pick(activity, R.id.vegetables);
        ViewPager pager = activity.findViewById(R.id.vpPager);
        // The vegetable list is split across two tabs by first letter, A-M and N-Z.
        assertEquals("A-M", pager.getAdapter().getPageTitle(0));
        assertEquals("N-Z", pager.getAdapter().getPageTitle(1));
        String[][] names = {{"Acorn Squash", "Mustard"}, {"Napa Cabbage", "Zucchini"}};
        int[][] thumbs = {{R.drawable.acornsquashthmb, R.drawable.mustardthumb},
                {R.drawable.napacabbagethmb, R.drawable.zucchinithmb}};
        int[][] labels = {{R.string.acornsquash, R.string.mustard}, {R.string.napacabbage, R.string.zucchini}};
        int[][] arrays = {{R.array.AtoMveg, R.array.AtoMvegHTML}, {R.array.NtoZveg, R.array.NtoZvegHTML}};
        for (int tab = 0; tab < 2; tab++) {
            // Changing tabs without animation and idling lets the pager create the tab's fragment
            // and its view before they are read.
            pager.setCurrentItem(tab, false);
            AppRunner.idle();
            // Asks the adapter for the fragment at this tab so its list can be reached.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
            ListView list = page.getView().findViewById(R.id.list);
            rows(list, names[tab], thumbs[tab], labels[tab]);
            // The last row of each tab is opened, checked against that tab's own names and pages
            // arrays.
            AppRunner.opens(activity, list, list.getAdapter().getCount() - 1, arrays[tab][0], arrays[tab][1], VegProfile.class);
        }
    }

    @Test
    public void fruitsShowRowsAndOpenFruitProfile() {
        ListView list = section(R.id.fruits);
        rows(list, new String[] {"Apple", "Watermelon"},
                new int[] {R.drawable.applesthumb, R.drawable.watermelonthumb},
                new int[] {R.string.apples, R.string.watermelon});
        // Row 1 is opened and looked up in the fruits arrays.
        AppRunner.opens(activity, list, 1, R.array.fruits, R.array.fruithtml, FruitProfile.class);
    }

    @Test
    public void superfoodsShowRowsProfileAndDisclaimer() {
        ListView list = section(R.id.superfoods);
        rows(list, new String[] {"Almonds", "Yogurt"},
                new int[] {R.drawable.almondthumb, R.drawable.yogurtthumb},
                new int[] {R.string.proteinfiber, R.string.probiotic});
        // The superfoods, clean fifteen and dirty dozen arrays are the ones RulesTest expects to
        // be paired without sorting.
        AppRunner.opens(activity, list, 2, R.array.superfoodsalpha, R.array.superfoodHTMLalpha, SFProfile.class);
        disclaimer(SFDisclaimer.class, "superfoods.html");
    }

    @Test
    public void cleanFifteenShowsRowsProfileAndDisclaimer() {
        ListView list = section(R.id.cleanfifteen);
        rows(list, new String[] {"Asparagus", "Watermelon"},
                new int[] {R.drawable.asparagusthumb, R.drawable.watermelonthmb},
                new int[] {R.string.asparagus, R.string.watermelon});
        AppRunner.opens(activity, list, 3, R.array.cleanfifteenalpha, R.array.fifteenhtmlalpha, FifteenProfile.class);
        disclaimer(CFDisclaimer.class, "cleanfifteen.html");
    }

    @Test
    public void dirtyDozenShowsRowsProfileAndDisclaimer() {
        ListView list = section(R.id.dirtydozen);
        rows(list, new String[] {"Apples", "Zucchini"},
                new int[] {R.drawable.applesthumb, R.drawable.zucchinithmb},
                new int[] {R.string.apples, R.string.zucchini});
        AppRunner.opens(activity, list, 4, R.array.dirtydozenalpha, R.array.dozenhtmlalpha, DozenProfile.class);
        disclaimer(DDDisclaimer.class, "dirtydozen.html");
    }
}
