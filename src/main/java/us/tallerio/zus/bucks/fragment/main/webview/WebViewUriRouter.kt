/*
 * Turns URIs raised by a web page into app actions. parseUri chooses an action by the URI
 * authority, and for pushpage it hands off to routePage, which chooses a screen by the pagename
 * query parameter. Sharing an image loads the bitmap with Glide on an io thread, then shares it on
 * the main thread through ShareImageObserver. Rewarded ads are loaded, the reward is posted on an
 * io thread, and RewardResultObserver reports the outcome on the main thread. Most branches call
 * finishIfNotMain after starting a screen, and unknown authorities or page names show an
 * "operation not supported" dialog.
 */
package us.tallerio.zus.bucks.fragment.main.webview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.google.android.gms.ads.rewarded.RewardItem

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import us.tallerio.base.util.ContactInserter
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.api.service.AdRewardService
import us.tallerio.zus.app.ad.RewardedAdLoadSingle
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.sos.activity.insurance.AutoInsuranceActivity
import us.tallerio.zus.app.sos.activity.insurance.InsuranceListActivity
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.app.ui.ProfileSettingActivity
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.app.ui.user.family.PremiumFamilyActivity
import us.tallerio.zus.app.ui.user.profile.UserProfileActivity
import us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawActivity
import us.tallerio.zus.bucks.fragment.main.WebViewPool
import us.tallerio.zus.dashboard.main.DashboardSettingActivity
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.TireSensorSettingsActivity
import us.tallerio.zus.dashboard.voltage.activity.setting.VoltageSettingActivity
import us.tallerio.zus.mileage.ui.activity.classify.AutoClassifyActivity
import us.tallerio.zus.mileage.ui.activity.custompurposes.CustomPurposesActivity
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity
import us.tallerio.zus.product.activity.checkout.ProductCheckoutActivity
import us.tallerio.zus.receipt.list.ReceiptListActivity
import us.tallerio.zus.referral.activity.ReferralProgramActivity
import us.tallerio.zus.referral.redeem.RedeemCodeActivity
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.ui.event.TLManualParkingGuideEvent
import us.tallerio.zus.util.UrlOpener
import us.tallerio.zus.vehiclemanagement.VehicleEditActivity
import us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivity
import us.tallerio.zus.vehiclemanagement.service.record.details.VehicleServiceRecordDetailsActivity
import app.share.config.ShareHelper

object WebViewUriRouter {

    /**
     * 如果是独立的 WebView Activity，使用完后退出
     */
    private fun finishIfNotMain(activity: Context) {
        // Only a real Activity other than MainActivity is finished. A plain Context, or a
        // MainActivity hosting the web view, stays open, so the same URI works from both hosts.
        if (activity is Activity && activity !is MainActivity) {
            activity.finish()
        }
    }

    /**
     * A missing phone becomes an empty string, while every other missing field is passed on as
     * null.
     */
    private fun insertContact(context: Context, uri: Uri) {
        ContactInserter.insertContact(context,
                uri.getQueryParameter("phone")?:"", //number
                uri.getQueryParameter("name"), //name
                uri.getQueryParameter("email"), //email
                uri.getQueryParameter("company"), //company
                uri.getQueryParameter("notes"),//notes
                uri.getQueryParameter("postal")
        )
    }

