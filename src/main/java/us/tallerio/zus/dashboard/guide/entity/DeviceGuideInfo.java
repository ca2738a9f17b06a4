/*
 * Holds the Android resource ids and buy link for one device guide screen. It is immutable after
 * construction and Serializable, so it can be passed as a whole, for example in an Intent extra.
 */
package us.tallerio.zus.dashboard.guide.entity;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;

import java.io.Serializable;

public class DeviceGuideInfo implements Serializable {
    private final int titleId;
    private final int imagesId;
    private final int tipsTitlesId;
    private final int tipsDescsId;
    /**
     * Unlike the other fields this is a String rather than a resource id, despite its name.
     */
    private final String buyLinkId;
    private final int bindDeviceId;

    /**
     * The annotations let lint check that callers pass string or array resource ids in the
     * matching positions; no value is checked at run time.
     */
    public DeviceGuideInfo(@StringRes int titleId, @ArrayRes int imagesId, @ArrayRes int tipsTitlesId, @ArrayRes int tipsDescsId
            , String buyLinkId, @StringRes int bindDeviceId) {
        this.titleId = titleId;
        this.imagesId = imagesId;
        this.tipsTitlesId = tipsTitlesId;
        this.tipsDescsId = tipsDescsId;
        this.buyLinkId = buyLinkId;
        this.bindDeviceId = bindDeviceId;
    }

    public int getBindDeviceId() {
        return bindDeviceId;
    }

    public String getBuyLinkId() {
        return buyLinkId;
    }

    public int getImagesId() {
        return imagesId;
    }

    public int getTipsDescsId() {
        return tipsDescsId;
    }

    public int getTipsTitlesId() {
        return tipsTitlesId;
    }

    public int getTitleId() {
        return titleId;
    }
}
