/*
 * Taps each of the eight home cards in turn, checks that its section fragment is shown, and
 * presses Back to check that the home fragment returns before the next card is tapped.
 */
package com.ralrobex.inseason;

import static org.junit.Assert.assertSame;

import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each home card opens its section, and Back returns to the grid. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {

    @Test
    public void eachCardOpensItsSection() {
        // Index i is the card at grid position i, so the order here must follow the home grid.
        Class<?>[] sections = {MonthGridFragment.class, SeasonsFragment.class, VegetablesFragment.class,
                FruitFragment.class, SuperfoodsFragment.class, FiberFragment.class,
                CleanFifteenFragment.class, DirtyDozenFragment.class};
        MainActivity3 activity = AppRunner.start();
        for (int card = 0; card < sections.length; card++) {
            // The grid is looked up on every pass rather than kept, so each tap reaches the grid
            // shown after Back.
            AppRunner.tap((GridView) activity.findViewById(R.id.gridview), card);
            assertSame(sections[card], AppRunner.shown(activity).getClass());
            AppRunner.back(activity);
            assertSame(TopFragment.class, AppRunner.shown(activity).getClass());
        }
    }
}
