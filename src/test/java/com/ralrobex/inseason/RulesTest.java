/*
 * Checks two rules the list screens rely on, straight from resources and adapters without going
 * through the UI. For every names and pages pair, each name must still land on its own page at the
 * same index after the sorting its fragment applies, and that page must exist in the assets. Every
 * list adapter given a name it does not know must show the name but leave the label, thumbnail and
 * month range as the layout defines them.
 */
package com.ralrobex.inseason;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The rules the lists rest on: names and pages pair after sorting, unknown names keep the defaults. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** Names, pages, and whether the fragment sorts both before pairing them by index. */
    private static final Object[][] LISTS = {
            {R.array.springproduce, R.array.springhtml, true}, {R.array.summerproduce, R.array.summerhtml, true},
            {R.array.fallproduce, R.array.fallhtml, true}, {R.array.winterproduce, R.array.winterhtml, true},
            {R.array.allseasonproduce, R.array.allseasonhtml, true}, {R.array.AtoMveg, R.array.AtoMvegHTML, true},
            {R.array.NtoZveg, R.array.NtoZvegHTML, true}, {R.array.fruits, R.array.fruithtml, true},
            {R.array.january, R.array.janhtml, true}, {R.array.february, R.array.febhtml, true},
            {R.array.march, R.array.marhtml, true}, {R.array.april, R.array.aprhtml, true},
            {R.array.may, R.array.mayhtml, true}, {R.array.june, R.array.junhtml, true},
            {R.array.july, R.array.julhtml, true}, {R.array.august, R.array.aughtml, true},
            {R.array.september, R.array.sephtml, true}, {R.array.october, R.array.octhtml, true},
            {R.array.november, R.array.novhtml, true}, {R.array.december, R.array.dechtml, true},
            {R.array.superfoodsalpha, R.array.superfoodHTMLalpha, false},
            {R.array.cleanfifteenalpha, R.array.fifteenhtmlalpha, false},
            {R.array.dirtydozenalpha, R.array.dozenhtmlalpha, false}};

    @Test
    public void everyNameStaysPairedWithItsOwnExistingPage() {
        // The application context is enough here; no activity is started.
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        for (Object[] list : LISTS) {
            String[] names = resources.getStringArray((Integer) list[0]);
            String[] pages = resources.getStringArray((Integer) list[1]);
            String listName = resources.getResourceEntryName((Integer) list[0]);
            // Equal lengths are checked first, since pairing by index means nothing when one array
            // is longer.
            assertEquals(listName, names.length, pages.length);
            // Both arrays are sorted on their own, as the fragments do; pairing survives only when
            // the two sorted orders agree. For example names {Pear, Apple} with pages {pear.html,
            // apple.html} sort to {Apple, Pear} and {apple.html, pear.html}, so index 0 still
            // pairs Apple with its page.
            if ((Boolean) list[2]) {
                Arrays.sort(names);
                Arrays.sort(pages);
            }
            for (int i = 0; i < names.length; i++) {
                // The page the resource order gives this name must equal the page now at the same
                // index, and it must exist.
                String own = Pages.pairedAddress(context, (Integer) list[0], (Integer) list[1], names[i]);
                assertEquals(listName + ": " + names[i], own, pages[i]);
                assertTrue(listName + ": " + own, Pages.exists(context, own));
            }
        }
    }

    @Test
    public void unknownNamesKeepTheLayoutDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        // A single name that appears in no list, so no adapter has a thumbnail or label for it.
        String[] unknown = {"Not A Produce"};
        // Adapters and layouts line up by index, the two vegetable adapters both using
        // veglistitem.
        ArrayAdapter<?>[] thumbnailLists = {new VegAdapter(context, unknown), new VegAdapter2(context, unknown),
                new FruitListAdapter(context, unknown), new SuperfoodAdapter(context, unknown),
                new CleanFifteenAdapter(context, unknown), new DirtyDozenAdapter(context, unknown)};
        int[] layouts = {R.layout.veglistitem, R.layout.veglistitem, R.layout.fruitlistitem,
                R.layout.superfoods_list_item, R.layout.cleanfifteen, R.layout.dirtydozen};
        FrameLayout parent = new FrameLayout(context);
        for (int i = 0; i < thumbnailLists.length; i++) {
            View row = thumbnailLists[i].getView(0, null, parent);
            // A fresh inflation of the same row layout gives the text the layout itself defines,
            // which the adapter's row must keep.
            View fresh = LayoutInflater.from(context).inflate(layouts[i], parent, false);
            assertEquals(unknown[0], ((TextView) row.findViewById(R.id.label)).getText().toString());
            assertEquals(((TextView) fresh.findViewById(R.id.label2)).getText(),
                    ((TextView) row.findViewById(R.id.label2)).getText().toString());
            // No drawable is set for an unknown name, so the logo stays empty.
            assertNull(((ImageView) row.findViewById(R.id.logo)).getDrawable());
        }
        ArrayAdapter<?>[] seasonLists = {new SpringProduceAdapter(context, unknown),
                new SummerProduceAdapter(context, unknown), new SeasonsProduceAdapter(context, unknown),
                new WinterProduceAdapter(context, unknown), new SeasonProduceAdapter(context, unknown)};
        // The month range default is read once from the seasons row layout, which all five season
        // adapters share.
        CharSequence monthDefault = ((TextView) LayoutInflater.from(context)
                .inflate(R.layout.seasonsproduce, parent, false).findViewById(R.id.monthrange)).getText();
        for (ArrayAdapter<?> seasonList : seasonLists) {
            View row = seasonList.getView(0, null, parent);
            assertEquals(unknown[0], ((TextView) row.findViewById(R.id.produce)).getText().toString());
            assertEquals(monthDefault.toString(), ((TextView) row.findViewById(R.id.monthrange)).getText().toString());
        }
    }
}
