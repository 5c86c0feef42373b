/*
 * Shows vegetables as a two-page pager, with the A-M and N-Z pages supplied by
 * VegetablePagerAdapter. It also adjusts the host activity's views: it hides the disclaimer button
 * and checks a drawer entry. On each resume it sets the action bar title to the vegetable heading
 * with an empty subtitle.
 */
package com.ralrobex.inseason;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

public class VegetablesFragment extends Fragment {

	FragmentStatePagerAdapter pagerAdapter;
	NavigationView navView;
	ImageButton discButton;

	private View rootView;

	public VegetablesFragment() { }

	// Inflate the view and set up the view pager
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.view_pager, container, false);

		final ViewPager vPager = (ViewPager) rootView.findViewById(R.id.vpPager);
		// The pages are fragments nested in this one, so they use the child fragment manager to
		// follow this fragment's lifecycle.
		pagerAdapter = new VegetablePagerAdapter(getChildFragmentManager());
		vPager.setAdapter(pagerAdapter);

		discButton = (ImageButton) getActivity().findViewById(R.id.discButton);
		discButton.setVisibility(View.GONE);

		navView = (NavigationView) getActivity().findViewById(R.id.nvView);
		// Index 3 is the drawer's fourth menu entry.
		navView.getMenu().getItem(3).setChecked(true);

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Set title and subtitle
		String title = getResources().getString(R.string.veggiename);
		getSupportBar().setTitle(title);
		getSupportBar().setSubtitle("");

		// Hidden again on resume because SuperfoodsFragment shows this shared button.
		discButton.setVisibility(View.GONE);
	}

	private ActionBar getSupportBar() {
		// Throws ClassCastException if the host activity is not an AppCompatActivity.
		final AppCompatActivity activity = (AppCompatActivity) getActivity();
		return activity.getSupportActionBar();
	}
}
