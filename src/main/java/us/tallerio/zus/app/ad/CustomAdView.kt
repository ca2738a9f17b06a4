/*
 * Shows a native custom-format ad in an inflated template. loadAd builds an AdLoader for the ad
 * unit id read from the XML attributes, and the loaded-ad callback binds the headline and caption,
 * plus either the video view or a clickable image. currentAd holds at most one ad, and each new
 * arrival destroys the previous one. While destroyed is set, an arriving ad is destroyed instead
 * of shown.
 */
package us.tallerio.zus.app.ad

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.R

@SuppressLint("CustomViewStyleable")
class CustomAdView : ConstraintLayout {

    private val adUnitPath = "/6499/example/native-video"
    private val customFormatId = "10104090"

    private var destroyed = false
    private var adUnitId: String? = null
    private var currentAd: NativeCustomFormatAd? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflates with attachToRoot true, so the template's views become children of this layout
        // and bindAd can find them by id on this.
        LayoutInflater.from(context).inflate(R.layout.ad_simple_custom_template, this, true)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.NativeAdView)
        // Index 0 is the first attribute of the NativeAdView styleable; when it is absent the id
        // stays null and loadAd does nothing.
        adUnitId = ta.getString(0)
        ta.recycle()
    }

    private fun setupCustomFormat(builder: AdLoader.Builder, customFormatId: String) {
        builder.forCustomFormatAd(customFormatId,
                NativeCustomFormatAd.OnCustomFormatAdLoadedListener { ad -> onCustomFormatAdLoaded(ad) },
                NativeCustomFormatAd.OnCustomClickListener { ad, s -> onCustomFormatAdFailed(ad, s) })
    }

    private fun onCustomFormatAdLoaded(nativeCustomFormatAd: NativeCustomFormatAd) {
        // An ad that arrives after the view is marked destroyed is released at once, so it does
        // not stay alive unshown.
        if (destroyed) {
            nativeCustomFormatAd.destroy()
            return
        }

        // Releases the previous ad before replacing it, so this view keeps at most one live ad.
        destroyAd()
        currentAd = nativeCustomFormatAd

        bindAd(nativeCustomFormatAd, this)
    }

    private fun onCustomFormatAdFailed(ad: NativeCustomFormatAd, s: String?) {
        visibility = GONE

        logMessage("forCustomFormatAd=$s")
    }

    private fun logMessage(msg: String) {
        ZusLogger.zus("AdMob:$msg")
    }

    /**
     * Reads the Headline, Caption and MainImage assets by name. A missing text asset leaves its
     * TextView empty, and a missing image leaves the ImageView with no drawable.
     */
    private fun bindAd(nativeCustomFormatAd: NativeCustomFormatAd, adView: View) {
        val headlineView = adView.findViewById<TextView>(R.id.simplecustom_headline)
        val captionView = adView.findViewById<TextView>(R.id.simplecustom_caption)

        headlineView.text = nativeCustomFormatAd.getText("Headline")
        captionView.text = nativeCustomFormatAd.getText("Caption")

        // Clicks call performClick with the asset name so the SDK credits the click to that asset;
        // the image listener below does the same for MainImage.
        headlineView.setOnClickListener { v -> performHeadlineClick(nativeCustomFormatAd, v) }

        val mediaPlaceholder = adView.findViewById<FrameLayout>(R.id.simplecustom_media_placeholder)
        val videoController = nativeCustomFormatAd.videoController
        // Video ads show the SDK's media view; otherwise an ImageView that adjusts its bounds to
        // the image is added.
        if (videoController.hasVideoContent()) {
            mediaPlaceholder.addView(nativeCustomFormatAd.videoMediaView)
        } else {
            val imageView = ImageView(context)
            imageView.adjustViewBounds = true
            imageView.setImageDrawable(nativeCustomFormatAd.getImage("MainImage")?.drawable)
            imageView.setOnClickListener { v -> performImageClick(nativeCustomFormatAd, v) }
            mediaPlaceholder.addView(imageView)
        }

        logMessage("Headline=" + nativeCustomFormatAd.getText("Headline"))
        logMessage("Caption=" + nativeCustomFormatAd.getText("Caption"))
        logMessage("MainImage=" + nativeCustomFormatAd.getImage("MainImage")?.drawable)
        logMessage("hasVideoContent=" + videoController.hasVideoContent())

        val names = nativeCustomFormatAd.availableAssetNames
        // availableAssetNames may be null. When it is not, each name is only logged.
        names?.forEach {
            logMessage("availableAssetName=$it")
        }
    }

    private fun performHeadlineClick(nativeCustomFormatAd: NativeCustomFormatAd, view: View) {
        nativeCustomFormatAd.performClick("Headline")
    }

    private fun performImageClick(nativeCustomFormatAd: NativeCustomFormatAd, view: View) {
        nativeCustomFormatAd.performClick("MainImage")
    }

    fun destroyAd() {
        currentAd?.destroy()
        currentAd = null
    }

    fun loadAd() {
        val adUnitId = this.adUnitId ?: return

        // Test device ids are set before each request so they apply to it.
        AdMobManager.setTestDeviceIds(context)

        val builder = AdLoader.Builder(context, adUnitId)
        setupCustomFormat(builder, "")

        val videoOptions = VideoOptions.Builder().setStartMuted(true).setCustomControlsRequested(true).setClickToExpandRequested(false).build()
        val nativeAdOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

        // This listener only logs; the ad itself reaches the view through the custom-format
        // callback registered above.
        builder.withNativeAdOptions(nativeAdOptions)
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        val error = "domain: " + loadAdError.domain + ", code: " + loadAdError.code + ", message: " + loadAdError.message
                        logMessage("error=$error")
                    }

                    override fun onAdLoaded() {
                        logMessage("onAdLoaded")
                    }
                }).build().loadAd(AdRequest.Builder().build())
    }
}
