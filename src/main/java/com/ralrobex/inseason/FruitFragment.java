/*
 * Lists fruit names through FruitListAdapter and opens FruitProfile for a tapped row, passing its
 * page name and display name. onCreateView only inflates the layout and adjusts the activity's
 * disclaimer button and drawer. onActivityCreated loads both arrays, builds the list and creates
 * the ad object that onResume and onPause use. The two arrays are sorted on their own, so a name
 * and its page are paired by rank: the name at index i of the sorted fruits array goes with entry
 * i of the sorted fruithtml array.
 */
package com.ralrobex.inseason;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.startapp.android.publish.StartAppAd;

import java.util.Arrays;

public class FruitFragment extends Fragment {

    private View rootView;
    NavigationView navigationView;
    ImageButton discButton;
    String[] names;
    String[] htmlNames;
    ListView listView;
    String htmlName;
    String[] profileInfo;
    private StartAppAd startAppAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fruitlist, container, false);
        discButton = (ImageButton) getActivity().findViewById(R.id.discButton);
        discButton.setVisibility(View.GONE);

        navigationView = (NavigationView) getActivity().findViewById(R.id.nvView);
        // Checks the drawer menu entry at index 4; this index must follow the menu's item order.
        navigationView.getMenu().getItem(4).setChecked(true);

        return rootView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        startAppAd = new StartAppAd(getActivity());

        names = getResources().getStringArray(R.array.fruits);
        // Sorts in place by String natural order, which is case-sensitive: every uppercase letter
        // sorts before every lowercase one.
        Arrays.sort(names);
        htmlNames = getResources().getStringArray(R.array.fruithtml);
        // Entry i here is used for entry i of the sorted names, so both arrays need the same
        // length and spellings that sort into the same order.
        Arrays.sort(htmlNames);


        // The adapter receives the sorted array, so list rows appear in that order.
        FruitListAdapter adapter = new FruitListAdapter(getActivity(), names);
        listView = (ListView) rootView.findViewById(R.id.list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String selectedItem = (String) listView.getItemAtPosition(position);

                // Finds the tapped name's index in the sorted names; a tap on the first row gives
                // i = 0 and htmlNames[0].
                for( int i = 0; i < names.length; i++ ) {
                    if( selectedItem.equals(names[i] ) ) {

                        htmlName = htmlNames[i];
                        Intent detailIntent = new Intent(getActivity(), FruitProfile.class);
                        profileInfo = new String[2];
                        profileInfo[0] = htmlName;
                        profileInfo[1] = selectedItem;
                        // Two-element extra: page name first, display name second, under the key
                        // "profileInfo".
                        detailIntent.putExtra("profileInfo", profileInfo);
                        startActivity(detailIntent);



                    }
                }


            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityCreated has already created startAppAd by this point in the lifecycle.
        startAppAd.onResume();
        String pageHeader = getResources().getString(R.string.fruit);
        getSupportActionBar().setTitle(pageHeader);
        getSupportActionBar().setSubtitle("");
        discButton.setVisibility(View.GONE);


    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }


    private ActionBar getSupportActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }





}
