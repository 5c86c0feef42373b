/*
 * Shows the Dirty Dozen list and opens DozenProfile for a tapped name, while showing a disclaimer
 * button that lives in the host activity. onCreateView reaches into the activity for that button
 * and its navigation drawer. onActivityCreated loads the name and HTML arrays and binds
 * DirtyDozenAdapter, and onResume resets the action bar title each time the fragment resumes. The
 * button and the options item fire the same implicit intent action.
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

public class DirtyDozenFragment extends Fragment {

    ListView listView;
    private String[] dirtyDozenNames;
    private String[] dozenHtml;
    String[] profileInfo;
    private String selectedHtml;

    ImageButton discButton;
    private View rootView;
    NavigationView navigationView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.dirtydozenlist, container, false);

        // Looked up in the activity, not in rootView, so the host layout must contain discButton
        // and nvView or these lines throw.
        discButton = (ImageButton)getActivity().findViewById(R.id.discButton);
        discButton.setVisibility(View.VISIBLE);
        navigationView = (NavigationView)getActivity().findViewById(R.id.nvView);
        // Marks the ninth navigation menu item (index 8) as checked, so the menu needs at least
        // nine items.
        navigationView.getMenu().getItem(8).setChecked(true);

        discButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent("com.ralrobex.inseason.DDDisclaimer"));
            }
        });
        return rootView;
    }
    @Override

    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

      // These arrays are not sorted here, so dozenHtml[i] must already match dirtyDozenNames[i] in
      // resource order.
      dirtyDozenNames = getResources().getStringArray(R.array.dirtydozenalpha);
      dozenHtml = getResources().getStringArray(R.array.dozenhtmlalpha);

        DirtyDozenAdapter adapter = new DirtyDozenAdapter(getActivity(), dirtyDozenNames);
        listView = (ListView) rootView.findViewById(R.id.list);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {

            @Override

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String selectedItem = (String) listView.getItemAtPosition(position);

                for (int i = 0; i < dirtyDozenNames.length; i++) {

                    if (selectedItem.equals(dirtyDozenNames[i])) {
                        selectedHtml = dozenHtml[i];
                        Intent showProfileActivity = new Intent(getActivity(), DozenProfile.class);
                        profileInfo = new String[]{selectedHtml, selectedItem};
                        showProfileActivity.putExtra("profileInfo", profileInfo);
                        startActivity(showProfileActivity);

                    }
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.info:
                startActivity(new Intent("com.ralrobex.inseason.DDDisclaimer"));
                // Returning true marks the selection as handled; other ids fall through to the
                // superclass.
                return true;

            default:return super.onOptionsItemSelected(item);

        }

    }
    @Override
    public void onResume() {
        super.onResume();
        String oneLineString = getResources().getString(R.string.dirtydozenoneline);

        getSupportActionBar().setTitle(oneLineString);
        // discButton was set in onCreateView, which runs before onResume, so it is non-null here.
        // The subtitle is cleared to an empty string.
        discButton.setVisibility(View.VISIBLE);
        getSupportActionBar().setSubtitle("");
    }
    /**
     * Casts the host to AppCompatActivity, so this fragment must be hosted by one.
     */
    private ActionBar getSupportActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }
}
