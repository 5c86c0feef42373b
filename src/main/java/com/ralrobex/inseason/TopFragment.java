/*
 * Home screen: a grid of cards, where each tap swaps a section fragment into the host's frame
 * container. onCreateView inflates the grid, loads card titles from resources, starts a banner ad,
 * hides the host's disclaimer button, checks the first drawer entry, and binds the titles and
 * icons to a TopGridAdapter. The ad view follows the fragment's lifecycle: it is resumed in
 * onResume, paused in onPause and destroyed in onDestroyView. onResume also resets the action bar
 * to the app name with an empty subtitle.
 */
package com.ralrobex.inseason;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TopFragment extends Fragment {

	GridView gridView;
	ImageButton discButton;
	NavigationView navView;
	private AdView adView;

	private String[] cardTitles;
	/**
	 * Icons pair with titles by position. The titles array must have no more entries than this
	 * one, or the grid adapter indexes past its end.
	 */
	int[] cardIcons = new int[] { R.drawable.monthsmenu, R.drawable.seasonsmenu, R.drawable.vegmenu,
			R.drawable.fruit2menu, R.drawable.superfoodmenu, R.drawable.fibermenu,
			R.drawable.cleanprodmenu, R.drawable.dirtyprodmenu };

	RelativeLayout rootView;

	public TopFragment() { }

	// Inflate the view
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		rootView = (RelativeLayout) inflater.inflate(R.layout.topfragment_grid, container, false);

		// The grid's cell count comes from this resource array.
		cardTitles = getResources().getStringArray(R.array.topfragmentcardview);

		// Request for ads
		adView = (AdView) rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		discButton = (ImageButton) getActivity().findViewById(R.id.discButton);
		// SuperfoodsFragment shows this shared button, so it is hidden here and again in onResume.
		discButton.setVisibility(View.GONE);

		navView = (NavigationView) getActivity().findViewById(R.id.nvView);
		// Index 0 is the drawer's first menu entry.
		navView.getMenu().getItem(0).setChecked(true);

		TopGridAdapter adapter = new TopGridAdapter(this.getActivity(), cardTitles, cardIcons);
		gridView = (GridView) rootView.findViewById(R.id.gridview);

		gridView.setAdapter(adapter);
		// The branches compare the tapped title's text with the titles at fixed positions, not the
		// index itself. For example, tapping position 3 matches cardTitles[3] and opens
		// FruitFragment, unless an earlier title has the same text, in which case the earlier
		// branch wins. Position 7 and any higher position fall through to the final else.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
				if(cardTitles[position].equals(cardTitles[0])) {
					final MonthGridFragment monthGridFragment = new MonthGridFragment();
					// replace swaps out whatever fragment is in frame_container, and
					// addToBackStack lets Back return to this grid.
					getFragmentManager().beginTransaction().replace(
							R.id.frame_container, monthGridFragment).addToBackStack(null).commit();
				}
				else if(cardTitles[position].equals(cardTitles[1])) {
					final SeasonsFragment seasonsFragment = new SeasonsFragment();
					getFragmentManager().beginTransaction().replace(
							R.id.frame_container, seasonsFragment).addToBackStack(null).commit();
				}
				else if(cardTitles[position].equals(cardTitles[2])) {
					final VegetablesFragment vegetablesFragment = new VegetablesFragment();
					getFragmentManager().beginTransaction().replace(
							R.id.frame_container, vegetablesFragment).addToBackStack(null).commit();
				}
				else if(cardTitles[position].equals(cardTitles[3])) {
					final FruitFragment fruitFragment = new FruitFragment();
					getFragmentManager().beginTransaction().replace(
							R.id.frame_container, fruitFragment).addToBackStack(null).commit();
				}
				else if(cardTitles[position].equals(cardTitles[4])) {
					final SuperfoodsFragment superfoodsFragment = new SuperfoodsFragment();
					getFragmentManager().beginTransaction().replace(
							R.id.frame_container, superfoodsFragment).addToBackStack(null).commit();
				}
				else if(cardTitles[position].equals(cardTitles[5])) {
					final FiberFragment fiberFragment = new FiberFragment();
					getFragmentManager().beginTransaction().replace(
							R.id.frame_container, fiberFragment).addToBackStack(null).commit();
				}
				else if(cardTitles[position].equals(cardTitles[6])) {
					final CleanFifteenFragment cleanFifteenFragment = new CleanFifteenFragment();
					getFragmentManager().beginTransaction().replace(
							R.id.frame_container, cleanFifteenFragment).addToBackStack(null).commit();
				}
				else {
					final DirtyDozenFragment dirtyDozenFragment = new DirtyDozenFragment();
					getFragmentManager().beginTransaction().replace(
							R.id.frame_container, dirtyDozenFragment).addToBackStack(null).commit();
				}
			}
		});

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Restarts the ad activity that onPause halted.
		adView.resume();

		// Set title and subtitle
		String title = getResources().getString(R.string.app_name);
		getSupportBar().setTitle(title);
		getSupportBar().setSubtitle("");
		discButton.setVisibility(View.GONE);
	}

	@Override
	public void onPause() {
		// Pauses the ad before the superclass pause so it stops while the fragment is off screen.
		adView.pause();
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		// Each view brings its own ad, so the old one is released with the view.
		adView.destroy();
		super.onDestroyView();
	}

	// Return the supported action bar
	private ActionBar getSupportBar() {
		// Throws ClassCastException if the host activity is not an AppCompatActivity.
		final AppCompatActivity activity = (AppCompatActivity) getActivity();
		return activity.getSupportActionBar();
	}
}
