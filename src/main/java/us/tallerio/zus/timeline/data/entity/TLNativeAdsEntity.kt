/*
 * Timeline slot for a native ad that owns one lazily created NativeAdView: binding builds and
 * loads the view on first use, then moves it into the given container, and destroy releases it.
 */
package us.tallerio.zus.timeline.data.entity

import android.view.ViewGroup
import us.tallerio.zus.app.ad.NativeAdView

class TLNativeAdsEntity constructor(cardTime: Long, private val adUnit: String) : TLEntity(cardTime) {

    private var mAdView: NativeAdView? = null

    override val entityType: TLEntityType
        get() = TLEntityType.NATIVE_ADS

    private fun removeAdView(adView: NativeAdView) {
        val parent = adView.getParent()
        if (parent != null && parent is ViewGroup) ((parent)).removeView(adView)
    }

    fun destroy() {
        // The view is destroyed before it is detached; after that, the next bind builds and loads
        // a fresh ad.
        mAdView?.destroy()
        mAdView?.let {
            removeAdView(it)
            mAdView = null
        }
    }

    fun onBindViewHolder(itemView: ViewGroup) {
        if (itemView.getChildCount() > 0) {
            itemView.removeAllViews()
        }
        var adView = mAdView
        if (adView == null) {
            val context = itemView.getContext()
            adView = NativeAdView(context)
            adView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            mAdView = adView
            adView.loadAd(adUnit);
        }
        // An Android view can have only one parent, so the reused ad view is detached from its
        // previous holder before addView.
        removeAdView(adView)
        itemView.addView(adView)
    }

}
