// Stand-in for Google Mobile Ads 20+ (com.google.android.gms.ads), which serves no ads here: the video of an ad (ads here have none).
package com.google.android.gms.ads;

public final class VideoController {

    public boolean hasVideoContent() {
        return false;
    }
}
