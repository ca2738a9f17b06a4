// Stand-in for XBanner 1.6+ (com.stx.xhb.xbanner): one banner page's model.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {

    /** What the page shows: a URL, or a resource id. */
    Object getXBannerUrl();
}
