/*
 * Shows the online search page inside the app's own WebView, reusing the about layout and its
 * aboutWebView id, under a framework action bar with title and home icon visible.
 */
package com.ralrobex.inseason;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.webkit.WebView;

public class Search extends Activity {



    ActionBar actionBar;



    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.about);

        actionBar = getActionBar();

        actionBar.setDisplayShowTitleEnabled(true);

        actionBar.setDisplayShowHomeEnabled(true);

        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A56931")));



        WebView aboutWebView = (WebView)findViewById(R.id.aboutWebView);

        aboutWebView.setVerticalScrollBarEnabled(true);

        aboutWebView.getSettings().setBuiltInZoomControls(true);

        // A remote page, unlike the asset pages elsewhere, so it needs network access to display.
        aboutWebView.loadUrl("http://apps.produce-guide.example/inseason/search-2/");



    }

}
