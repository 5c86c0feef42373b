/*
 * Shows a list screen built from the cleanfifteenalpha array inside a host activity. onCreateView
 * inflates the layout and adjusts two views the activity owns: the shared disclaimer button and
 * the drawer menu. onActivityCreated then loads the names and their page names, fills the list
 * through CleanFifteenAdapter, and opens FifteenProfile for a tapped row. A name and its page are
 * paired by index across cleanfifteenalpha and fifteenhtmlalpha, so both arrays must stay in the
 * same order.
 */
package com.ralrobex.inseason;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

public class CleanFifteenFragment extends Fragment{

    private View rootView;
    ListView listView;
    NavigationView navigationView;
    ImageButton discButton;

    CleanFifteenAdapter adapter;
    private String[] names;
    private String[] htmlNames;
    private String htmlName;
    String[] profileInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.cleanfifteenlist, container, false);
        // discButton and nvView are looked up in the activity, not in rootView, so the host layout
        // must contain them; their state outlives this fragment.
        discButton = (ImageButton) getActivity().findViewById(R.id.discButton);
        discButton.setVisibility(View.VISIBLE);

        navigationView = (NavigationView) getActivity().findViewById(R.id.nvView);
        // Checks the drawer menu entry at index 7; this index must follow the menu's item order.
        navigationView.getMenu().getItem(7).setChecked(true);

        discButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                    // Implicit intent by action string; an activity must declare this action in
                    // its intent filter, or startActivity throws ActivityNotFoundException.
                    startActivity(new Intent("com.ralrobex.inseason.CFDisclaimer"));

            }
        });

        return rootView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The click listener below reads names and htmlNames, so both are set here before any row
        // can be tapped.
        names = getResources().getStringArray(R.array.cleanfifteenalpha);
        htmlNames = getResources().getStringArray(R.array.fifteenhtmlalpha);

        adapter = new CleanFifteenAdapter(getActivity(), names);
        listView = (ListView) rootView.findViewById(R.id.list);
        listView.setAdapter(adapter);



        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The adapter was built from names, so the item at the tapped position is one of
                // its strings.
                String selectedItem = (String) listView.getItemAtPosition(position);

                // Finds the tapped string's index to read the matching page name; a tap on the
                // third row gives i = 2 and htmlNames[2]. A name listed twice would start one
                // activity per match.
                for( int i = 0; i < names.length; i++ ) {
                    if( selectedItem.equals(names[i] ) ) {

                        htmlName = htmlNames[i];
                        Intent detailIntent = new Intent(getActivity(), FifteenProfile.class);
                        // Two-element extra: page name at index 0, display name at index 1; the
                        // receiving activity must read it under the key "profileInfo".
                        profileInfo = new String[2];
                        profileInfo[0] = htmlName;
                        profileInfo[1] = selectedItem;
                        detailIntent.putExtra("profileInfo", profileInfo);
                        startActivity(detailIntent);
                    }
                }

            }
        });


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // Opens the same disclaimer as the button; returning true marks the menu selection as
            // handled.
            case R.id.info:

                    startActivity(new Intent("com.ralrobex.inseason.CFDisclaimer"));
                    return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including a return from the profile screen, so the title, subtitle
        // and button are restored after other screens changed them.
        String pageHeader = getResources().getString(R.string.cleanfifteenoneline);
        getSupportActionBar().setTitle(pageHeader);
        discButton.setVisibility(View.VISIBLE);
        getSupportActionBar().setSubtitle("");
    }

    /**
     * The cast requires the host to be an AppCompatActivity, or it throws ClassCastException.
     */
    private ActionBar getSupportActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }


}
