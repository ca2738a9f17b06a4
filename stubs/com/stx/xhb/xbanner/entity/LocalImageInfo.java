// Stand-in for XBanner 1.6+ (com.stx.xhb.xbanner): a banner page showing a drawable resource.
package com.stx.xhb.xbanner.entity;

public class LocalImageInfo implements BaseBannerInfo {

    private final int bannerRes;

    public LocalImageInfo(int bannerRes) {
        this.bannerRes = bannerRes;
    }

    @Override
    public Integer getXBannerUrl() {
        return bannerRes;
    }
}
