/*
 * Drives MainActivity3 under Robolectric the way a user would, for the other test classes. start
 * builds the activity and every action (picking a drawer item, tapping a row or tile, pressing
 * Back) ends by idling the main looper, so queued fragment transactions and posted work are
 * finished before the caller asserts. shown reads whatever fragment now fills the frame container,
 * and pick returns it. opens chains a row tap, the intent it starts and a fresh build of the
 * profile activity from that intent, with Pages supplying the address each name must pair with.
 */
package com.ralrobex.inseason;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Runs the app the way a user does: start, pick, tap, and let the main looper settle. */
final class AppRunner {

    static final String[] CARDS = {"Months", "Seasons", "Vegetables", "Fruits", "Superfoods",
            "Fiber", "Clean Fifteen", "Dirty Dozen"};

    private AppRunner() {
    }

    static MainActivity3 start() {
        // setup runs create, start and resume, so the layout and first fragment exist before idle
        // drains whatever they posted.
        MainActivity3 activity = Robolectric.buildActivity(MainActivity3.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(MainActivity3 activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Picks a drawer item as a tap on it does. */
    static Fragment pick(MainActivity3 activity, int itemId) {
        NavigationView nav = activity.findViewById(R.id.nvView);
        // The selection reaches the activity through the same menu callback a real tap uses, so
        // checked state, title and fragment all change as they would on a device.
        nav.getMenu().performIdentifierAction(itemId, 0);
        idle();
        return shown(activity);
    }

    /** Robolectric draws no frames: run the drawer's slide as drawn frames would. */
    static void settle(DrawerLayout drawer) {
        // Each pass steps the slide once and moves the clock 16 ms, so 60 passes give about 960 ms
        // of simulated time for the closing drawer to reach its end before isDrawerOpen is read.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        }
        idle();
    }

    static void back(MainActivity3 activity) {
        activity.onBackPressed();
        idle();
    }

    /** Taps row (or tile) position of a list or grid. */
    static void tap(AdapterView<?> list, int position) {
        if (list instanceof ListView) {
            // lay the rows out so performItemClick has a view to click
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
        // The clicked row is made fresh by the adapter rather than found among the list's
        // children, and the adapter's own item id goes along as a real click would carry it.
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getAdapter().getItemId(position));
        idle();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a row and opens the profile it starts: its own page, titled with its name. */
    static void opens(MainActivity3 activity, ListView list, int row, int names, int pages,
            Class<? extends Activity> profile) {
        String name = (String) list.getAdapter().getItem(row);
        tap(list, row);
        Intent intent = nextStarted(activity);
        // The intent must name the profile class itself, and its profileInfo extra must hold
        // exactly the paired address followed by the tapped name.
        assertEquals(profile.getName(), intent.getComponent().getClassName());
        String address = Pages.pairedAddress(activity, names, pages, name);
        assertArrayEquals(new String[] {address, name}, intent.getStringArrayExtra("profileInfo"));

        Activity shown = Robolectric.buildActivity(profile, intent).setup().get();
        // trim lets a title with surrounding spaces still match the bare name.
        assertEquals(name, shown.getActionBar().getTitle().toString().trim());
        WebView web = shown.findViewById(R.id.profileWebView);
        assertEquals(address, shadowOf(web).getLastLoadedUrl());
        // Holds only when the address points into the app's assets and that file has at least one
        // byte.
        assertTrue(address, Pages.exists(shown, address));
    }
}
