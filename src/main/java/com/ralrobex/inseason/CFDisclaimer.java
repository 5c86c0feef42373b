/*
 * Shows the clean-fifteen disclaimer, a bundled HTML asset, in the disclaimer layout shared with
 * the other disclaimer screens, under a framework action bar reduced to a plain colored strip.
 */
package com.ralrobex.inseason;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.webkit.WebView;

public class CFDisclaimer extends Activity {



     ActionBar actionBar;



    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.disclaimer);

        actionBar = getActionBar();

        // The six-digit form makes parseColor yield a fully opaque color.
        ColorDrawable cd = new ColorDrawable(Color.parseColor("#A56931"));

        actionBar.setBackgroundDrawable(cd);

        actionBar.setDisplayShowTitleEnabled(false);

        // With title and home icon both hidden, the bar shows only its background.
        actionBar.setDisplayShowHomeEnabled(false);





        WebView aboutWebView = (WebView)findViewById(R.id.disclaimerWebView);

        aboutWebView.setVerticalScrollBarEnabled(true);

        aboutWebView.getSettings().setBuiltInZoomControls(true);

        aboutWebView.loadUrl("file:///android_asset/cleanfifteen.html");



    }

}
