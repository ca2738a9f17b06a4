// Stand-in for Google Mobile Ads 20+ (com.google.android.gms.ads), which serves no ads here: told what a full-screen ad does.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
