/*
 * Shows the user's mileage subscription status and sends them on to renewal, upgrade, store
 * management or purchase restore. Each start fetches a SubscriptionState from the injected
 * repository, keeps it in subscriptionData and passes it to showSubscriptionData, which fills in
 * the row texts and decides which rows, spacers and the manage block are visible. The click
 * handlers are wired once in initView but read subscriptionData only when clicked, so they act on
 * whichever state was last loaded or restored. A successful restore replaces subscriptionData and
 * redraws through the same showSubscriptionData path.
 */
package us.tallerio.zus.subscription.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.trello.rxlifecycle2.android.ActivityEvent
import javax.inject.Inject
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity
import us.tallerio.zus.product.activity.checkout.ProductCheckoutActivity
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.util.AppStoreHelper
import us.tallerio.zus.widgets.itemview.RightArrowItemView
import us.tallerio.zus.widgets.itemview.RightTextItemView

class SubscriptionActivity : ZusActivity(R.layout.activity_subscription) {
    companion object Launcher {
        /**
         * Does nothing for a null context. With CLEAR_TOP plus SINGLE_TOP, an instance already in
         * the task has the activities above it removed and is reused instead of a second copy
         * being stacked.
         */
        fun start(context: Context?) {
            context ?: return
            Intent(context, SubscriptionActivity::class.java).run {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(this)
            }
        }
    }

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    @Inject
    lateinit var mVehicleManager: VehicleManager

