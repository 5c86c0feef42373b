/*
 * Lists produce names from string-array resources in sorted order and opens SeasonProfile for a
 * tapped name. newInstance stores a section number and title in the arguments, and onCreate reads
 * them back. onCreateView loads and sorts the name and HTML arrays and inflates the list.
 * onActivityCreated then attaches the adapter and a click handler that pairs the two arrays by
 * index.
 */
package com.ralrobex.inseason;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.Arrays;

public class AllSeasonsFragment extends Fragment {

    ListView listView;
    private View rootView;
    private String[] produceNames;
    private String[] produceHtml;
    private String selectedHtml;
    int sectionNumber;
    String title;
    String[] profileInfo;

    /**
     * The keys "someInt" and "someTitle" must match the ones read in onCreate.
     */
    public static AllSeasonsFragment newInstance(int sectionNumber, String title) {

        AllSeasonsFragment allSeasonsFragment = new AllSeasonsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("someInt", sectionNumber);
        bundle.putString("someTitle", title);

        allSeasonsFragment.setArguments(bundle);

        return allSeasonsFragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Needs the fragment to come from newInstance, because getArguments() returns null when no
        // arguments were set; a missing int reads as 0.
        sectionNumber = getArguments().getInt("someInt", 0);
        title = getArguments().getString("someTitle");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        produceNames = getResources().getStringArray(R.array.allseasonproduce);
        // Each array is sorted separately, so the index pairing holds only if every HTML entry
        // sorts to the same position as its name.
        Arrays.sort(produceNames);
        produceHtml = getResources().getStringArray(R.array.allseasonhtml);
        Arrays.sort(produceHtml);

        rootView = inflater.inflate(R.layout.seasonsproducelist, container, false);
        listView = (ListView) rootView.findViewById(R.id.list);
// Inflate the layout for this fragment
        return rootView;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

    super.onActivityCreated(savedInstanceState);

        SeasonProduceAdapter adapter = new SeasonProduceAdapter(getActivity(), produceNames);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ListView.OnItemClickListener() {

            @Override

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String selectedItem = (String) listView.getItemAtPosition(position);

                // Scans for the tapped name; each match launches SeasonProfile with the extra
                // "profileInfo" holding the HTML first and the name second.
                for (int i = 0; i < produceNames.length; i++) {

                    if (selectedItem.equals(produceNames[i])) {
                        selectedHtml = produceHtml[i];
                        Intent showProfileActivity = new Intent(getActivity(), SeasonProfile.class);
                        profileInfo = new String[]{selectedHtml, selectedItem};
                        showProfileActivity.putExtra("profileInfo", profileInfo);
                        startActivity(showProfileActivity);

                    }
                }
            }
        });
    }
}
