/*
 * Lists produce names from string-array resources in sorted order and opens VegProfile for a
 * tapped name. newInstance stores a section number and title as arguments for onCreate.
 * onCreateView loads and sorts the name and HTML arrays and inflates the list. onActivityCreated
 * attaches VegAdapter and a click handler that pairs the two arrays by index.
 */
package com.ralrobex.inseason;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.Arrays;

public class VegFragment extends Fragment {

    ListView listView;
    Resources resources;
    String[] produceNames;
    String[] produceHtml;
    String[] profileInfo;
    String selectedHtml;
    private String title;
    private View rootView;
    private int sectionNumber;

    public static VegFragment newInstance(int sectionNumber, String title) {

        VegFragment vegFragment = new VegFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("someInt", sectionNumber);
        bundle.putString("someTitle", title);

        vegFragment.setArguments(bundle);

        return vegFragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Expects arguments set by newInstance, because getArguments() returns null otherwise; a
        // missing int reads as 0.
        sectionNumber = getArguments().getInt("someInt", 0);
        title = getArguments().getString("someTitle");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            resources = getResources();
            produceNames = resources.getStringArray(R.array.AtoMveg);
            // Sorted separately from the HTML array, so produceHtml[i] belongs to produceNames[i]
            // only if both sort to matching positions.
            Arrays.sort(produceNames);
            produceHtml = resources.getStringArray(R.array.AtoMvegHTML);
            Arrays.sort(produceHtml);

            rootView = inflater.inflate(R.layout.veglist, container, false);

        listView = (ListView) rootView.findViewById(R.id.list);

        return rootView;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

    super.onActivityCreated(savedInstanceState);

    VegAdapter adapter = new VegAdapter(getActivity(), produceNames);
    // Looks up the same R.id.list view from rootView that onCreateView already stored.
    listView = (ListView) rootView.findViewById(R.id.list);


    // Assign adapter to List
    listView.setAdapter(adapter);

    listView.setOnItemClickListener(new ListView.OnItemClickListener() {

        @Override

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            String selectedItem = (String) listView.getItemAtPosition(position);

            // Each equal name launches VegProfile with "profileInfo" holding the HTML first and
            // the name second.
            for (int i = 0; i < produceNames.length; i++) {

                if (selectedItem.equals(produceNames[i])) {
                    selectedHtml = produceHtml[i];
                    Intent showProfileActivity = new Intent(getActivity(), VegProfile.class);
                    profileInfo = new String[]{selectedHtml, selectedItem};
                    showProfileActivity.putExtra("profileInfo", profileInfo);
                    startActivity(showProfileActivity);
                }
            }
        }
        });
    }
}
