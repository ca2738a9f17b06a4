/*
 * Edits the user's custom personal and business mileage rates for the distance unit already stored
 * in the user config. onCreate fills the unit label and both fields from that config, and the save
 * button sends the typed values through setMileageCustomRate. On success the screen returns
 * RESULT_OK to its launcher and closes; on failure it stays open.
 */
package us.tallerio.zus.mileage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import config3.VehicleConfigImpl
import javax.inject.Inject
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.NumberEditText
import us.tallerio.zus.widgets.itemview.TitleValueItemView

class MileageRateCustomActivity : ZusActivity(R.layout.activity_mileage_rate_custom) {

    @Inject
    lateinit var mUserManager: AccountService

    companion object Starter {
        /**
         * Launched through the caller's launcher instead of startActivity, so the RESULT_OK set
         * after saving reaches the caller's callback.
         */
        fun starter(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, MileageRateCustomActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.customize)

        val userConfig = mUserManager.userConfigManager.userConfig
        val distanceUnit = userConfig.mileageCustomDistanceUnit
        val personalRate = userConfig.mileageCustomRatePersonal
        val businessRate = userConfig.mileageCustomRateBusiness

        // A unit of exactly "km" shows "/" followed by the km string; any other stored value shows
        // the mile string.
        findViewById<TitleValueItemView>(R.id.item_view_unit).setValue("/" + if ("km" == distanceUnit) {
            resources.getString(R.string.km)
        } else resources.getString(R.string.mi))

        findViewById<NumberEditText>(R.id.edt_personal_rate).setText(NumberFormatUtils.formatMoney(personalRate))
        findViewById<NumberEditText>(R.id.edt_business_rate).setText(NumberFormatUtils.formatMoney(businessRate))

        ViewClicks.clicks(findViewById<GeneralBottomButton>(R.id.btn_save))
            .subscribe(object : CancellableObserver<Any>() {
                override fun onNext(value: Any) {
                    // The unit captured in onCreate is passed on unchanged, because this screen
                    // has no control for changing it.
                    saveCustomRate(distanceUnit)
                }
            })
    }

    private fun saveCustomRate(distanceUnit: String) {
        val personalRate = findViewById<NumberEditText>(R.id.edt_personal_rate).double
        val businessRate = findViewById<NumberEditText>(R.id.edt_business_rate).double

        // Logged before the request, so failed attempts are counted too.
        ModuleEvent("mileage_custom_rate").log()

        mUserManager.userConfigManager.setMileageCustomRate(distanceUnit, personalRate, businessRate)
            .compose(bindToDestroy())
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .subscribe(object : CancellableObserver<VehicleConfigImpl>() {
                // Adds a default-case handler that shows the error's message as a toast. The
                // activity is not finished on error, so the user can correct the values and save
                // again.
                override fun configureHandlers(handler: ApiExceptionHandler) {
                    super.configureHandlers(handler)
                    handler.addDefaultCaseHandler {
                        ToastUtils.show(it.message)
                    }
                }

                override fun onSuccess(data: VehicleConfigImpl) {
                    // MileageRateActivity's launcher acts only on RESULT_OK; it then posts its
                    // change event and finishes too, so both screens close.
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }
}
