/*
 * Lists fall produce names from string-array resources in sorted order and opens SeasonProfile for
 * a tapped name. newInstance stores a section number and title in the arguments for onCreate.
 * onCreateView loads and sorts the name and HTML arrays and inflates the list. onActivityCreated
 * binds SeasonsProduceAdapter and a click handler that pairs the arrays by index.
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

public class FallProduceFragment extends Fragment {

    ListView listView;
    String[] profileInfo;
    String title;
    int sectionNumber;
    private String[] produceNames;
    private String[] produceHtml;
    private String selectedHtml;
    private View rootView;

    public static FallProduceFragment newInstance(int sectionNumber, String title) {

        FallProduceFragment fallfragment = new FallProduceFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("someInt", sectionNumber);
        bundle.putString("someTitle", title);

        fallfragment.setArguments(bundle);

        return fallfragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // getArguments() is null unless setArguments was called, so the fragment must be built
        // through newInstance; a missing int reads as 0.
        sectionNumber = getArguments().getInt("someInt", 0);
        title = getArguments().getString("someTitle");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        produceNames = getResources().getStringArray(R.array.fallproduce);
        // Names and HTML are sorted independently, so pairing by index stays correct only if both
        // sort into matching positions.
        Arrays.sort(produceNames);
        produceHtml = getResources().getStringArray(R.array.fallhtml);
        Arrays.sort(produceHtml);

        rootView = inflater.inflate(R.layout.seasonsproducelist, container, false);

        listView = (ListView) rootView.findViewById(R.id.list);


        return rootView;

    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so produceNames and listView are already set.
        SeasonsProduceAdapter adapter = new SeasonsProduceAdapter(getActivity(), produceNames);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ListView.OnItemClickListener() {

            @Override

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String selectedItem = (String) listView.getItemAtPosition(position);

                // Each name equal to the tapped one launches SeasonProfile with "profileInfo"
                // holding the HTML first and the name second.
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
