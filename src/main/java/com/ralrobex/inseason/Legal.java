/*
 * Shows the bundled legal page in a WebView under a Toolbar used as the support action bar, titled
 * for this screen.
 */
package com.ralrobex.inseason;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

public class Legal extends AppCompatActivity {



    private Toolbar toolbar;



    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.legal);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);

        setSupportActionBar(toolbar);

        // Needs the setSupportActionBar call above, which makes the Toolbar the action bar
        // returned here.
        getSupportActionBar().setTitle("In-Season Produce: Legal");



        WebView aboutWebView = (WebView)findViewById(R.id.legalWebView);

        aboutWebView.setVerticalScrollBarEnabled(true);

        aboutWebView.getSettings().setBuiltInZoomControls(true);

        aboutWebView.loadUrl("file:///android_asset/legal.html");



    }

}
