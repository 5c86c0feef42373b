/*
 * Shows a local HTML page in a WebView and keeps the host activity's shared views in step: it
 * hides the disclaimer button, checks a drawer entry and sets the action bar title on each resume.
 * An ad object created in onActivityCreated receives the fragment's pause and resume calls, so it
 * must exist before the first onResume.
 */
package com.ralrobex.inseason;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.startapp.android.publish.StartAppAd;

public class FiberFragment extends Fragment {

    private View rootView;
    NavigationView navigationView;
    ImageButton discButton;
    private StartAppAd startAppAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fiber, container, false);
        discButton = (ImageButton) getActivity().findViewById(R.id.discButton);
        discButton.setVisibility(View.GONE);

        navigationView = (NavigationView) getActivity().findViewById(R.id.nvView);
        // Checks the drawer menu entry at index 6; this index must follow the menu's item order.
        navigationView.getMenu().getItem(6).setChecked(true);

        return rootView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onResume and onPause call into this object, so it is created here, before the first
        // onResume.
        startAppAd = new StartAppAd(getActivity());

        WebView wv = (WebView) rootView.findViewById(R.id.fiberWebView);
        wv.setVerticalScrollBarEnabled(true);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.loadUrl("file:///android_asset/fiber.html");

    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause so the ad object's lifecycle follows the fragment's.
        startAppAd.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
        String pageHeader = getResources().getString(R.string.fiberfoods);
        getSupportActionBar().setTitle(pageHeader);
        // Hidden again on each resume because another screen can make the activity-owned button
        // visible.
        discButton.setVisibility(View.GONE);
        getSupportActionBar().setSubtitle("");
    }

    private ActionBar getSupportActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }
}
