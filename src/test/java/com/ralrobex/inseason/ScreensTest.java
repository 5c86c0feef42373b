/*
 * Covers the screens not reached through the thumbnail lists: the Fiber page, the four rows under
 * More, the search button, activities built straight from intents, the ad-bearing screens and a
 * resource lookup. Web page checks go through loaded, which reads the last URL a given WebView was
 * asked to load. The intent-built screens show how profiles read the htmlID and profileInfo extras
 * and how the profile screens end on Back.
 */
package com.ralrobex.inseason;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Fiber, more, search, the screens only an intent starts, ads and resource lookup. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static final String SEARCH_PAGE = "http://apps.produce-guide.example/inseason/search-2/";

    /**
     * Robolectric's WebView shadow records the last URL passed to it, so no page is actually
     * rendered.
     */
    private static String loaded(Activity screen, int webView) {
        return shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void fiberShowsItsPage() {
        MainActivity3 activity = AppRunner.start();
        Fragment fiber = AppRunner.pick(activity, R.id.fiber);
        WebView page = fiber.getView().findViewById(R.id.fiberWebView);
        assertEquals(Pages.ASSETS + "fiber.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(Pages.exists(activity, Pages.ASSETS + "fiber.html"));
        // The title must match the fiberfoods string resource rather than a fixed literal.
        assertEquals(activity.getString(R.string.fiberfoods),
                ((Toolbar) activity.findViewById(R.id.tool_bar)).getTitle().toString());
    }

    @Test
    public void moreOpensAboutHelpDonateAndLegal() {
        // The four arrays line up by index: row i starts screens[i], is titled with names[i], and
        // its page is read from webViews[i].
        int[] rows = {R.id.aboutTextView, R.id.helpTextView, R.id.donateTextView, R.id.legalTextView};
        String[] names = {"About", "Help", "Donate", "Legal"};
        Class<?>[] screens = {About.class, Help.class, Donate.class, Legal.class};
        int[] webViews = {R.id.aboutWebView, R.id.helpWebView, R.id.helpWebView, R.id.legalWebView};
        MainActivity3 activity = AppRunner.start();
        Fragment more = AppRunner.pick(activity, R.id.more);
        for (int i = 0; i < rows.length; i++) {
            more.getView().findViewById(rows[i]).performClick();
            Intent intent = AppRunner.nextStarted(activity);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The cast is needed because buildActivity wants an Activity subclass and these
            // screens must also be AppCompatActivity to read the support action bar.
            @SuppressWarnings("unchecked")
            Class<? extends AppCompatActivity> type = (Class<? extends AppCompatActivity>) screens[i];
            AppCompatActivity screen = Robolectric.buildActivity(type, intent).setup().get();
            assertEquals("In-Season Produce: " + names[i], screen.getSupportActionBar().getTitle().toString());
            // The page name is the screen name in lower case, so Help loads help.html from the
            // assets.
            String page = Pages.ASSETS + names[i].toLowerCase() + ".html";
            assertEquals(page, loaded(screen, webViews[i]));
            assertTrue(page, Pages.exists(screen, page));
        }
    }

    @Test
    public void searchOpensTheSearchPage() {
        MainActivity3 activity = AppRunner.start();
        // The button starts a view intent for the search page rather than showing it in the app.
        activity.findViewById(R.id.searchButton).performClick();
        Intent browser = AppRunner.nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(SEARCH_PAGE), browser.getData());

        // Search is built with no intent and still loads the search page on its own.
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        assertEquals(SEARCH_PAGE, loaded(search, R.id.aboutWebView));
    }

    @Test
    public void screensStartedByIntentShowTheirPages() {
        // Any asset page serves here; only the pass-through of the address is checked.
        String kale = Pages.ASSETS + "kale.html";
        assertEquals(Pages.ASSETS + "disclaimer.html",
                loaded(Robolectric.buildActivity(GeneralDisclaimer.class).setup().get(), R.id.disclaimerWebView));

        // ProduceProfile reads its page from the htmlID extra.
        Intent byHtmlId = new Intent().putExtra("htmlID", kale);
        assertEquals(kale, loaded(Robolectric.buildActivity(ProduceProfile.class, byHtmlId).setup().get(),
                R.id.profileWebView));

        // profileInfo carries the address first and the title second, the same order opens checks.
        Intent byProfileInfo = new Intent().putExtra("profileInfo", new String[] {kale, "Kale"});
        ActivityController<DozenProfileFragment> controller =
                Robolectric.buildActivity(DozenProfileFragment.class, byProfileInfo).setup();
        // Idling after setup lets the title and up button posted during start take effect.
        AppRunner.idle();
        DozenProfileFragment dozen = controller.get();
        assertEquals("Kale", dozen.getActionBar().getTitle().toString().trim());
        assertEquals(kale, loaded(dozen, R.id.profileWebView));
        // Up is shown while the screen is open and cleared by Back, which also finishes the
        // activity.
        assertTrue(upShown(dozen));
        dozen.onBackPressed();
        AppRunner.idle();
        assertFalse(upShown(dozen));
        assertTrue(dozen.isFinishing());
    }

    private static boolean upShown(Activity activity) {
        // Reads the home-as-up flag from the display options bit mask.
        return (activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Test
    public void adScreensRunWithTheStandIns() {
        // The ad view is in the launch layout and must still be an AdView after a section change.
        MainActivity3 activity = AppRunner.start();
        assertNotNull(activity.findViewById(R.id.adView));
        AppRunner.pick(activity, R.id.months);
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        // Tile 3 opens a month list, so the ad view is carried across a list, a page and a
        // thumbnail section.
        AppRunner.tap((GridView) activity.findViewById(R.id.gridview), 3);
        AppRunner.pick(activity, R.id.fiber);
        AppRunner.pick(activity, R.id.fruits);

        Intent profile = new Intent().putExtra("profileInfo", new String[] {Pages.ASSETS + "kale.html", "Kale"});
        // Each profile screen is built with the same profileInfo intent.
        Class<?>[] screens = {SFProfile.class, DozenProfile.class, FifteenProfile.class, VegProfile.class,
                FruitProfile.class, SeasonProfile.class};
        for (Class<?> type : screens) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity((Class<? extends Activity>) type, profile).setup();
            // Pause and resume run each screen's lifecycle through the ad view before Back must
            // finish it.
            controller.pause().resume();
            controller.get().onBackPressed();
            assertTrue(type.getSimpleName(), controller.get().isFinishing());
        }
    }

    @Test
    public void resourceLookupResolvesColourListsAndDrawables() {
        MainActivity3 activity = AppRunner.start();
        // The returned list must change with state: the disabled state gives a colour other than
        // the default.
        ColorStateList colours = android.support.v7.c.a.b.a(activity, R.color.abc_primary_text_material_light);
        assertTrue(colours.isStateful());
        assertNotEquals(colours.getColorForState(new int[] {-android.R.attr.state_enabled}, 0),
                colours.getDefaultColor());
        Drawable tile = android.support.v7.c.a.b.b(activity, R.drawable.jangrid);
        // A positive intrinsic width shows the month tile decoded to a real image.
        assertTrue(tile.getIntrinsicWidth() > 0);
    }
}
