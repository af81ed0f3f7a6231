// Stand-in for the ad service's SDK, which is not served here: it has only the members that the
// app calls and serves no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here, where the SDK's initialize starts its ad services.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
