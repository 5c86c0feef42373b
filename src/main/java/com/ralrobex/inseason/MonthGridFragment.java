/*
 * Shows a grid of months with a banner ad. Tapping a tile replaces the activity's frame_container
 * with a ProduceListFragment that receives the month name under the argument key "months". Month
 * labels come from the months_array resource, and images from monthImages, paired by index in
 * MonthGridAdapter. The banner is loaded in onCreateView and then follows the fragment through
 * resume, pause and onDestroyView. onResume also resets the title and hides the shared disclaimer
 * button.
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
import com.startapp.android.publish.StartAppAd;

public class MonthGridFragment extends Fragment {
    private String[] monthNames;
    private String selectedMonth;
    RelativeLayout rootView;
    NavigationView navigationView;
    ImageButton discButton;
    private AdView adView;

    /**
     * Twelve drawables from January to December; months_array must list months in the same order,
     * with no more entries than this array.
     */
    int[] monthImages = new int[]{R.drawable.jangrid, R.drawable.febgrid, R.drawable.margrid,
            R.drawable.aprgrid, R.drawable.maygrid, R.drawable.jungrid, R.drawable.julgrid,
            R.drawable.auggrid, R.drawable.sepgrid, R.drawable.octgrid,
            R.drawable.novgrid, R.drawable.decgrid};
    GridView gridView;
    private StartAppAd startAppAd = new StartAppAd(getActivity());
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (RelativeLayout) inflater.inflate(R.layout.monthgrid2, container, false);
        // Read before the adapter is built, because the adapter and the click listener both index
        // into it.
        monthNames = getResources().getStringArray(R.array.months_array);

        adView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // loadAd starts an asynchronous request, and the banner fills in when the ad arrives.
        adView.loadAd(adRequest);
        discButton = (ImageButton) getActivity().findViewById(R.id.discButton);
        discButton.setVisibility(View.GONE);

        navigationView = (NavigationView) getActivity().findViewById(R.id.nvView);
        // Checks the drawer menu entry at index 1; this index must follow the menu's item order.
        navigationView.getMenu().getItem(1).setChecked(true);




        MonthGridAdapter adapter = new MonthGridAdapter(getActivity(), monthNames, monthImages);
        gridView = (GridView)rootView.findViewById(R.id.gridview);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                    // Compares the tapped label with every label, so it always matches the tapped
                    // position itself, and also any other position with the same label. A tap on
                    // position 2 sets selectedMonth to monthNames[2].
                    for (int i = 0; i < monthNames.length; i++) {
                        if (monthNames[position].equals(monthNames[i])) {
                            selectedMonth = monthNames[position];
                            ProduceListFragment mf = new ProduceListFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("months", selectedMonth);
                            mf.setArguments(bundle);
                            // The replace is added to the back stack so Back returns to this grid;
                            // the grid's view is then recreated, which runs onCreateView again and
                            // loads a new ad.
                            getFragmentManager().beginTransaction()
                                    .replace(R.id.frame_container, mf)
                                    .addToBackStack(null).commit();

                        }

                }
            }
        });

        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
        // The AdView belongs to the current view, which onCreateView has created before any
        // resume.
        adView.resume();
        String pageHeader = getResources().getString(R.string.months);
        getSupportActionBar().setTitle(pageHeader);
        getSupportActionBar().setSubtitle("");
        // Hidden on each resume because another screen can make the activity-owned button visible.
        discButton.setVisibility(View.GONE);

    }

    @Override
    public void onPause() {

        // Pause the AdView.
        adView.pause();

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Each view brings its own ad, so the old one is released with the view.
        adView.destroy();
        super.onDestroyView();
    }


    /**
     * The cast requires the host to be an AppCompatActivity, or it throws ClassCastException.
     */
    private ActionBar getSupportActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }



}
