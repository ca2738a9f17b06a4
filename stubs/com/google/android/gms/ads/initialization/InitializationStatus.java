// Stand-in for Google Mobile Ads 20+ (com.google.android.gms.ads), which serves no ads here: the SDK's start-up result (no ad networks).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
