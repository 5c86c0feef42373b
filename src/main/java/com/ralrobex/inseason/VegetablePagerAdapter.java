package com.ralrobex.inseason;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class VegetablePagerAdapter extends FragmentStatePagerAdapter {
	/**
	 * Must match the cases in getItem. Any position outside 0 and 1 yields a null fragment.
	 */
	private static int pageCount = 2;      // Number of pages to be displayed
	private String title;

	// Constructor
	public VegetablePagerAdapter(final FragmentManager fm) {
		super(fm);
	}

	// Return number of pages
	@Override
	public int getCount() {
		return pageCount;
	}

	// Returns the fragment to be displayed
	// Each fragment is a tab in the list of vegetables
	@Override
	public Fragment getItem(final int position) {
		Fragment fragment = null;

		switch(position) {
			case 0: fragment = VegFragment.newInstance(0, "A-M"); break;
			case 1: fragment = VegListFragment.newInstance(1, "N-Z"); break;
		}
		return fragment;
	}

	// Return the title of the pager
	@Override
	public CharSequence getPageTitle(final int position) {
		// Every position other than 0 is titled "N-Z".
		if(position == 0) {
			title = "A-M";
		}
		else {
			title = "N-Z";
		}
		return title;
	}
}
