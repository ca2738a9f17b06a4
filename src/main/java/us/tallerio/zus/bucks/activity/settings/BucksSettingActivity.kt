/*
 * Shows the bucks settings screen, a list of rows that each open another screen or a help article,
 * plus a notification switch backed by the injected presenter. onCreate first sets the switch from
 * presenter.isNotificationOpen() and only then attaches the change listener, so loading the stored
 * value does not trigger a save. Each toggle after that goes to presenter.setNotificationOpen. If
 * the save fails, the presenter calls onSetNotificationOpenFailed, which flips the switch back
 * without re-entering the listener.
 */
package us.tallerio.zus.bucks.activity.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import us.tallerio.zus.R
import us.tallerio.zus.app.sos.activity.insurance.InsuranceListActivity
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.bucks.activity.account.BucksAccountActivity
import us.tallerio.zus.bucks.activity.orders.BucksOrdersActivity
import us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.SwitchItemView
import us.tallerio.zus.widgets.itemview.RightArrowItemView
import javax.inject.Inject

class BucksSettingActivity : ZusActivity(R.layout.activity_bucks_setting), BucksSettingContract.View {
    /**
     * lateinit, so initViews and every toggle need the injection from injectComponent to have run,
     * or they throw UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: BucksSettingContract.Presenter

    companion object SettingActivityLauncher {
        fun start(context: Context) {
            context.startActivity(Intent(context, BucksSettingActivity::class.java))
        }
    }

    private fun openAccount(v: View) {
        BucksAccountActivity.start(this)
    }

    private fun openWithdraw(v: View) {
        BucksWithdrawActivity.start(this)
    }

    private fun openFirstArticle(v: View) {
        // The three article handlers differ only in the numeric id passed to openArticle.
        ZendeskHelper(this).openArticle(360061058731)
    }

    private fun openSecondArticle(v: View) {
        ZendeskHelper(this).openArticle(360060658272)
    }

    private fun openInsurance(v: View) {
        InsuranceListActivity.start(this, "save_on_insurance_click_bucks_settings")
    }

    private fun openOrders(v: View) {
        BucksOrdersActivity.starter(v.context)
    }

    private fun openThirdArticle(v: View) {
        ZendeskHelper(this).openArticle(4406017187085L)
    }

    /**
     * Fires on every checked change, including the user's taps, and forwards only the new state.
     */
    private fun onNotificationToggled(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.setNotificationOpen(isChecked)
    }

    /**
     * Each row gets its own listener, and the clicked view is passed through to the handler.
     */
    private fun initClick() {
        findViewById<RightArrowItemView>(R.id.item_account).setOnClickListener { openAccount(it) }
        findViewById<RightArrowItemView>(R.id.item_withdraw).setOnClickListener { openWithdraw(it) }
        findViewById<RightArrowItemView>(R.id.btn_what_is_bucks).setOnClickListener { openFirstArticle(it) }
        findViewById<RightArrowItemView>(R.id.btn_what_is_driving_rewards).setOnClickListener { openSecondArticle(it) }
        findViewById<RightArrowItemView>(R.id.item_save_on_insurance).setOnClickListener { openInsurance(it) }
        findViewById<RightArrowItemView>(R.id.item_orders).setOnClickListener { openOrders(it) }
        findViewById<RightArrowItemView>(R.id.btn_how_to_withdraw_quickly).setOnClickListener { openThirdArticle(it) }
    }

    private fun initListeners() {
        findViewById<SwitchItemView>(R.id.switch_notification).setOnCheckedChangeListener { buttonView, isChecked ->
            onNotificationToggled(buttonView, isChecked)
        }
    }

    private fun initViews() {
        // Must run before initListeners, because assigning isChecked while a listener is attached
        // would send the loaded value straight back to the presenter as a new save.
        findViewById<SwitchItemView>(R.id.switch_notification).isChecked = presenter.isNotificationOpen()
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * The order here is required: the initial value is set before the listener exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.tallerio_bucks_settings)
        initViews()
        initClick()
        initListeners()
    }

    // Revert the switch without triggering the change listener again.
    override fun onSetNotificationOpenFailed() {
        // Inverts whatever the switch shows now. For example, the user turns it on, the save
        // fails, and it is set back to off.
        findViewById<SwitchItemView>(R.id.switch_notification).setCheckedSilently(!findViewById<SwitchItemView>(R.id.switch_notification).isChecked)
    }
}
