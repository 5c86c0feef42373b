/*
 * Shows one dirty-dozen profile page in a WebView, taking the URL and title from the launching
 * Intent. It forwards resume and back events to a StartAppAd instance.
 */
package com.ralrobex.inseason;

import android.app.ActionBar;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.startapp.android.publish.StartAppAd;

public class DozenProfile extends FragmentActivity {



    private String url;

    ActionBar actionBar;

    /**
     * Built at field initialization with this activity, so it exists before any lifecycle callback
     * uses it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    String[] profileInfo;



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.dozenprofile);

        // Precondition: the Intent carries a "profileInfo" array with the URL at index 0 and the
        // title at index 1.
        profileInfo = getIntent().getStringArrayExtra("profileInfo");

        url = profileInfo[0];

        actionBar = getActionBar();

        ColorDrawable cd = new ColorDrawable(Color.parseColor("#A56931"));

        actionBar.setBackgroundDrawable(cd);

        actionBar.setDisplayShowHomeEnabled(false);

        actionBar.setDisplayHomeAsUpEnabled(false);

        actionBar.setTitle("  " + profileInfo[1]);



        WebView profileWebView = (WebView)findViewById(R.id.profileWebView);

        profileWebView.setVerticalScrollBarEnabled(true);

        profileWebView.getSettings().setBuiltInZoomControls(true);

        profileWebView.loadUrl(url);



    }



    @Override

    public void onResume() {

        super.onResume();

        startAppAd.onResume();

    }



    @Override

    public void onBackPressed() {

        // The ad library sees Back before super.onBackPressed finishes the activity.
        startAppAd.onBackPressed();

        super.onBackPressed();

    }

}
