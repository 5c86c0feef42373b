package com.ralrobex.inseason;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows one vegetable page in a WebView, with an ad banner on the same screen.
 */
public class VegProfile extends Activity {

	private String url;
	private String[] profileInfo;

	ActionBar actionBar;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.vegprofile);

		final Intent intent = getIntent();
		// Needs a "profileInfo" extra with the page URL at index 0 and the title at index 1. A
		// missing extra or an array shorter than two entries throws before the page loads.
		profileInfo = intent.getStringArrayExtra("profileInfo");
		url = profileInfo[0];

		// Set up the action bar
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);

		// Two leading spaces pad the title away from the bar's edge.
		actionBar.setTitle("  " + profileInfo[1]);

		ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#A56931"));
		actionBar.setBackgroundDrawable(colorDrawable);

		// Display Ads at bottom of screen. Link to AdView in layout, then
	    // perform a request as part of the activity.
	    AdView adView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    
	    // Start loading the ad in the background.
	    adView.loadAd(adRequest);

		WebView browser = (WebView) findViewById(R.id.profileWebView);
		browser.setVerticalScrollBarEnabled(true);

		WebSettings webSettings = browser.getSettings();
		webSettings.setBuiltInZoomControls(true);

		browser.loadUrl(url);
	}
}
