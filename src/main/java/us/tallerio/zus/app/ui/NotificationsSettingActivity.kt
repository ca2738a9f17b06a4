/*
 * Shows one switch for promotional-offer notifications and keeps it in step with the user config
 * from the account service's config repository. On create, the stored config sets both the switch
 * and the promotionalOfferEnabled flag. A toggle that differs from that flag sends an update
 * through the RxFactory transformers, bound to mDisposableController, which is disposed in
 * onDestroy. A successful update stores the new value in the flag, and the observer records the
 * tracker property and shows a toast. A failure flips the switch back and shows a failure toast.
 */
package us.tallerio.zus.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import config3.VehicleConfigImpl
import javax.inject.Inject
import app.userconfig.UserConfigRepository
import us.tallerio.base.util.SkinUtils
import us.tallerio.tracker.UserProperties
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.DisposeTrigger
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.widgets.SwitchItemView

class NotificationsSettingActivity : ZusActivity() {

    companion object {
        /** Starts this activity. */
        fun start(context: Context) {
            context.startActivity(Intent(context, NotificationsSettingActivity::class.java))
        }
    }

    @Inject
    lateinit var mUserManager: AccountService
    /**
     * Filled in onCreate from mUserManager; while it is null, the safe calls in
     * updatePromotionalOffer skip the whole update chain.
     */
    private var userConfigManager: UserConfigRepository? = null
    @Inject
    lateinit var mDisposableController: DisposeTrigger

    /**
     * Holds the last value known to be stored, not the switch's current state; onSwitchChanged
     * compares against it to decide whether a write is needed.
     */
    private var promotionalOfferEnabled = false

    override fun getLayoutResId(): Int = R.layout.activity_notifications_setting

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.general_setting_notifications)

        SkinUtils.setSwitchColor(findViewById<SwitchItemView>(R.id.item_promotional_offer))
        userConfigManager = mUserManager.userConfigManager
        applyUserConfig(userConfigManager?.getUserConfig())

        // The listener is attached after applyUserConfig, so setting the initial checked state
        // cannot be taken as a user toggle.
        findViewById<SwitchItemView>(R.id.item_promotional_offer).setOnSwitchListener { onSwitchChanged(this, it) }
    }

    override fun onDestroy() {
        // Disposing the bound streams before super stops a pending update from calling back into a
        // destroyed activity.
        mDisposableController.dispose()
        super.onDestroy()
    }

    private fun onSwitchChanged(activity: NotificationsSettingActivity, enable: Boolean) {
        // Example: the flag is false and the user turns the switch on, so true differs from false
        // and an update is sent. If it fails, the switch goes back to false, which equals the
        // flag, so no second request follows.
        if (activity.promotionalOfferEnabled != enable) updatePromotionalOffer(enable)
    }

    private fun updatePromotionalOffer(enable: Boolean) {
        userConfigManager
            ?.setPromotionalOfferNotificationEnable(enable)
            ?.compose(RxFactory.async<VehicleConfigImpl>())
            ?.compose(RxFactory.waiting<VehicleConfigImpl>())
            ?.compose<VehicleConfigImpl>(mDisposableController.bind<VehicleConfigImpl>())
            ?.doOnSuccess { applyUpdatedOffer(this, enable, it) }
            ?.subscribe(SettingUpdateObserver(enable, this@NotificationsSettingActivity))
    }

    private fun applyUpdatedOffer(activity: NotificationsSettingActivity, enabled: Boolean, config: VehicleConfigImpl) {
        activity.promotionalOfferEnabled = enabled
    }

    private fun applyUserConfig(userConfig: VehicleConfigImpl?) {
        // A missing config counts as disabled.
        val enabled = userConfig?.isPromotionalOfferNotificationEnable ?: false
        promotionalOfferEnabled = enabled

        findViewById<SwitchItemView>(R.id.item_promotional_offer).setChecked(enabled)
    }

    class SettingUpdateObserver(
        private val enable: Boolean,
        private val activity: NotificationsSettingActivity
    ) : CancellableObserver<VehicleConfigImpl>() {

        override fun onError(e: Throwable) {
            super.onError(e)
            // Puts the switch back to the value it had before the toggle; promotionalOfferEnabled
            // was never changed, so it still matches.
            activity.findViewById<SwitchItemView>(R.id.item_promotional_offer).setChecked(!enable)
            ToastUtils.show(R.string.failed)
        }

        override fun onNext(userConfig: VehicleConfigImpl) {
            UserProperties.setAdReceive(enable)
            ToastUtils.show(R.string.successful)
        }
    }
}
