/*
 * Shows the mileage premium plans and lets the user upgrade to one of them. During onCreate the
 * activity asks the injected presenter for subscription info, and the presenter answers through
 * two View callbacks. onGetSubscriptionData switches the screen between the subscribed and
 * not-subscribed states, and refreshPaymentItems fills a SelectionGroup with one inflated row per
 * plan. Tapping the upgrade button sends the selected row index back to the presenter, while the
 * info text opens the general subscription screen.
 */
package us.tallerio.zus.mileage.ui.activity.mileagesubscription

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.subscription.ui.SubscriptionActivity
import us.tallerio.zus.subscription.ui.widgets.SubscriptionPlan
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.SelectionGroup
import javax.inject.Inject

class MileageSubscriptionActivity : ZusActivity(R.layout.activity_mileage_subscription), MileageSubscriptionContract.View {

    /**
     * Being lateinit, reading this before injectComponent has set it throws, and initView reads it
     * already during onCreate.
     */
    @Inject
    lateinit var presenter: MileageSubscriptionContract.MileageSubscriptionContractPresenter

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.upgrade_to_premium)
        initView()
        initClick()
    }

    /**
     * Only the enabled flag is reset in the else branch, so info text shown by an earlier
     * subscribed state stays visible.
     */
    override fun onGetSubscriptionData(data: SubscriptionState) {
        if (data.isMileageSubscribed) {
            findViewById<LinearLayout>(R.id.contentLay).beginDelayedTransition
            findViewById<TextView>(R.id.tv_subscription_info).show()
            findViewById<GeneralBottomButton>(R.id.gbb_upgrade_now).isEnabled = false
        } else {
            findViewById<GeneralBottomButton>(R.id.gbb_upgrade_now).isEnabled = true
        }
    }

    override fun refreshPaymentItems(paymentItems: List<SubscriptionPlan>) {
        val paymentViews = buildPaymentViews(paymentItems)
        // An empty plan list keeps whatever rows the group already shows instead of clearing them.
        if (paymentViews.isNotEmpty()) {
            findViewById<LinearLayout>(R.id.contentLay).beginDelayedTransition
            findViewById<SelectionGroup>(R.id.sg_payment_list).setItemViews(paymentViews, true)
        }
    }

    /**
     * Rows are built in list order, so row i comes from paymentItems[i], which is what the
     * selection index passed to onUpgradeClick refers to.
     */
    private fun buildPaymentViews(paymentItems: List<SubscriptionPlan>): List<View> {
        val paymentViews = mutableListOf<View>()
        for (planItem in paymentItems) {
            paymentViews.add(createPaymentView(planItem))
        }
        return paymentViews
    }

    private fun initClick() = ViewClicks.apply {
        clicks(findViewById<GeneralBottomButton>(R.id.gbb_upgrade_now)) {
            // Taps are ignored while the button is disabled, which happens once
            // onGetSubscriptionData reports an active mileage subscription.
            if (findViewById<GeneralBottomButton>(R.id.gbb_upgrade_now).isEnabled) {
                ModuleEvent("mileage_upgrade_now").log()
                presenter.onUpgradeClick(findViewById<SelectionGroup>(R.id.sg_payment_list).getSelection())
            }
        }

        clicks(findViewById<TextView>(R.id.tv_subscription_info)) {
            SubscriptionActivity.start(findViewById<TextView>(R.id.tv_subscription_info).context)
        }
    }

    private fun initView() {
        presenter.requestSubscriptionInfo()
    }

    private fun createPaymentView(item: SubscriptionPlan): View {
        // The group is passed as parent only for layout params; with attachToRoot false the row is
        // handed to the group later through setItemViews.
        val v = LayoutInflater.from(this).inflate(R.layout.item_selection_mileage_payment, findViewById<SelectionGroup>(R.id.sg_payment_list), false)
        v.findViewById<TextView>(R.id.tv_selection_title).text = item.label
        v.findViewById<TextView>(R.id.tv_selection_payment_off).text = item.offStr

        v.findViewById<TextView>(R.id.tv_selection_payment_amount).text = item.priceStr

        v.findViewById<TextView>(R.id.tv_selection_payment_original_amount).apply {
            // The strike-through flag is OR-ed in so the view's other paint flags are kept.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = item.originalPriceStr
        }
        v.findViewById<TextView>(R.id.tv_selection_payment_per_month).text = item.monthlyPriceStr
        return v
    }

    companion object {
        fun start(context: Context?) {
            // A null context makes start do nothing.
            if (context !== null) {
                val intent = Intent(context, MileageSubscriptionActivity::class.java).apply {
                    // With CLEAR_TOP plus SINGLE_TOP, an instance already in the task is brought
                    // forward and reused, and the activities above it are finished.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                context.startActivity(intent)
            }
        }
    }
}
