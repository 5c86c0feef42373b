/*
 * Lists summer produce and opens a profile for the tapped item. onCreateView loads the produce
 * names and their page addresses from resources, sorts each array, and inflates the list.
 * onActivityCreated, which runs after it, attaches a SummerProduceAdapter and a click listener. A
 * click finds the tapped name's index in the sorted name array and sends SeasonProfile the page at
 * that index together with the name.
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

public class SummerFragment extends Fragment {

	String[] profileInfo;
	int index;
	String title;

	private String[] produceNames, htmlPages;
	private String selectedHtml;

	ListView listView;

	private View rootView;

	// Return a new instance of the summer fragment
	public static SummerFragment newInstance(final int someInt, final String someTitle) {
		final SummerFragment summerFragment = new SummerFragment();
		final Bundle summerBundle = new Bundle();

		// Values stored in the arguments Bundle survive the fragment being recreated. onCreate
		// reads them back under the same keys.
		summerBundle.putInt("someInt", someInt);
		summerBundle.putString("someTitle", someTitle);

		summerFragment.setArguments(summerBundle);

		return summerFragment;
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

		produceNames = getResources().getStringArray(R.array.summerproduce);
		Arrays.sort(produceNames);

		htmlPages = getResources().getStringArray(R.array.summerhtml);
		// This array is sorted separately from the names, so a name and its page stay paired only
		// if both arrays sort into the same order.
		Arrays.sort(htmlPages);

		rootView = inflater.inflate(R.layout.seasonsproducelist, container, false);

		listView = (ListView) rootView.findViewById(R.id.list);

		return rootView;
	}

    // Create the list of summer produce
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so produceNames and listView are already set here.
        SummerProduceAdapter summerProduceAdapter = new SummerProduceAdapter(this.getActivity(), produceNames);
        listView.setAdapter(summerProduceAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// Send the user to the profile activity and send some info
			@Override
			public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
				final String produce = (String) listView.getItemAtPosition(position);

				// Linear scan by string equality. The loop keeps going after a match, so each
				// equal name would start its own activity.
				for (int i = 0; i < produceNames.length; i++) {
					if (produce.equals(produceNames[i])) {
						selectedHtml = htmlPages[i];

						final Intent intent = new Intent(getActivity(), SeasonProfile.class);

						// Element 0 becomes the WebView address and element 1 the title in
						// SeasonProfile.
						profileInfo = new String[] {selectedHtml, produce};
						intent.putExtra("profileInfo", profileInfo);
						startActivity(intent);
					}
				}
			}
		});
    }
}