    /**
     * The data map is only read by tiresettings and addservicerecord, which expect a Vehicle under
     * the key "vehicle". Every other page takes its arguments from query parameters such as sku.
     */
    private fun routePage(activity: Context, uri: Uri, data: Map<String, Any>? = null) {
        // A URI without pagename shows the unsupported dialog and ends here, because
        // showUnsupported returns Unit.
        val page = uri.getQueryParameter("pagename") ?: return showUnsupported(activity)

        when (page) {
            "bucks" -> {
                MainActivity.startForPageIndex(activity, StartupScreen.BUCKS)
                finishIfNotMain(activity)
            }
            "userprofile" -> {
                UserProfileActivity.start(activity)
                finishIfNotMain(activity)
            }
            "mileage" -> {
                MainActivity.startForPageIndex(activity, StartupScreen.Mileage)
                finishIfNotMain(activity)
            }
            "userinfomation" -> {
                ProfileSettingActivity.start(activity)
                finishIfNotMain(activity)
            }
            "vehicledetail" -> {
                VehicleInfoEditActivity.start(activity, null, "edit")
                finishIfNotMain(activity)
            }
            "premium_family" -> {
                PremiumFamilyActivity.start(activity)
                finishIfNotMain(activity)
            }
            "vehiclesettings" -> {
                VehicleEditActivity.start(activity)
                finishIfNotMain(activity)
            }
            "dashboard_settings" -> {
                DashboardSettingActivity.start(activity)
                finishIfNotMain(activity)
            }
            "buckswithdraw" -> {
                BucksWithdrawActivity.start(activity)
                finishIfNotMain(activity)
            }
            "bucksreferral" -> {
                ReferralProgramActivity.start(activity, null)
                finishIfNotMain(activity)
            }
            "referralredeem" -> {
                RedeemCodeActivity.start(activity)
                finishIfNotMain(activity)
            }
            "checkout" -> {
                val sku = uri.getQueryParameter("sku")
                ProductCheckoutActivity.startForSku(activity, sku)
                finishIfNotMain(activity)
            }
            "timeline" -> {
                MainActivity.startWithBucksGuild(activity, TLManualParkingGuideEvent())
                finishIfNotMain(activity)
            }
            "voltagesetting" -> VoltageSettingActivity.starter(activity)
            "custom_purposes" -> {
                CustomPurposesActivity.starter(activity)
                finishIfNotMain(activity)
            }
            "auto_classify" -> {
                AutoClassifyActivity.starter(activity)
                finishIfNotMain(activity)
            }
            "add_auto_insurance" -> {
                // The insurance screen needs an Activity, so nothing starts from a plain Context.
                // finishIfNotMain does nothing in that case too.
                if (activity is Activity) AutoInsuranceActivity.starterNewProfile(activity)
                finishIfNotMain(activity)
            }
            "insurance_list" -> {
                InsuranceListActivity.start(activity, null)
                finishIfNotMain(activity)
            }
            "upgrade_to_premium" -> {
                MileageSubscriptionActivity.start(activity)
                finishIfNotMain(activity)
            }
            "tiresettings" -> {
                (data?.get("vehicle") as Vehicle?)?.let {
                    TireSensorSettingsActivity.start(activity, it.hasGeneralTpms(), it.isMine, it.id ?: "")
                }
            }
            "receipts" -> {
                ReceiptListActivity.starter(activity)
                finishIfNotMain(activity)
            }
            "addservicerecord" -> {
                // A missing vehicle returns quietly with no dialog, and a vehicle whose id is null
                // starts nothing.
                val vehicle = data?.get("vehicle") as Vehicle? ?: return
                vehicle.id?.let {
                    VehicleServiceRecordDetailsActivity.starter(activity, it)
                }
            }
            else -> showUnsupported(activity)
        }
    }

    /**
     * A missing or empty url is ignored, so the pool is only asked to preload real addresses.
     */
    private fun preloadUrl(context: Context, uri: Uri) {
        val url = uri.getQueryParameter("url")
        if (url != null && url.isNotEmpty()) {
            WebViewPool.instance.preload(context, url)
        }
    }


