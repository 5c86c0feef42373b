/*
 * Shows the app's about page: a Toolbar serves as the support action bar with a fixed title, and a
 * WebView displays an HTML file bundled in the assets.
 */
package com.ralrobex.inseason;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

public class About extends AppCompatActivity {

    private Toolbar toolbar;



    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.about);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);

        setSupportActionBar(toolbar);

        // Works only after setSupportActionBar above, which installs the Toolbar as the action bar
        // this call returns.
        getSupportActionBar().setTitle("In-Season Produce: About");



        WebView aboutWebView = (WebView)findViewById(R.id.aboutWebView);

        aboutWebView.setVerticalScrollBarEnabled(true);

        aboutWebView.getSettings().setBuiltInZoomControls(true);

        aboutWebView.loadUrl("file:///android_asset/about.html");



    }

}
