package com.ralrobex.inseason;

import android.app.ActionBar;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Dirty dozen profile with a banner ad and an up arrow driven by the fragment back stack. It uses
 * the same "profileInfo" extra: URL at index 0, title at index 1.
 */
public class DozenProfileFragment extends FragmentActivity implements FragmentManager.OnBackStackChangedListener {



    private String url;

    private AdView adView;

    ActionBar actionBar;

    String[] profileInfo;



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.dozenprofile);

        // Pushes an empty entry so the back-stack count rises above zero. commit is asynchronous,
        // so the count may still be zero at the check below. The listener corrects it once the
        // entry is added, and finishes the screen once Back pops it.
        getSupportFragmentManager().beginTransaction().addToBackStack(null).commit();

        getSupportFragmentManager().addOnBackStackChangedListener(this);

        updateUpButton();

        profileInfo = getIntent().getStringArrayExtra("profileInfo");

        url = profileInfo[0];

        actionBar = getActionBar();

        ColorDrawable cd = new ColorDrawable(Color.parseColor("#A56931"));

        actionBar.setBackgroundDrawable(cd);

        // This enables the up arrow regardless of the back-stack count checked above.
        actionBar.setDisplayShowHomeEnabled(true);

        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setTitle("  " + profileInfo[1]);



        // Look up the AdView as a resource and load a request.

        adView = (AdView) this.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);



        WebView profileWebView = (WebView)findViewById(R.id.profileWebView);

        profileWebView.setVerticalScrollBarEnabled(true);

        profileWebView.getSettings().setBuiltInZoomControls(true);

        profileWebView.loadUrl(url);



    }



    @Override

    public void onResume() {

        super.onResume();

        // adView is assigned in onCreate, which always runs before onResume.
        adView.resume();

    }



    @Override

    public void onPause() {

        // The ad is paused before super.onPause, mirroring the resume order.
        adView.pause();

        super.onPause();

    }



    @Override

    public void onDestroy() {

        adView.destroy();

        super.onDestroy();

    }



    @Override

    public void onBackStackChanged() {

        updateUpButton();

        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {

            finish();

        }

    }



    /**
     * Shows the up arrow only while the back stack has entries. It calls getActionBar() itself
     * because it first runs before the actionBar field is set.
     */
    public void updateUpButton() {

        boolean canback = getSupportFragmentManager().getBackStackEntryCount() > 0;

        getActionBar().setDisplayHomeAsUpEnabled(canback);



    }

}
