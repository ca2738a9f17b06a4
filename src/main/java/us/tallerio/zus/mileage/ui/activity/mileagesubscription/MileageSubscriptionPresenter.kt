/*
 * Shows the mileage subscription plans on screen, fills them with prices from the billing store,
 * and starts the purchase. requestSubscriptionInfo is the entry point: from the user's current
 * subscription it decides which plans go into the shared items list. If the annual plan is among
 * them, it calls loadSkuDetails, which rewrites or fills in the entries with store details before
 * handing the list to the view. Otherwise the list goes to the view at once. onUpgradeClick later
 * buys the product attached to the chosen entry, and UpgradeObserver closes the screen once the
 * purchase succeeds.
 */
package us.tallerio.zus.mileage.ui.activity.mileagesubscription

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.SkuDetails
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.BillingManager
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SKU
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.subscription.ui.widgets.SubscriptionPlan

class MileageSubscriptionPresenter @Inject constructor(view: MileageSubscriptionContract.View) :
    BasePresenter<MileageSubscriptionContract.View>(view),
    MileageSubscriptionContract.MileageSubscriptionContractPresenter {

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository
    @Inject
    lateinit var mIVehicleManager: VehicleManager
    @Inject
    lateinit var mMileageDao: MileageRepository

    /**
     * Plans shown to the view, in order: annual at index 0 and monthly at index 1 whenever both
     * are added, so loadSkuDetails and onUpgradeClick address them by position.
     */
    private val items = ArrayList<SubscriptionPlan>()
    /**
     * Default annual plan built once from string resources; it is shown as is when the store gives
     * no introductory price or fails to answer.
     */
    private val annualItem = SubscriptionPlan(
        ResourceUtils.getString(R.string.payment_yearly_label),
        ResourceUtils.getString(R.string.payment_mileage_item_yearly_off_new),
        ResourceUtils.getString(R.string.payment_mileage_item_yearly_price),
        ResourceUtils.getString(R.string.payment_item_yearly_original_price_format, 59.99),
        ResourceUtils.getString(R.string.payment_mileage_item_yearly_price_in_monthly),
        SKU.MILEAGE_ANNUAL
    )
    private val monthlyItem = SubscriptionPlan(
        ResourceUtils.getString(R.string.payment_monthly_label),
        ResourceUtils.getString(R.string.payment_mileage_item_monthly_off_new),
        ResourceUtils.getString(R.string.payment_mileage_item_monthly_price),
        ResourceUtils.getString(R.string.payment_item_monthly_original_price_format, 4.99),
        ResourceUtils.getString(R.string.payment_mileage_item_monthly_price_in_monthly),
        SKU.MILEAGE_MONTH
    )

    /**
     * Asks the billing store for both mileage products and takes each answer as it arrives.
     * doFinally runs on completion, error or disposal, so the view is refreshed with the list
     * whether or not the store answered.
     */
    private fun loadSkuDetails() {
        BillingManager.instance.getSkuDetail(SKU.MILEAGE_ANNUAL, SKU.MILEAGE_MONTH)
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .doFinally { refreshItems() }
            .subscribe(object : CancellableObserver<SkuDetails>() {
                override fun onNext(result: SkuDetails) {
                    result.sku.apply {
                        if (SKU.MILEAGE_ANNUAL.value == this) {
                            // With no introductory price the resource texts stay and only the
                            // store details are attached, so a purchase still uses the real
                            // product.
                            if (TextUtils.isEmpty(result.introductoryPrice)) {
                                if (!items.isEmpty()) {
                                    items[0].skuDetails = result
                                }
                            } else {
                                val itemTitle = ResourceUtils.getString(R.string.payment_yearly_label)
                                val itemPrice = ResourceUtils.getString(R.string.payment_item_yearly_price_format, result.introductoryPrice)
                                // The displayed original price treats the store price as 59.99% of it
                                val originalPrice = result.priceAmountMicros / 1000000f / 0.5999f
                                val itemOriginalPrice = ResourceUtils.getString(R.string.payment_item_yearly_original_price_format, NumberFormatUtils.formatMoney(originalPrice.toDouble()))
                                val introductoryPrice = result.introductoryPriceAmountMicros / 1000000f
                                // Example: intro 29.99 against original 59.99 is about 49.99
                                // percent, so 100 minus that is 50.01, truncated by toInt to 50.
                                val discount = (100 - introductoryPrice / originalPrice * 100).toInt()
                                val itemOff = ResourceUtils.getString(R.string.payment_mileage_item_off_format, discount)
                                // Per-month text spreads the introductory yearly price over 12
                                // months, e.g. 29.99 gives about 2.50.
                                val itemPerMonth = ResourceUtils.getString(R.string.payment_mileage_item_yearly_price_in_monthly_format, NumberFormatUtils.formatMoney(introductoryPrice / 12.0))
                                items[0] = SubscriptionPlan(
                                    itemTitle,
                                    itemOff,
                                    itemPrice,
                                    itemOriginalPrice,
                                    itemPerMonth,
                                    SKU.MILEAGE_ANNUAL
                                )
                                // The replacement plan is created without store details, so they
                                // are attached again here, or onUpgradeClick would buy without a
                                // product.
                                items[0]
                                    .skuDetails = result
                            }
                        } else if (!items.isEmpty() && SKU.MILEAGE_MONTH.value == this) {
                            items[1].skuDetails = result
                        }
                    }
                }
            })
    }

    private fun refreshItems() {
        mView?.refreshPaymentItems(items)
    }

    override fun onUpgradeClick(index: Int) {
        // Ignores indexes outside the list, including any click while the list is empty, and does
        // nothing once the view has no activity.
        if (index < 0 || index >= items.size) return
        val activity = mView?.getActivity() ?: return
        mSubscriptionDao.subscribeService(activity, items[index].skuDetails)
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe(UpgradeObserver(activity))
    }

    override fun requestSubscriptionInfo() {
        // retry(3) resubscribes up to three more times when fetching the state fails, before the
        // observer sees the error.
        mSubscriptionDao.getSubscriptionInfo()
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .retry(3)
            .subscribe(object : CancellableObserver<SubscriptionState>() {
                override fun onNext(result: SubscriptionState) {
                    // An annual subscriber, or a subscriber of any plan that is neither annual nor
                    // monthly, gets no plans. A monthly subscriber or a non-subscriber gets both.
                    // The list is only appended to.
                    if (result.isMileageSubscribed) {
                        result.mileageSubscription?.run {
                            when {
                                isAnnually -> Unit
                                isMonthly -> {
                                    items.add(annualItem)
                                    items.add(monthlyItem)
                                }
                                else -> Unit
                            }
                        }
                    } else {
                        items.add(annualItem)
                        items.add(monthlyItem)
                    }
                    // Store prices are only fetched when the annual plan was added. Otherwise the
                    // view is refreshed right away, possibly with an empty list.
                    if (items.contains(annualItem)) {
                        loadSkuDetails()
                    } else {
                        refreshItems()
                    }
                    // Runs before the asynchronous store lookup finishes, so the view gets the
                    // state before the refreshed plan list.
                    mView?.onGetSubscriptionData(result)
                }
            })
    }

    /**
     * Handles the purchase result. Success logs the upgrade event and closes the hosting activity.
     * Failure shows the error message as a toast.
     */
    class UpgradeObserver(private val activity: FragmentActivity) : CancellableObserver<SubscriptionState>() {

        override fun onError(e: Throwable) {
            super.onError(e)
            ToastUtils.show(e.message)
        }

        override fun onNext(result: SubscriptionState) {
            ModuleEvent("mileage_upgrade_success").log()
            activity.finish()
        }
    }
}
