/*
 * Gives the tests the page address each produce name should open and a check that an asset page is
 * really there. Both read resources through a Context, so they work for any activity or the
 * application.
 */
package com.ralrobex.inseason;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** The page addresses as the resources pair them with names: entry i of a list with entry i of its pages. */
final class Pages {

    /**
     * Every page inside the app's assets starts with this prefix; exists strips it to get the
     * asset path.
     */
    static final String ASSETS = "file:///android_asset/";

    private Pages() {
    }

    /** The page that the resources give name, in the list names with its pages html. */
    static String pairedAddress(Context context, int names, int html, String name) {
        // The names and pages arrays are read in their resource order, and index i of one is
        // paired with index i of the other.
        String[] nameList = context.getResources().getStringArray(names);
        String[] htmlList = context.getResources().getStringArray(html);
        for (int i = 0; i < nameList.length; i++) {
            // The first matching name wins, so a name listed twice always gets the page at its
            // first position.
            if (nameList[i].equals(name)) {
                return htmlList[i];
            }
        }
        // Throwing AssertionError makes a name missing from the list fail the calling test with
        // that name in the message.
        throw new AssertionError(name + " is in no list");
    }

    static boolean exists(Context context, String address) {
        // Addresses outside the assets, such as web pages, count as not existing.
        if (!address.startsWith(ASSETS)) {
            return false;
        }
        try (InputStream page = context.getAssets().open(address.substring(ASSETS.length()))) {
            // Reads a single byte: an empty file gives -1 and counts as missing, and a file that
            // cannot be opened falls to the catch and also counts as missing.
            return page.read() != -1;
        } catch (IOException e) {
            return false;
        }
    }
}
