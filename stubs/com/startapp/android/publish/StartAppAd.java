// Stand-in for the StartApp interstitial ad: it shows no ads. The context may be null, as
// MonthGridFragment builds one before it has an activity.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onBackPressed() {
    }
}
