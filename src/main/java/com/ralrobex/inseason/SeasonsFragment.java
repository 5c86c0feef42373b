/*
 * Hosts a swipeable pager whose pages come from a SeasonPagerAdapter. When the view is created it
 * also hides the activity's disc button and checks the third navigation drawer item. On each
 * resume it sets the action bar title, clears the subtitle and hides the button again.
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

public class SeasonsFragment extends Fragment {

    private View rootView;
    FragmentStatePagerAdapter pagerAdapter;
    ImageButton discButton;
    NavigationView navView;

    public SeasonsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.view_pager, container, false);

        // Get ViewPager from layout
        ViewPager pager = (ViewPager) rootView.findViewById(R.id.vpPager);
        // Set ViewPager Adapter
        pagerAdapter = new SeasonPagerAdapter(getChildFragmentManager(), getActivity());
        // The adapter was built with getChildFragmentManager, so the page fragments are nested in
        // this fragment and are removed along with it when it is replaced.
        pager.setAdapter(pagerAdapter);

        // get the toolbar
        final View toolbar = getActivity().findViewById(R.id.tool_bar);

        // get the discButton
        discButton = (ImageButton) getActivity().findViewById(R.id.discButton);
        // hide the discButton
        discButton.setVisibility(View.GONE);

        navView = (NavigationView) getActivity().findViewById(R.id.nvView);
        // Index 2 is the third menu item, so the drawer menu must hold at least three items.
        navView.getMenu().getItem(2).setChecked(true);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        String seasons = getResources().getString(R.string.seasons);
        getSupportActionBar().setTitle(seasons);
        discButton.setVisibility(View.GONE);
        // Cleared because the action bar is shared with other screens; for example, the month
        // produce list sets the subtitle to the month name.
        getSupportActionBar().setSubtitle("");
    }

    /**
     * Convenience method to get ActionBar from Activity.
     */
    private ActionBar getSupportActionBar()
    {
        return ((AppCompatActivity) getActivity())
                .getSupportActionBar();
    }

}
