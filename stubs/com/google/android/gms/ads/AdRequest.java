// Stand-in for the ad service's SDK, which is not served here: it has only the members that the
// app calls and serves no ads.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Only build exists here; the SDK's Builder also collects targeting such as keywords.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
