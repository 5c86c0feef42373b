/*
 * Shows one fruit profile page from the "profileInfo" Intent array, with the URL at index 0 and
 * the title at index 1, alongside an AdView from the layout that loads a default ad request.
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

public class FruitProfile extends Activity {



    private String url;

    ActionBar actionBar;

    private String[] profileInfo;



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.fruitprofile);

        profileInfo = getIntent().getStringArrayExtra("profileInfo");

        url = profileInfo[0];

        actionBar = getActionBar();

        actionBar.setDisplayShowHomeEnabled(false);

        actionBar.setDisplayHomeAsUpEnabled(false);

        // The title is index 1 of the array, prefixed with two spaces.
        actionBar.setTitle("  " + profileInfo[1]);

        ColorDrawable cd = new ColorDrawable(Color.parseColor("#A56931"));

        actionBar.setBackgroundDrawable(cd);

        // The AdView comes from the fruitprofile layout; a request built with no options is loaded
        // as soon as the screen is created.
        AdView adView =  (AdView) this.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);



        WebView profileWebView = (WebView)findViewById(R.id.profileWebView);

        profileWebView.setVerticalScrollBarEnabled(true);

        profileWebView.getSettings().setBuiltInZoomControls(true);

        profileWebView.loadUrl(url);



    }

}
