// Stand-in for Google Mobile Ads 20+ (com.google.android.gms.ads), which serves no ads here: told when the SDK has started.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
