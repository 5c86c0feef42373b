/*
 * Checks the seasons section: a pager of five season pages, each titled with an icon and the
 * season name, whose lists show sorted names beside their month ranges, and whose rows open
 * SeasonProfile with the page the resources pair with that name. A last test reads the year-round
 * adapter's private arrays by reflection and checks that sorting names and range ids apart keeps
 * each range with its own name.
 */
package com.ralrobex.inseason;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

/** The seasons pager with month ranges, and a season row's page. */
@RunWith(RobolectricTestRunner.class)
public class SeasonsTest {

    /**
     * SEASONS, NAMES, PAGES, ENDS and RANGES line up by pager position, Spring at 0 through
     * Year-Round at 4.
     */
    private static final String[] SEASONS = {"Spring", "Summer", "Fall", "Winter", "Year-Round"};
    private static final int[] NAMES = {R.array.springproduce, R.array.summerproduce, R.array.fallproduce,
            R.array.winterproduce, R.array.allseasonproduce};
    private static final int[] PAGES = {R.array.springhtml, R.array.summerhtml, R.array.fallhtml,
            R.array.winterhtml, R.array.allseasonhtml};
    /** The first and last row of each page, sorted, with their month ranges. */
    private static final String[][] ENDS = {{"Apricot", "Watermelon"}, {"Apple", "Zucchini"},
            {"Acorn Squash", "Yams"}, {"Acorn Squash", "Yams"}, {"Alfalfa Sprouts", "Watermelon"}};
    /**
     * String resources for the month range of each row in ENDS, in the same places.
     */
    private static final int[][] RANGES = {{R.string.apricot, R.string.watermelon},
            {R.string.apples, R.string.zucchini}, {R.string.acornsquash, R.string.yams},
            {R.string.acornsquash, R.string.yams}, {R.string.alfalfasprouts, R.string.watermelon}};

    /**
     * Switching without animation and idling lets the pager create the page's fragment and view
     * before the list is read.
     */
    private static ListView page(ViewPager pager, int position) {
        pager.setCurrentItem(position, false);
        AppRunner.idle();
        Fragment season = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return season.getView().findViewById(R.id.list);
    }

    @Test
    public void fivePagesWithIconTitlesAndMonthRanges() {
        MainActivity3 activity = AppRunner.start();
        AppRunner.pick(activity, R.id.seasons);
        ViewPager pager = activity.findViewById(R.id.vpPager);
        PagerAdapter adapter = pager.getAdapter();
        assertEquals(5, adapter.getCount());
        for (int p = 0; p < 5; p++) {
            // Each title is text with one image span over its first character; trim strips the
            // padding around the name.
            Spanned title = (Spanned) adapter.getPageTitle(p);
            assertEquals(SEASONS[p], title.toString().trim());
            assertEquals(1, title.getSpans(0, 1, ImageSpan.class).length);

            ListView list = page(pager, p);
            int count = list.getAdapter().getCount();
            assertEquals(activity.getResources().getStringArray(NAMES[p]).length, count);
            // The first and last rows are checked, so a page of 30 rows compares rows 0 and 29.
            int[] rows = {0, count - 1};
            for (int end = 0; end < 2; end++) {
                android.view.View row = list.getAdapter().getView(rows[end], null, list);
                assertEquals(ENDS[p][end], ((TextView) row.findViewById(R.id.produce)).getText().toString());
                assertEquals(activity.getString(RANGES[p][end]),
                        ((TextView) row.findViewById(R.id.monthrange)).getText().toString());
            }
        }
    }

    @Test
    public void seasonRowOpensItsOwnTitledPage() {
        MainActivity3 activity = AppRunner.start();
        AppRunner.pick(activity, R.id.seasons);
        ViewPager pager = activity.findViewById(R.id.vpPager);
        for (int p = 0; p < 5; p++) {
            ListView list = page(pager, p);
            // Row 1 of every page is opened and looked up in that season's names and pages arrays.
            AppRunner.opens(activity, list, 1, NAMES[p], PAGES[p], SeasonProfile.class);
        }
    }

    @Test
    public void yearRoundRangesStayBesideTheirNamesAfterSorting() throws Exception {
        // The activity is built but never set up, and the adapter gets no names; only its fixed
        // arrays are read.
        SeasonProduceAdapter adapter = new SeasonProduceAdapter(
                Robolectric.buildActivity(MainActivity3.class).get(), new String[0]);
        // Cloned so the sorting below cannot reorder the adapter's own arrays.
        String[] names = ((String[]) field("produceNames").get(adapter)).clone();
        int[] ids = ((int[]) field("monthRangeIds").get(adapter)).clone();
        String[] before = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            // Each name is joined to the range id at its position, such as "Kale=" followed by the
            // id.
            before[i] = names[i] + "=" + ids[i];
        }
        // Names and ids are sorted on their own, as the adapter's data would be; the joined pairs
        // only stay the same if both orders agree. With names {B, A} and ids {2, 1} both before
        // and after give {A=1, B=2}; with ids {1, 2} before gives {A=2, B=1} and the check fails.
        Arrays.sort(names);
        Arrays.sort(ids);
        String[] after = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            after[i] = names[i] + "=" + ids[i];
        }
        // Sorting both pair lists makes the comparison ignore order and compare only which pairs
        // exist.
        Arrays.sort(before);
        Arrays.sort(after);
        assertArrayEquals(before, after);
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = SeasonProduceAdapter.class.getDeclaredField(name);
        // The fields are private, so access must be opened before get can read them.
        field.setAccessible(true);
        return field;
    }
}
