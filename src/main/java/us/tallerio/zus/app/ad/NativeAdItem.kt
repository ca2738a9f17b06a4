/*
 * Wraps a NativeAdView as a list entry. loadAd creates the view and starts its load once, and
 * onBindViewHolder moves that view into whichever container is being bound. destroy releases the
 * ad and detaches the view.
 */
package us.tallerio.zus.app.ad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import us.tallerio.zus.safety.data.model.ListItem
import us.tallerio.util.DisplayUtils

class NativeAdItem(val adUnit: String) : ListItem {
    private var adView: NativeAdView? = null

    fun loadAd(context: Context) {
        // A repeated call keeps the existing view and requests no new ad.
        if (adView != null) {
            return
        }
        adView = NativeAdView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DisplayUtils.dp2px(8F)
            }
        }
        adView?.loadAd(adUnit)
    }

    override val itemType: Int get() {
        return VIEW_TYPE_NATIVE_AD
    }

    private fun removeFromParent(view: View) {
        (view.parent).takeIf { it is ViewGroup }?.let { (it as ViewGroup).removeView(view) }
    }

    /**
     * The container is emptied first, and then the ad view is detached from any earlier holder,
     * because a View can have only one parent. If loadAd was never called, the container stays
     * empty.
     */
    fun onBindViewHolder(itemView: ViewGroup) {
        val count = itemView.childCount
        if (count > 0) {
            itemView.removeAllViews()
        }
        val nativeAdView = adView ?: return
        removeFromParent(nativeAdView)
        itemView.addView(nativeAdView)
    }

    fun destroy() {
        adView?.destroy()
        val nativeAdView = adView ?: return
        removeFromParent(nativeAdView)
        // With adView null again, a later loadAd builds a fresh view and requests a new ad.
        adView = null
    }

    companion object {
        const val VIEW_TYPE_NATIVE_AD = 100
    }
}
