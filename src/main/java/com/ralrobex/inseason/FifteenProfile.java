/*
 * Shows one clean-fifteen profile page whose URL and title arrive in the "profileInfo" Intent
 * array, and forwards onResume to a StartAppAd instance.
 */
package com.ralrobex.inseason;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.webkit.WebView;

import com.startapp.android.publish.StartAppAd;

public class FifteenProfile extends Activity {



    private String url;

    private StartAppAd startAppAd;

    ActionBar actionBar;

    String[] profileInfo;



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.fifteenprofile);

        // Index 0 is loaded as the URL and index 1 becomes the title, so the array needs at least
        // two elements.
        profileInfo = getIntent().getStringArrayExtra("profileInfo");

        url = profileInfo[0];

        actionBar = getActionBar();

        ColorDrawable cd = new ColorDrawable(Color.parseColor("#A56931"));

        actionBar.setBackgroundDrawable(cd);

        actionBar.setDisplayShowHomeEnabled(false);

        actionBar.setDisplayHomeAsUpEnabled(false);

        actionBar.setTitle("  " + profileInfo[1]);



        // Created here because onResume, which always follows onCreate, calls into it.
        startAppAd = new StartAppAd(this);



        WebView profileWebView = (WebView)findViewById(R.id.profileWebView);

        profileWebView.setVerticalScrollBarEnabled(true);

        profileWebView.getSettings().setBuiltInZoomControls(true);

        profileWebView.loadUrl(url);



    }



    @Override

    public void onResume() {

        super.onResume();

        // Forwarded after super.onResume, so the ad helper is told each time the screen returns to
        // the foreground.
        startAppAd.onResume();

    }
}
