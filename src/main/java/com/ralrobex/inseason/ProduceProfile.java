/*
 * Shows one produce profile page whose URL comes from the "htmlID" string extra. The framework
 * action bar has its title, home icon and up arrow hidden, and an AdView loads a default request.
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

public class ProduceProfile extends Activity {



    private String url;

    ActionBar actionBar;



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.produceprofile);

        actionBar = getActionBar();

        actionBar.setDisplayHomeAsUpEnabled(false);

        actionBar.setDisplayShowHomeEnabled(false);

        actionBar.setDisplayShowTitleEnabled(false);

        ColorDrawable cd = new ColorDrawable(Color.parseColor("#A56931"));

        actionBar.setBackgroundDrawable(cd);

        AdView adView =  (AdView) this.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad request is sent before the page starts loading.
        adView.loadAd(adRequest);

        // Unlike the other profile screens, the URL arrives as a single string extra rather than
        // as index 0 of a "profileInfo" array.
        url = getIntent().getStringExtra("htmlID");

        WebView profileWebView = (WebView)findViewById(R.id.profileWebView);

        profileWebView.setVerticalScrollBarEnabled(true);

        profileWebView.getSettings().setBuiltInZoomControls(true);

        profileWebView.loadUrl(url);

    }

}
