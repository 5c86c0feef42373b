/*
 * Lists winter produce and opens a profile for the tapped item. onCreateView loads winter names
 * and page addresses from resources, sorts each array, and inflates the shared season list layout.
 * onActivityCreated then attaches a WinterProduceAdapter and a click listener. A click finds the
 * tapped name's index in the sorted names and sends SeasonProfile the page at that index together
 * with the name.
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

public class WinterFragment extends Fragment {

	String[] profileInfo;
	int index;
	String title;

	private String[] produceNames, htmlPages;
	private String selectedHtml;

	ListView listView;

	private View rootView;

	public static WinterFragment newInstance(final int someInt, final String someTitle) {
		// The position and title go into the arguments so they survive recreation. onCreate reads
		// them back under the same keys.
		final WinterFragment winterFragment = new WinterFragment();
		final Bundle winterBundle = new Bundle();

		winterBundle.putInt("someInt", someInt);
		winterBundle.putString("someTitle", someTitle);

		winterFragment.setArguments(winterBundle);

		return winterFragment;
	}

	// Store info
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Falls back to 0 if no int was stored.
		index = getArguments().getInt("someInt", 0);
		title = getArguments().getString("someTitle");
	}

	// Inflate view
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

		produceNames = getResources().getStringArray(R.array.winterproduce);
		Arrays.sort(produceNames);

		htmlPages = getResources().getStringArray(R.array.winterhtml);
		// This array is sorted separately from the names, so each name meets its page only if both
		// arrays sort into the same order.
		Arrays.sort(htmlPages);

		rootView = inflater.inflate(R.layout.seasonsproducelist, container, false);

		listView = (ListView) rootView.findViewById(R.id.list);

		return rootView;
	}

    // Create the list of winter produce
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, which already filled produceNames and listView.
        WinterProduceAdapter winterProduceAdapter = new WinterProduceAdapter(this.getActivity(), produceNames);
        listView.setAdapter(winterProduceAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// Send the user to the profile activity and send some info
			@Override
			public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
				final String produce = (String) listView.getItemAtPosition(position);

				// Linear scan by string equality. It does not stop at a match, so each equal name
				// would start its own activity.
				for (int i = 0; i < produceNames.length; i++) {
					if (produce.equals(produceNames[i])) {
						selectedHtml = htmlPages[i];

						// Winter items open the same SeasonProfile activity as summer items,
						// passing {page, name}.
						final Intent intent = new Intent(getActivity(), SeasonProfile.class);

						profileInfo = new String[] {selectedHtml, produce};
						intent.putExtra("profileInfo", profileInfo);
						startActivity(intent);
					}
				}
			}
		});
    }
}
