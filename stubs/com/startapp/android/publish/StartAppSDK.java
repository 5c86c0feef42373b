// Stand-in for the StartApp ad SDK's entry point: initialising it contacts no ad service.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