    /**
     * The last state that was loaded or restored. It stays null until the first onNext arrives,
     * and handleRenewClick and the txt_status setup both allow for that.
     */
    private var subscriptionData: SubscriptionState? = null

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.subscription_and_redemption)

        // Views are wired only once here, while data loading is left to onStart so the screen
        // refreshes each time it becomes visible.
        initView()
    }

    override fun onStart() {
        super.onStart()

        // Reloads on every start, so coming back from checkout, the store or the mileage
        // subscription screen shows the current status.
        initData()
    }

    private fun initView() {
        findViewById<TextView>(R.id.btn_cancel).underline()

        // The title of btn_code changes between Renew and Upgrade depending on the state, and
        // handleRenewClick picks the destination at click time.
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.btn_code)) {
            handleRenewClick()
        }
        findViewById<RightTextItemView>(R.id.txt_status).run {
            // On first creation subscriptionData is still null here, so the row starts out
            // clickable. showSubscriptionData sets the real value once data arrives.
            setClickable(subscriptionData?.isMileageSubscribed != true)
            ViewClicks.clicks(this) {
                openMileageSubscription()
            }
        }
        // The manage row and the cancel link share one handler that opens the Play Store listing,
        // so cancelling happens in the store rather than in the app.
        ViewClicks.clickVararg(
                findViewById<RightArrowItemView>(R.id.btn_manage),
                findViewById<TextView>(R.id.btn_cancel)
        ) {
            AppStoreHelper.openZusInPlayStore(it.context)
        }

        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.btn_restore)) {
            onRestoreClick()
        }
    }

    private fun initData() {
        mSubscriptionDao.getSubscriptionInfo()
                .compose(RxFactory.async())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe(object : CancellableObserver<SubscriptionState>() {
                    override fun onNext(subscriptionState: SubscriptionState) {
                        // The state is stored before rendering so that the click handlers see the
                        // same data that is on screen.
                        subscriptionData = subscriptionState
                        for (vehicle in mVehicleManager.listOwnerVehicle()) {
                            if (vehicle.deviceManager.contains(DeviceType.LCC)) {
                                break
                            }
                        }
                        showSubscriptionData(subscriptionState)
                    }
                })
    }

    private fun showSubscriptionData(mSubscriptionData: SubscriptionState) {
        findViewById<LinearLayout>(R.id.rootView).beginDelayedTransition

        if (mSubscriptionData.isMileageSubscribed) {
            findViewById<RightTextItemView>(R.id.txt_status).let {
                it.setClickable(false)
                it.setContent(R.string.active)
            }
            // Maps the platform string to a channel label. A null mileageSubscription or an
            // unlisted platform falls back to empty_text.
            findViewById<RightTextItemView>(R.id.txt_channel).setContent(
                    when (mSubscriptionData.mileageSubscription?.platform) {
                        "ios" -> R.string.app_store
                        "android" -> R.string.google_play
                        "bucks" -> R.string.tallerio_bucks
                        "redeemCode" -> R.string.payment_redeem_code_title
                        "Premium Family" -> R.string.premium_family
                        else -> R.string.empty_text
                    }
            )
            // A free subscription turns the plan row into an expiration-date row and offers Renew.
            // A paid one shows the plan description and the manage, restore and cancel entries,
            // and hides the restore notice.
            if (mSubscriptionData.mileageSubscription?.freeSubscription == true) {
                findViewById<RightTextItemView>(R.id.txt_plan).setTitle(R.string.expiration_date)
                findViewById<RightTextItemView>(R.id.txt_plan).content = mSubscriptionData.mileageSubscription?.endDateStr
                findViewById<RightArrowItemView>(R.id.btn_code).setTitle(R.string.renew)
                show(
                        findViewById<Space>(R.id.space_1),
                        findViewById<RightArrowItemView>(R.id.btn_code)
                )
            } else {
                findViewById<RightTextItemView>(R.id.txt_plan).setTitle(R.string.plan)
                findViewById<RightTextItemView>(R.id.txt_plan).content = mSubscriptionData.mileageSubscription?.subscriptionDesc
                gone(
                        findViewById<Space>(R.id.space_1),
                        findViewById<RightArrowItemView>(R.id.btn_code),
                        findViewById<TextView>(R.id.txt_notice_restore)
                )
                show(
                        findViewById<Space>(R.id.space_2),
                        findViewById<RightArrowItemView>(R.id.btn_manage),
                        findViewById<RightArrowItemView>(R.id.btn_restore),
                        findViewById<TextView>(R.id.btn_cancel)
                )
            }
            // The channel and plan rows appear in both subscribed branches.
            show(
                    findViewById<RightTextItemView>(R.id.txt_channel),
                    findViewById<RightTextItemView>(R.id.txt_plan)
            )
        } else {
            // A user with no subscription can tap the status row to open the mileage subscription
            // screen, and btn_code offers the upgrade.
            findViewById<RightTextItemView>(R.id.txt_status).let {
                it.setClickable(true)
                it.setContent(R.string.subscription_no_subscription)
            }
            findViewById<RightArrowItemView>(R.id.btn_code).setTitle(R.string.upgrade_to_premium)
            show(
                    findViewById<Space>(R.id.space_1),
                    findViewById<Space>(R.id.space_2),
                    findViewById<RightArrowItemView>(R.id.btn_code),
                    findViewById<RightArrowItemView>(R.id.btn_restore),
                    findViewById<TextView>(R.id.txt_notice_restore)
            )
        }

        // These checks run after the branches so that they see the final visibility. The divider
        // appears only when restore and manage are both visible, and ll_manage is shown if either
        // one is visible and hidden if neither is. Example: a paid subscriber has both visible, so
        // both the divider and the container are shown.
        if (findViewById<View>(R.id.btn_restore).visibility == View.VISIBLE && findViewById<View>(R.id.btn_manage).visibility == View.VISIBLE) {
            show(findViewById<View>(R.id.v_line_restore))
        }
        if (findViewById<View>(R.id.btn_restore).visibility == View.VISIBLE || findViewById<View>(R.id.btn_manage).visibility == View.VISIBLE) {
            show(findViewById<LinearLayout>(R.id.ll_manage))
        }
        if (findViewById<View>(R.id.btn_restore).visibility != View.VISIBLE && findViewById<View>(R.id.btn_manage).visibility != View.VISIBLE) {
            gone(findViewById<LinearLayout>(R.id.ll_manage))
        }
        //for premium-family: don't show upgrade-entry
        if (mSubscriptionData.isPremiumFamilySubscribed) {
            // This runs last, so it hides ll_manage even when the checks above have just shown it.
            gone(
                    findViewById<RightArrowItemView>(R.id.btn_code),
                    findViewById<LinearLayout>(R.id.ll_manage),
                    findViewById<Space>(R.id.space_1),
                    findViewById<Space>(R.id.space_2)
            )
        }
    }

    private fun openMileageSubscription() {
        MileageSubscriptionActivity.start(findViewById<View>(R.id.txt_status).context)
    }

    private fun onRestoreClick() {
        ZusLogger.zus("SubscriptionActivity:click restore")
        // RxLifecycle's bindToLifecycle ends the stream at the event opposite the one active when
        // it subscribes. Because this subscribes from a click, the request is dropped when the
        // activity pauses.
        mSubscriptionDao.restoreSubscription()
                .compose(RxFactory.async())
                .compose(RxFactory.waiting<SubscriptionState>())
                .compose(bindToLifecycle())
                .subscribe(object : CancellableObserver<SubscriptionState>() {
                    // On failure subscriptionData and the screen are left unchanged. Only a log
                    // line and the failure toast are produced.
                    override fun onError(e: Throwable) {
                        ZusLogger.zus("SubscriptionActivity:restore onError --" + e.message)
                        super.onError(e)
                        ToastUtils.show(R.string.subscription_restore_failed)
                    }

                    override fun onNext(subscriptionState: SubscriptionState) {
                        // An empty result means no purchase was found. The dialog's positive
                        // button clicks btn_manage through code, so it reuses that row's Play
                        // Store handler.
                        if (subscriptionState.isEmpty) {
                            DialogFactory.create(findViewById<View>(R.id.btn_restore).context)
                                    .title(R.string.oops).content(R.string.subscription_no_purchases)
                                    .positiveText(R.string.redeem_code_go_to_play_store_dialog_confirm)
                                    .onPositive { _, _ -> findViewById<View>(R.id.btn_manage).callOnClick() }
                                    .show()
                            ZusLogger.zus("SubscriptionActivity:restore subscriptionData is empty")
                        } else {
                            ZusLogger.zus("SubscriptionActivity:restore successful")
                            ToastUtils.show(R.string.subscription_restore_successful)
                            // The stored state is replaced first, so later renew clicks use the
                            // restored data.
                            subscriptionData = subscriptionState
                            showSubscriptionData(subscriptionState)
                        }
                    }
                })
    }

    private fun handleRenewClick() {
        // The checkout for the PREMIUMMONTH SKU opens only when the state is loaded,
        // freeSubscription is true and the mileage subscription is active. Every other case opens
        // the mileage subscription screen. Example: if freeSubscription is true but
        // isMileageSubscribed is false, the user still goes to the mileage screen.
        if (subscriptionData != null && subscriptionData!!.mileageSubscription?.freeSubscription == true) {
            if (subscriptionData!!.isMileageSubscribed) {
                ProductCheckoutActivity.startForSku(findViewById<View>(R.id.btn_code).context, "PREMIUMMONTH")
                return
            }
        }
        MileageSubscriptionActivity.start(findViewById<View>(R.id.btn_code).context)
    }
}
