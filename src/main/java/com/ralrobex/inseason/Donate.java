/*
 * Shows the donate page from the bundled assets under a Toolbar-based action bar titled for this
 * screen.
 */
package com.ralrobex.inseason;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

public class Donate extends AppCompatActivity {



    private Toolbar toolbar;



    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Reuses the help layout, so the WebView is looked up by helpWebView's id.
        setContentView(R.layout.help);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);

        setSupportActionBar(toolbar);

        // setSupportActionBar must run first for this call to return the Toolbar.
        getSupportActionBar().setTitle("In-Season Produce: Donate");



        WebView donateWebView = (WebView)findViewById(R.id.helpWebView);

        donateWebView.setVerticalScrollBarEnabled(true);

        donateWebView.getSettings().setBuiltInZoomControls(true);

        donateWebView.loadUrl("file:///android_asset/donate.html");



    }

}
