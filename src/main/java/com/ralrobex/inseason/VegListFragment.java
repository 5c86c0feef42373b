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

/**
 * Lists the N-to-Z vegetables and opens a VegProfile activity for the tapped one.
 */
public class VegListFragment extends Fragment {

	ListView listView;	
	String[] sortedNames;
	String[] sortedHtml;	
	String selectedHtml;
	Resources resources;
	String[] selectedInfo;
	private View rootView;
	private int argValue;
	private String argTitle;


	// newInstance constructor for creating fragment with arguments
	public static VegListFragment newInstance(int someInt, String someTitle) {
		// The arguments go through a Bundle so they survive the framework recreating the fragment.
		VegListFragment vegListFragment = new VegListFragment();
		// store the arguments in a bundle to pass to the fragment
		Bundle args = new Bundle();
		args.putInt("someInt", someInt);
		args.putString("someTitle", someTitle);
		vegListFragment.setArguments(args);
		return vegListFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() is dereferenced directly, so the fragment must be created with arguments,
		// as newInstance does. Otherwise this throws NullPointerException.
		argValue = getArguments().getInt("someInt", 0);
		argTitle = getArguments().getString("someTitle");


	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// get the resources file
		resources = getResources();

		// load the vegNames into sortedNames and sort the array
		sortedNames = resources.getStringArray(R.array.NtoZveg);
		java.util.Arrays.sort(sortedNames);

		// load each of the html file names and sort them
		sortedHtml = resources.getStringArray(R.array.NtoZvegHTML);
		// This is sorted independently of sortedNames. Index i of each pairs up only if both
		// arrays have the same length and sort into the same order.
		java.util.Arrays.sort(sortedHtml);
		
		rootView = inflater.inflate(R.layout.veglist, container, false);
		listView = (ListView) rootView.findViewById(R.id.list);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// List view of all the produce names
		VegAdapter2 adapter = new VegAdapter2(getActivity(), sortedNames);
		listView = (ListView) rootView.findViewById(R.id.list);
		listView.setAdapter(adapter);

		// The name lookup finds every equal entry, so a duplicated name starts one VegProfile per
		// copy. The "profileInfo" extra is {html, name}, in that order.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// get the selected items from the listview and set the name
				String name = (String) listView.getItemAtPosition(position);
				// for every item in the profileNames array...
				for (int i = 0; i < sortedNames.length; i++) {
					// cycle through the profileNames until you find a match
					if (name.equals(sortedNames[i])) {
						// when found set selected HTML file and Profile Title
						selectedHtml = sortedHtml[i];
						// create an intent to open the vegprofile
						Intent profileIntent = new Intent(getActivity(), VegProfile.class);
						// a string array containing the HTML doc and profile
						// title
						selectedInfo = new String[] { selectedHtml, name };
						// send the String array to the vegprofile
						profileIntent.putExtra("profileInfo", selectedInfo);
						// open the Veg Profile
						startActivity(profileIntent);
					}
				}
			}
		});		
	}
}
