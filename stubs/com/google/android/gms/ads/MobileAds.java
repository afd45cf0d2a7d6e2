// Stand-in for Google's AdMob (Mobile Ads SDK), which can't be had here: it keeps its settings and
// shows no ads.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
