/*
 * Hosts a shared web view from `WebViewPool` that shows a per-user web page, and keeps it in step
 * with the account, vehicle and subscription state. On view creation the user's URL, or a fixed
 * fallback, is loaded with the session token and current vehicle id as parameters. When the app
 * comes back to the foreground, the fragment asks the account service for a newer URL and reloads
 * only if that URL differs from the current one. Later resumes either reload a blank page or ask
 * the page to refresh itself through a JS call. On destroy the view is handed back to the pool and
 * the app-state callback is removed, so the pooled view outlives this fragment.
 */
package us.tallerio.zus.bucks.fragment.main.webview

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import model.user.UserProfile
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.ApiConfig
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.AppStateTools
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.bucks.activity.settings.BucksSettingActivity
import us.tallerio.zus.bucks.fragment.main.WebViewPool
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.widgets.CachedWebView
import us.tallerio.zus.widgets.ToolbarLayout

class BucksMainWebFragment : ZusFragment(

        R.layout.fragment_webview_container

), CachedWebView.JsCallListener, AppStateTools.AppStateListener {

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    /**
     * Null until the user profile arrives and `loadWebView` runs; every use is null-safe for that
     * reason.
     */
    private var webView: CachedWebView? = null

    /**
     * Last URL passed to `loadUrl`. `refresh` uses it to reload a blank page, and `syncBucksUrl`
     * compares against it to skip reloading the same URL.
     */
    private var currentUrl: String? = null

    // The first resume comes right after the page was loaded, so it is not refreshed.
    private var skipNextRefresh = true

    override fun onDestroy() {
        // The JS listener is cleared before the view goes back to the pool, so JS calls from its
        // next user do not reach this destroyed fragment.
        webView?.run {
            jsCallInterface = null
            WebViewPool
                    .instance
                    .recycleMain(this)
        }

        AppStateTools.INSTANCE.removeAppStateCallback(this)

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Re-attaches the pooled view, since another screen may have taken it out of this
        // container while this fragment was in the background.
        webView?.run {
            attachWebView(this)
        }

        if (!skipNextRefresh) {
            refresh()
        } else {
            skipNextRefresh = false
        }
    }

    override fun onEnterForeground(activity: Activity) {
        syncBucksUrl()
    }

    override fun onEnterBackground() {
        // do nothing
    }

    override fun onCallJs() {
    }

    /**
     * Adds the view only if it is not already a child of `webContainer`, so repeated resumes never
     * add it twice.
     */
    private fun attachWebView(view: WebView) {
        val webViewContainer = (this.view?.findViewById(R.id.webContainer) as ViewGroup)
        if (webViewContainer.indexOfChild(view) == -1) {
            this.view!!.findViewById<FrameLayout>(R.id.webContainer)
                    .addView(view)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSettingButton()

        mUserManager
                .currentUser
                .compose(RxFactory.async<UserProfile>())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<UserProfile>() {
                    // A null or empty profile URL falls back to `defaultUrl`.
                    override fun onSuccess(result: UserProfile) {
                        val bucksUrl = result.bucksUrl
                        val url = if (bucksUrl.isNullOrEmpty()) defaultUrl else bucksUrl
                        loadWebView(url)
                    }
                })

        mVehicleManager
                .currentVehicleChanges()
                .compose(RxFactory.async<VehicleManager.VehicleChange>())
                .compose(bindToLifecycle<VehicleManager.VehicleChange>())
                .subscribe(object : CancellableObserver<VehicleManager.VehicleChange>() {
                    override fun onNext(result: VehicleManager.VehicleChange) {
                        updateVehicleAvatar(result.newVehicle)
                    }
                })

        subscribePremiumStatus()
    }

    private fun subscribePremiumStatus() {
        // The subscription state is reduced to the mileage flag and repeats are dropped, so the
        // toolbar only changes when that flag flips.
        mSubscriptionDao.getSubscribeChangeObservable()
                .compose(bindToDestroy<SubscriptionState>())
                .map { it.isMileageSubscribed }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        view?.findViewById<ToolbarLayout>(R.id.tool_bar_layout)
                                ?.refreshPremiumStatusView(result)
                    }
                })
    }

    private fun currentVehicleId(): String {
        // Returns an empty string when no vehicle is selected, and that empty value is what gets
        // sent to the page.
        return mVehicleManager.currentVehicle()?.id ?: ""
    }

    private fun setupSettingButton() {
        view?.findViewById<ToolbarLayout>(R.id.tool_bar_layout)
                ?.addSettingView(R.drawable.icon_bucks_settings) {
                    val context = it.context
                    BucksSettingActivity.start(context)
                }
    }

    private fun refresh() {
        val url = currentUrl
        webView?.let {
            // A blank page with a known URL is loaded again in full; otherwise the page is asked
            // to reload its data for the current vehicle through `zusRefreshData`.
            if (it.isBlank() && url != null) {
                loadUrl(it, url)
            } else {
                it.callJsMethod("zusRefreshData", currentVehicleId())
            }
        }
    }

    private fun loadWebView(url: String) {
        webView = createWebView(url)

        // A pooled view may still belong to another container, and adding it here while it has a
        // parent would fail, so it is detached first.
        val parent = webView?.parent

        if (parent is ViewGroup) {
            parent.removeView(webView)
        }

        webView?.run {
            attachWebView(this)
        }

        // The server URL is checked right after the first load, and the app-state callback then
        // repeats that check on each return to the foreground.
        syncBucksUrl()
        AppStateTools.INSTANCE.addAppStateCallback(this)
    }

    private fun createWebView(url: String): CachedWebView {
        return WebViewPool
                .instance
                .getMainWebView(requireContext())
                .apply {
                    loadUrl(this, url)
                    jsCallInterface = this@BucksMainWebFragment
                }
    }

    /**
     * Records the URL before loading it, so later syncs compare against what was requested rather
     * than what finished loading. A missing session token is sent as an empty string.
     */
    private fun loadUrl(webView: CachedWebView, url: String) {
        this.currentUrl = url
        val pairs = arrayOf(
                "token" to (ApiConfig.parseSessionToken ?: ""),
                "vehicleId" to currentVehicleId())

        webView.loadUrlWithParams(url, *pairs)
    }

    override fun onJsCall(uri: Uri) {
        val context = requireContext()
        WebViewUriRouter.parseUri(context, uri)
    }

    private fun updateVehicleAvatar(vehicle: Vehicle) {
        view?.findViewById<ToolbarLayout>(R.id.tool_bar_layout)
                ?.refreshAvatar(vehicle.avatar)
    }

    private fun syncBucksUrl() {
        mUserManager.syncBucksMainUrl()
                .compose(bindToDestroy<String>())
                .compose(RxFactory.async<String>())
                .subscribe(object : CancellableObserver<String>() {
                    override fun onSuccess(result: String) {
                        val webView = webView

                        // Reloads only for a non-empty URL that differs from the current one and
                        // only once a view exists. For example, a server URL equal to `currentUrl`
                        // leaves the page as it is.
                        if (result.isNotEmpty() && result != currentUrl && webView != null) {
                            loadUrl(webView, result)
                        }
                    }
                })
    }

    private val defaultUrl: String = "https://bucks.example/v3.1"
}
