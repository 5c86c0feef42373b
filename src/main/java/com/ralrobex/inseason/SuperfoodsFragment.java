/*
 * Shows the alphabetical superfood list inside a host activity that also owns a navigation drawer,
 * a disclaimer button and a support action bar. onCreateView inflates the list layout and adjusts
 * those host views: it shows the disclaimer button and checks a drawer entry. onActivityCreated
 * then loads names and page addresses from resources, binds the names to a SuperfoodAdapter, and
 * handles taps by opening SFProfile with the page at the tapped name's index. onResume restores
 * the title and the button each time the fragment returns to the front.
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

public class SuperfoodsFragment extends Fragment {

	SuperfoodAdapter adapter;
	ListView listView;
	ImageButton searchButton, discButton;
	NavigationView navView;

	private View rootView;

	private String selectedHtml;
	String[] profileInfo;

	private String[] superfoodNames;
	private String[] superfoodHtml;

	// Default constructor
	public SuperfoodsFragment() { }

	// Inflate view
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.superfoodslist, container, false);

		// These views belong to the host activity, not to this fragment's layout, so they are
		// found only if the activity's layout declares these ids.
		searchButton = (ImageButton) getActivity().findViewById(R.id.searchButton);
		discButton = (ImageButton) getActivity().findViewById(R.id.discButton);
		discButton.setVisibility(View.VISIBLE);

		navView = (NavigationView) getActivity().findViewById(R.id.nvView);
		// Index 5 is the sixth menu entry. getItem throws if the menu has fewer entries.
		navView.getMenu().getItem(5).setChecked(true);

		discButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This is an implicit intent matched by its action string. Some activity must
				// declare this action in a manifest intent filter, or startActivity throws
				// ActivityNotFoundException.
				final Intent disclaimIntent = new Intent("com.ralrobex.inseason.SFDisclaimer");
				startActivity(disclaimIntent);
			}
		});

		return rootView;
	}

	// Create the list of superfoods
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

  		// Unlike the season lists, these arrays are not sorted here. Names and pages pair by their
  		// order in the two resource arrays.
  		superfoodNames = getResources().getStringArray(R.array.superfoodsalpha);
  		superfoodHtml = getResources().getStringArray(R.array.superfoodHTMLalpha);

  		adapter = new SuperfoodAdapter(this.getActivity(), superfoodNames);
  		listView = (ListView) rootView.findViewById(R.id.list);

  		listView.setAdapter(adapter);

  		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

  			// Send user to profile activity and pass info
  			@Override
  			public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
  				final String selectedProduce = (String) listView.getItemAtPosition(position);

  				// The scan does not stop at a match, so a repeated name would open one profile per
  				// occurrence.
  				for (int i = 0; i < superfoodNames.length; i++) {
  					if (selectedProduce.equals(superfoodNames[i])) {
  						selectedHtml = superfoodHtml[i];

  						final Intent intent = new Intent(getActivity(), SFProfile.class);

  						profileInfo = new String[] {selectedHtml, selectedProduce};
  						intent.putExtra("profileInfo", profileInfo);
  						startActivity(intent);
  					}
  				}
  			}
  		});
    }

	@Override
	public void onResume() {
		super.onResume();

		// Set title and subtitle
		String subTitle = getResources().getString(R.string.superfoodsoneline);
		getSupportBar().setTitle(subTitle);
		getSupportBar().setSubtitle("");
		// TopFragment and VegetablesFragment hide this shared button, so it is shown again each
		// time this fragment resumes.
		discButton.setVisibility(View.VISIBLE);
	}

	// Return supported action bar
	private ActionBar getSupportBar() {
		// Throws ClassCastException if the host activity is not an AppCompatActivity.
		final AppCompatActivity activity = (AppCompatActivity) getActivity();
		return activity.getSupportActionBar();
	}
}
