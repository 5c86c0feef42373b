/*
 * Shows the general disclaimer from the bundled assets in the shared disclaimer layout, under a
 * framework action bar with the title hidden.
 */
package com.ralrobex.inseason;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.webkit.WebView;

public class GeneralDisclaimer extends Activity {



    ActionBar actionBar;



    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.disclaimer);

        actionBar = getActionBar();

        // An opaque color from the six-digit hex string, matching the other screens' bars.
        ColorDrawable cd = new ColorDrawable(Color.parseColor("#A56931"));

        actionBar.setBackgroundDrawable(cd);

        actionBar.setDisplayShowTitleEnabled(false);

        // Unlike the other disclaimer screens, the home icon stays visible here.
        actionBar.setDisplayShowHomeEnabled(true);

        WebView aboutWebView = (WebView)findViewById(R.id.disclaimerWebView);

        aboutWebView.setVerticalScrollBarEnabled(true);

        aboutWebView.getSettings().setBuiltInZoomControls(true);

        aboutWebView.loadUrl("file:///android_asset/disclaimer.html");



    }

}
