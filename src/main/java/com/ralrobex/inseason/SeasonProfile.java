/*
 * Shows one produce profile page. It reads a string array from the launching intent, uses element
 * 0 as the address loaded into a WebView and element 1 as the action bar title, and starts a
 * banner ad request.
 */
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

public class SeasonProfile extends Activity {

	private String url;
	private String[] profileInfo;

	ActionBar actionBar;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.seasonprofile);

		final Intent intent = getIntent();
		// The season list fragments put {page, produce name} under this key. If the extra is
		// missing the result is null, and an array shorter than two elements makes the indexing
		// below throw.
		profileInfo = intent.getStringArrayExtra("profileInfo");
		url = profileInfo[0];

		// Set up the action bar
		actionBar = getActionBar();
		// Both the home icon and the up arrow are turned off, so the bar shows only the title.
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);

		actionBar.setTitle("   " + profileInfo[1]);

		ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#A56931"));
		actionBar.setBackgroundDrawable(colorDrawable);

		// Request for ads
		AdView adView = (AdView) findViewById(R.id.adView);
		// An empty builder sends a default ad request with no targeting.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		WebView browser = (WebView) findViewById(R.id.profileWebView);
		browser.setVerticalScrollBarEnabled(true);

		WebSettings webSettings = browser.getSettings();
		// Turns on the WebView's built-in zoom so the page can be scaled.
		webSettings.setBuiltInZoomControls(true);

		browser.loadUrl(url);
	}
}
