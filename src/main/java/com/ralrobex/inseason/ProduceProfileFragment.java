package com.ralrobex.inseason;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows one produce profile as a WebView page with a banner ad. It needs a "htmlID" string array
 * of at least two entries, {page URL, title}, as built by ProduceListFragment.openProfile.
 */
public class ProduceProfileFragment extends Fragment {

    ImageButton discButton;
    private String[] htmlInfo;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.produceprofile, container, false);

        // get the toolbar
        final View toolbar = getActivity().findViewById(R.id.tool_bar);
        // get the HTML doc and its title from the bundle
        // getArguments() is dereferenced directly, so without arguments this throws
        // NullPointerException.
        htmlInfo = getArguments().getStringArray("htmlID");
        // SET THE ACTION BARS TITLE
        getSupportActionBar().setTitle(htmlInfo[1]);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Load an ad into the AdMob banner view.
        AdView adView = (AdView) rootView.findViewById(R.id.adView);
        // A new ad request is made each time this callback runs, including when the view is
        // rebuilt after returning from the back stack.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // get the discButton
        discButton = (ImageButton) getActivity().findViewById(R.id.discButton);
        // hide the discButton
        discButton.setVisibility(View.GONE);

        WebView myWebView = (WebView) rootView.findViewById(R.id.profileWebView);
        myWebView.setVerticalScrollBarEnabled(true);
        myWebView.getSettings().setBuiltInZoomControls(true);
        // The value is passed straight to loadUrl, so each HTML resource entry must be a loadable
        // URL rather than a bare file name.
        myWebView.loadUrl(htmlInfo[0]);
    }


    @Override
    public void onResume() {
        super.onResume();
        getSupportActionBar().setSubtitle("");
        discButton.setVisibility(View.GONE);
    }

    /**
     * Convenience method to get ActionBar from Activity.
     */
    private ActionBar getSupportActionBar()
    {
        return ((AppCompatActivity) getActivity())
                .getSupportActionBar();
    }

}
