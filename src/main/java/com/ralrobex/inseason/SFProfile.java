/*
 * Shows one superfoods profile page from the "profileInfo" Intent array. An AdView loads when the
 * screen is created, and a StartAppAd instance sees Back presses.
 */
package com.ralrobex.inseason;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;

public class SFProfile extends Activity {



    private String url;

    String[] profileInfo;

    ActionBar actionBar;

    /**
     * Created with this activity at field initialization, ahead of onCreate.
     */
    private StartAppAd startAppAd = new StartAppAd(this);





    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.sfprofile);

        // Index 0 must be the URL and index 1 the title; fewer than two elements make onCreate
        // throw.
        profileInfo = getIntent().getStringArrayExtra("profileInfo");

        url = profileInfo[0];

        actionBar = getActionBar();

        ColorDrawable cd = new ColorDrawable(Color.parseColor("#A56931"));

        actionBar.setBackgroundDrawable(cd);

        actionBar.setDisplayShowHomeEnabled(false);

        actionBar.setDisplayHomeAsUpEnabled(false);

        actionBar.setTitle("  " + profileInfo[1]);

        AdView adView =  (AdView) this.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad loads before the WebView is set up, using a request with no extra options.
        adView.loadAd(adRequest);



        WebView profileWebView = (WebView)findViewById(R.id.profileWebView);

        profileWebView.setVerticalScrollBarEnabled(true);

        profileWebView.getSettings().setBuiltInZoomControls(true);

        profileWebView.loadUrl(url);



    }



    @Override

    public void onBackPressed() {

        // Called before super so the ad library handles Back before the activity finishes.
        startAppAd.onBackPressed();

        super.onBackPressed();

    }

}
