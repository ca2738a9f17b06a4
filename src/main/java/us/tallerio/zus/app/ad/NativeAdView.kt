/*
 * A FrameLayout that inflates a native ad template, requests one native ad for an ad unit, and
 * fills the template's headline, body, call-to-action and media views when the ad arrives. The
 * view stays GONE until an ad is populated. loadFromActivity and loadFromFragment choose the unit,
 * register the view as a lifecycle observer and call loadAd. At ON_DESTROY the held ad is
 * destroyed, and isDestroyed makes any ad that arrives later be destroyed without being shown.
 * Only one NativeAd is held at a time, and each new one replaces and destroys the previous one.
 */
package us.tallerio.zus.app.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {
    private var nativeAd: NativeAd? = null
    /**
     * Set by destroy and never cleared, so every ad that loads afterwards is discarded.
     */
    private var isDestroyed = false
    /**
     * The unit read from the layout attributes, used when loadFrom* receives no unit.
     */
    private var defaultAdUnit: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.native_ad_template1, this, true)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.NativeAdView)
        // Index 0 is the first attribute of the NativeAdView styleable. The value is null when the
        // layout does not set it.
        defaultAdUnit = typeArray.getString(0)
        typeArray.recycle()
        visibility = View.GONE
    }

    private fun bindAdLoader(builder: AdLoader.Builder, adView: com.google.android.gms.ads.nativead.NativeAdView) {
        builder.forNativeAd {
            onNativeAdLoaded(adView, it)
        }
    }

    private fun onNativeAdLoaded(adView: com.google.android.gms.ads.nativead.NativeAdView, nativeAd: NativeAd) {
        if (isDestroyed) {
            nativeAd.destroy()
            return
        }
        // The previous ad is destroyed before the new one is kept, so repeated loads do not pile
        // up live ads.
        destroyCurrentAd()
        this.nativeAd = nativeAd
        populateAdViews(nativeAd, adView)
    }

    private fun destroyCurrentAd() {
        nativeAd?.let {
            logAd("destroyAd:$it")
            it.destroy()
            nativeAd = null
        }
    }

    private fun logAd(msg: String) {
        ZusLogger.zus("AdMob:$msg")
    }

    private fun populateAdViews(nativeAd: NativeAd, adView: com.google.android.gms.ads.nativead.NativeAdView) {
        // Registers the template's subviews as the SDK ad view's asset views. The casts below
        // assume these ids are a TextView, a TextView and a Button.
        adView.apply {
            headlineView = findViewById(R.id.tv_ad_headline)
            bodyView = findViewById(R.id.tv_ad_body)
            callToActionView = findViewById(R.id.ad_call_to_action)
            mediaView = findViewById(R.id.ad_media)
        }
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as Button).text = nativeAd.callToAction
        // Called after the asset views are assigned and filled, so the SDK binds the ad to
        // populated views.
        adView.setNativeAd(nativeAd)
        adView.mediaView?.apply {
            val count = childCount
            if (count > 0) {
                // Image children of the media view get adjustViewBounds so that they keep their
                // aspect ratio.
                for (i in 0 until count) {
                    getChildAt(i).takeIf { it is ImageView }?.let { (it as ImageView).adjustViewBounds = true }
                }
            }
        }
        logAd("headline=${nativeAd.headline}")
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        isDestroyed = true
        destroyCurrentAd()
    }

    fun loadAd(adUnit: String) {
        logAd("loadAd:$adUnit")
        // The debug test-device setup is applied before every request.
        AdMobManager.setTestDeviceIds(context)
        val adLoader = AdLoader.Builder(context, adUnit)
        val adView = findViewById<com.google.android.gms.ads.nativead.NativeAdView>(R.id.native_ad_view)
        bindAdLoader(adLoader, adView)

        // Video ads start muted and use the SDK's own controls, with click-to-expand off.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .setCustomControlsRequested(false)
            .setClickToExpandRequested(false)
            .build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        // A failure is logged and sent as an ad_failed event, and the view stays hidden with no
        // retry. The request allows a 30-second HTTP timeout.
        adLoader.withNativeAdOptions(adOptions).withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                val message = "code:${error.code}, message:${error.message}"
                logAd("error=$message, cause=${error.cause}")
                ModuleEvent("ad_failed").put("value", message).log()
            }
        }).build().loadAd(AdRequest.Builder().setHttpTimeoutMillis(30000).build())
    }

    fun loadFromActivity(adUnit: String? = null, lifecycleOwner: ComponentActivity) {
        // An explicit unit wins over the styleable default. With neither, nothing is observed or
        // loaded.
        val unit = adUnit?.let { it } ?: defaultAdUnit ?: return
        lifecycleOwner.lifecycle.addObserver(this)
        loadAd(unit)
    }

    fun loadFromFragment(adUnit: String? = null, lifecycleOwner: Fragment) {
        val unit = adUnit?.let { it } ?: defaultAdUnit ?: return
        // Follows the fragment's view lifecycle, so the ad is destroyed at onDestroyView.
        // viewLifecycleOwner throws when the fragment has no view, so call this only while the
        // view exists.
        lifecycleOwner.viewLifecycleOwner.lifecycle.addObserver(this)
        loadAd(unit)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