    /**
     * When imgUrl is null or empty, only the text is shared, and that text may itself be null.
     * Otherwise the image is shared along with the text.
     */
    private fun shareContent(context: Context, uri: Uri) {
        val text = uri.getQueryParameter("text")
        val imgUrl = uri.getQueryParameter("imgUrl")
        if (TextUtils.isEmpty(imgUrl)) {
            ShareHelper.shareText(context, text)
            return
        }

        // Creating the Single on Schedulers.io keeps the blocking Glide load off the main thread.
        // observeOn then delivers the bitmap to ShareImageObserver on the main thread, where the
        // share is started.
        Single.create<Bitmap> { it.onSuccess(loadBitmap(context, imgUrl)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShareImageObserver(context, text))
    }

    /**
     * This call blocks until the image is loaded, and Glide's future get refuses to run on the
     * main thread. It must only be called from a background scheduler, as shareContent does.
     */
    private fun loadBitmap(context: Context, url: String?): Bitmap {
        return Glide.with(context)
                .asBitmap()
                .load(url)
                .submit()
                .get()
    }

    /**
     * Without a unitId, or when the context is not an Activity, nothing happens and no dialog is
     * shown.
     */
    private fun loadRewardedAd(context: Context, unitId: String?) {
        if (unitId != null && context is Activity) {
            RewardedAdLoadSingle(context, unitId)
                    .observeOn(Schedulers.io())
                    .flatMap {
                        postReward(unitId, it)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RewardResultObserver(context))
        }
    }

    /**
     * The when compares with equals. When the item equals RewardItem.DEFAULT_REWARD, the
     * Single.never result never succeeds or fails, so no request is posted and the observer shows
     * neither a toast nor a dialog.
     */
    private fun postReward(unitId: String, item: RewardItem): SingleSource<Boolean> {
        return when (item) {
            RewardItem.DEFAULT_REWARD -> {
                Single.never()
            }
            else -> {
                AdRewardService.postRewarded(unitId, item.type, item.amount)
            }
        }
    }

    /**
     * Shared fallback for unknown authorities, missing pagename and unknown page names.
     */
    private fun showUnsupported(context: Context) {
        DialogFactory.create(context)
                .title(R.string.alert)
                .content(R.string.operation_is_not_supported)
                .positiveText(R.string.ok)
                .show()
    }

    /**
     * The scheme is not checked, only the authority. For example, a URI with authority pushpage
     * and query pagename=checkout&sku=A1 reaches routePage and starts checkout for sku A1.
     * closeandrefresh and closefullscreen behave the same way.
     */
    fun parseUri(context: Context, uri: Uri, data: Map<String, Any>? = null) {
        when (uri.authority) {
            //关闭当前WebView
            "closeandrefresh" -> finishIfNotMain(context)
            //打开浏览器
            "openbrowser" -> UrlOpener.outBrowser(context, uri.getQueryParameter("url"))
            //打开URL
            "openurl" -> {
                UrlOpener.openUrl(context, uri.getQueryParameter("url"))
                finishIfNotMain(context)
            }
            //打开一个全屏的新WebView
            "openfullscreen" -> {
                BucksWebActivity.start(context, uri.getQueryParameter("url"))
                finishIfNotMain(context)
            }
            //关闭WebView
            "closefullscreen" -> finishIfNotMain(context)
            //跳转到app的指定页面
            "pushpage" -> routePage(context, uri, data)
            //预加载
            "preload" -> preloadUrl(context, uri)
            //分享文本或图片
            "share" -> shareContent(context, uri)
            //插入通讯录
            "insertcontacts" -> insertContact(context, uri)
            //开启激励视频
            "rewarded-ads" -> loadRewardedAd(context, uri.getQueryParameter("unitId"))
            else -> showUnsupported(context)
        }
    }

    /**
     * Reports the result of posting the reward once the rewarded ad flow finishes.
     */
    class RewardResultObserver(private val context: Context) : CancellableObserver<Boolean>() {
        override fun onSuccess(result: Boolean) {
            // The Boolean is not read, so both true and false show the success toast.
            ToastUtils.show(R.string.successful)
        }

        override fun onError(e: Throwable) {
            // Any failure, whether loading the ad or posting the reward, ends here.
            DialogFactory.showOperationFailed(context)
        }
    }

    /**
     * The share only starts when the context is an Activity. A null text is passed as an empty
     * string in both text arguments.
     */
    class ShareImageObserver(private val context: Context, private val text: String?) : CancellableObserver<Bitmap>() {
        override fun onNext(result: Bitmap) {
            context.let {
                if (it is Activity) {
                    ShareHelper.shareImage(it, result, text ?: "", text ?: "")
                }
            }
        }
    }
}
