// Stand-in for Google Mobile Ads 20+ (com.google.android.gms.ads), which serves no ads here: the listener of an ad view or loader.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
