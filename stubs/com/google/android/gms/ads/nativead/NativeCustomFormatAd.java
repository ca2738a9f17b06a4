// Stand-in for Google Mobile Ads 20+ (com.google.android.gms.ads), which serves no ads here: a custom-format native ad (none ever loads here).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoController;

import java.util.List;

public interface NativeCustomFormatAd {

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }

    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);

    void performClick(String assetName);

    VideoController getVideoController();

    MediaView getVideoMediaView();

    List<String> getAvailableAssetNames();

    void destroy();
}
