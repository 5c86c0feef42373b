/*
 * Shows the bundled help page in a WebView under a Toolbar that acts as the support action bar.
 */
package com.ralrobex.inseason;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

public class Help extends AppCompatActivity {



    private Toolbar toolbar;



    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Donate reuses this layout and its helpWebView id, so changes here affect both screens.
        setContentView(R.layout.help);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);

        setSupportActionBar(toolbar);

        // Valid only after the setSupportActionBar call above has installed the Toolbar.
        getSupportActionBar().setTitle("In-Season Produce: Help");



        WebView helpWebView = (WebView)findViewById(R.id.helpWebView);

        helpWebView.setVerticalScrollBarEnabled(true);

        helpWebView.getSettings().setBuiltInZoomControls(true);

        helpWebView.loadUrl("file:///android_asset/help.html");



    }



}
