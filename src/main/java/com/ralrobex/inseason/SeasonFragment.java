/*
 * Shows the spring produce list as one pager page. newInstance stores the position and title in
 * the arguments bundle, and onCreate reads them back. onCreateView loads and sorts the produce
 * names and the HTML names from resources, then inflates the list. onActivityCreated fills the
 * list from the sorted names. A click maps the chosen name to the HTML name at the same index and
 * opens SeasonProfile with both.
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

public class SeasonFragment extends Fragment{
    int position;
    String title;
    ListView listView;
    private String htmlFileName;
    private String[] produceNames;
    private String[] htmlNames;
    private View rootView;

    String profileInfo[];

    // newInstance constructor of fragment
    public static SeasonFragment newInstance(int position, String title){
        SeasonFragment springFragment = new SeasonFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", position);
        args.putString("someTitle", title);
        springFragment.setArguments(args);
        return springFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // This depends on the fragment having been built through newInstance so that an arguments
        // bundle exists; the 0 default applies only when the key is missing.
        position = getArguments().getInt("someInt", 0);
        title = getArguments().getString("someTitle");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Store seasonal produceNames and htmlNames from resources in arrays
        produceNames = getResources().getStringArray(R.array.springproduce);
        // Both arrays are sorted on their own, so index x of one pairs with index x of the other
        // only if their sorted orders line up entry for entry.
        Arrays.sort(produceNames);
        htmlNames = getResources().getStringArray(R.array.springhtml);
        Arrays.sort(htmlNames);

        rootView = inflater.inflate(R.layout.seasonsproducelist, container, false);

        listView = (ListView) rootView.findViewById(R.id.list);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        // Sets list of produce in current season
        SpringProduceAdapter springAdapter = new SpringProduceAdapter(getActivity(), produceNames);
        listView.setAdapter(springAdapter);

        // Sets onClickListener for each listItem to launch SeasonProfile Activity
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter wraps produceNames, so the item at a position is a name string.
                String produceChoice = (String) listView.getItemAtPosition(i);
                // The loop does not stop at the first match, so a name that appears twice would
                // start SeasonProfile twice.
                for (int x = 0; x < produceNames.length; x++) {
                    if (produceChoice.equals(produceNames[x])) {
                        htmlFileName = htmlNames[x];
                        Intent intent = new Intent(getActivity(), SeasonProfile.class);
                        // The order is the HTML file name first and the display name second, sent
                        // under the "profileInfo" extra.
                        profileInfo = new String[]{htmlFileName, produceChoice};
                        intent.putExtra("profileInfo", profileInfo);
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
