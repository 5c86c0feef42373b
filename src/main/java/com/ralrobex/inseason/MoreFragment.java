/*
 * Shows a menu screen whose four text entries each open a separate activity: About, Help, Donate
 * or Legal. The layout is inflated in onCreateView and kept, so that onActivityCreated, which the
 * framework calls afterwards, can find the entries in it and attach click listeners. The host
 * activity's disc button is hidden during setup and again on every resume, when the action bar
 * title is also set.
 */
package com.ralrobex.inseason;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

public class MoreFragment extends Fragment {

    /**
     * Kept from onCreateView so onActivityCreated can search the menu entries inside it.
     */
    private View rootView;
    TextView aboutView, helpView, donateView, legalView;
    /**
     * Belongs to the host activity's layout, not this fragment's; it is assigned in
     * onActivityCreated and reused in onResume, which runs later, so it is set by then.
     */
    ImageButton discButton;

    public MoreFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing false leaves attaching the view to the fragment system; the container only
        // supplies layout parameters.
        rootView = inflater.inflate(R.layout.morelist_grid, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These four are searched in this fragment's own view, whereas the disc button below is
        // searched in the activity's view.
        aboutView = (TextView) rootView.findViewById(R.id.aboutTextView);
        helpView = (TextView) rootView.findViewById(R.id.helpTextView);
        donateView = (TextView) rootView.findViewById(R.id.donateTextView);
        legalView = (TextView) rootView.findViewById(R.id.legalTextView);
        // get the discButton
        discButton = (ImageButton) getActivity().findViewById(R.id.discButton);
        // hide the discButton
        discButton.setVisibility(View.GONE);

        // Each listener starts its screen as a new activity launched from the host, rather than
        // swapping fragments in this screen.
        aboutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent aboutIntent = new Intent(getActivity(), About.class);
                startActivity(aboutIntent);
            }
        });

        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent helpIntent = new Intent(getActivity(), Help.class);
                startActivity(helpIntent);
            }
        });

        donateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent donateIntent = new Intent(getActivity(), Donate.class);
                startActivity(donateIntent);
            }
        });

        legalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent legalIntent = new Intent(getActivity(), Legal.class);
                startActivity(legalIntent);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        String more = getResources().getString(R.string.more);
        // SET THE ACTION BARS TITLE
        getSupportActionBar().setTitle(more);
        // Repeated here so the button is hidden each time the screen resumes, not only on first
        // setup.
        discButton.setVisibility(View.GONE);
    }

    /**
     * Convenience method to get ActionBar from Activity.
     */
    private ActionBar getSupportActionBar()
    {
        // The cast throws ClassCastException if the host is not an AppCompatActivity, and
        // getSupportActionBar returns null when the activity has no action bar.
        return ((AppCompatActivity) getActivity())
                .getSupportActionBar();
    }

}
