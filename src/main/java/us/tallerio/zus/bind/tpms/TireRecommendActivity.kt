/*
 * Lets the user set recommended front and rear tire pressures for one vehicle and write them to
 * that vehicle's TPMS settings. onCreate picks the vehicle in initData and then fills both fields
 * in initView with a default in the user's stored unit. The unit menu converts both fields
 * together. Saving writes the unit and pressures to the device, stores the unit on the user config
 * and on every vehicle, and then opens a survey URL or MainActivity.
 */
package us.tallerio.zus.bind.tpms

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu

import io.reactivex.Single

import javax.inject.Inject

import kotlin.jvm.JvmOverloads

import tirepressure.PressureUtils

import app.tpms.TpmsSettings

import us.tallerio.util.DisplayUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.model.AppConfig
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.obd.data.model.unit.PressureUnit
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.LanguageUtil
import us.tallerio.zus.util.UrlOpener
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.itemview.RightEditableItemView
import app.userconfig.UserConfigRepository

class TireRecommendActivity : ZusActivity(R.layout.activity_tire_recommend), PopupMenu.OnMenuItemClickListener {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mUserConfigManager: UserConfigRepository

    @Inject
    lateinit var mCommonRepo: CommonDataSource

    /**
     * Set in initData from the chosen vehicle. While it is null, every call made through it does
     * nothing.
     */
    private var tpmsConfig: TpmsSettings? = null
    private var vehicleId: String? = null
    private var vehicleCode: String? = null

    /**
     * Gives the default shown on screen: 2.41 for BAR, 35 for PSI, and 241 for any other unit,
     * which is 2.41 bar written in kPa.
     */
    private fun getRecommendedPressure(pressureUnit: PressureUnit): Float {
        return when (pressureUnit) {
            PressureUnit.BAR -> {
                2.41f
            }
            PressureUnit.PSI -> {
                35f
            }
            else -> 241f
        }
    }

    /**
     * A blank or missing survey URL opens MainActivity. Otherwise the URL gets user and vehicle
     * parameters and is opened with the step 5 title, and only that branch finishes this activity.
     */
    private fun loadSurveyUrl() {
        mCommonRepo.getCommonConfig().compose(bindToDestroy())
            .subscribe(object : CancellableObserver<AppConfig>() {
                override fun onNext(result: AppConfig) {
                    val surveyUrl = result.stsmSurveyUrl
                    if (surveyUrl.isNullOrBlank()) {
                        MainActivity.start(this@TireRecommendActivity)
                    } else {
                        buildSurveyUrl(surveyUrl).compose(bindToDestroy())
                            .subscribe(object : CancellableObserver<String>() {
                                override fun onNext(result: String) {
                                    UrlOpener.openUrl(
                                        this@TireRecommendActivity,
                                        result,
                                        getString(R.string.bind_tire_step_5)
                                    )
                                    finish()
                                }
                            })
                    }
                }
            })
    }

    /**
     * Fills the channel parameter string with the user's id and email, vehicleCode, the system
     * locale country and vehicleId. The string is then joined with "?" when the URL has no query,
     * or with "&" when it already has one (for example "...?a=1" becomes "...?a=1&" plus the
     * parameters).
     */
    private fun buildSurveyUrl(surveyUrl: String): Single<String> {
        return mUserManager.currentUser.map {
            val sb = StringBuilder(surveyUrl)
            val stringParams = getString(
                R.string.url_stsm_channel_param,
                it.id,
                it.email,
                vehicleCode,
                LanguageUtil.systemLocale.country,
                vehicleId
            )
            // A URL ending in a bare "?" has an empty query rather than a null one, so it takes
            // the "&" branch.
            if (Uri.parse(surveyUrl).encodedQuery == null) {
                // 这个url中没有参数
                sb.append("?")
                sb.append(stringParams)
            } else {
                sb.append("&")
                sb.append(stringParams)
            }
            sb.toString()
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.installation)
        // initData must run first because initView writes the unit into tpmsConfig. A finish()
        // inside initData does not stop onCreate, so initView still runs, with tpmsConfig null.
        initData()
        initView()
    }

    /**
     * The unit is taken from the front field only; initView and onMenuItemClick always keep both
     * fields on the same unit. If either value is not a number, only a toast is shown and nothing
     * is written.
     */
    private fun saveSettings() {
        val unit = "${findViewById<RightEditableItemView>(R.id.item_front).unit}"
        val frontPressureValueStr =
            findViewById<RightEditableItemView>(R.id.item_front).value?.toString()
        val rearPressureValueStr =
            findViewById<RightEditableItemView>(R.id.item_rear).value?.toString()

        val front = frontPressureValueStr?.toFloatOrNull()
        val rear = rearPressureValueStr?.toFloatOrNull()

        if (front == null || rear == null) {
            showSetFailedToast()
        } else {
            setDevicePressureUnit(unit)
            setFrontRecommendPressure(front)
            setRearRecommendPressure(rear)
            // Order matters: the device write must succeed before the user's unit is saved, and
            // that save must succeed before the survey step. An error at any stage shows the
            // common error toast. When tpmsConfig is null, the whole chain is skipped.
            tpmsConfig?.saveAndWriteToDevice()?.flatMap {
                saveUserUnit()
            }?.subscribe(object : CancellableObserver<Boolean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.show(R.string.common_error_message)
                }

                override fun onNext(result: Boolean) {
                    loadSurveyUrl()
                }
            })
        }
    }

    private fun setDevicePressureUnit(unit: String?) {
        tpmsConfig?.setPressureUnit(PressureUnit.from(unit))
    }

    // 1 selects the front tires
    private fun setFrontRecommendPressure(front: Float) {
        tpmsConfig?.setRecommendPressure(front, 1)
    }

    // 2 selects the rear tires
    private fun setRearRecommendPressure(rear: Float) {
        tpmsConfig?.setRecommendPressure(rear, 2)
    }

    private fun showSetFailedToast() {
        ToastUtils.show(R.string.tire_sensor_setting_set_failed)
    }

    /**
     * Only the item title is used later, not its id, so these title strings are what reach
     * PressureUnit.from and transformPressureValue.
     */
    private fun showUnitMenu(v: View) {
        val popupMenu = PopupMenu(v.context, v)
        popupMenu.menu.add(0, 0, 0, R.string.c_pressure_psi)
        popupMenu.menu.add(0, 1, 0, R.string.c_pressure_bar)
        popupMenu.menu.add(0, 2, 0, R.string.c_pressure_kpa)
        popupMenu.setOnMenuItemClickListener(this)
        popupMenu.show()
    }

    /**
     * Both fields are switched together so that saveSettings can read the unit from the front
     * field alone.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val unit = "${item.title}"
        val front = findViewById<RightEditableItemView>(R.id.item_front)
        applyUnitToItem(front, unit)
        val rear = findViewById<RightEditableItemView>(R.id.item_rear)
        applyUnitToItem(rear, unit)

        return true
    }

    private val unitClickListener = View.OnClickListener {
        showUnitMenu(it)
    }

    /**
     * Reads the old unit before overwriting it, because the conversion needs both units. If the
     * current value is not a number, only the unit label changes.
     */
    private fun applyUnitToItem(itemView: RightEditableItemView, newUnit: String) {
        val oldUnit = "${itemView.unit}"
        itemView.unit = newUnit
        val oldPressure = "${itemView.value}".toFloatOrNull() ?: return
        val newPressure = transformPressure(oldPressure, oldUnit, newUnit)
        itemView.value = PressureUtils.formatWithPressureUnit(newPressure, newUnit)
    }

    private fun transformPressure(oldPressure: Float, oldUnit: String, newUnit: String): Float {
        // Without a tpmsConfig the number stays as it is while the label switches.
        return tpmsConfig?.transformPressureValue(oldPressure, oldUnit, newUnit) ?: oldPressure
    }

    /**
     * Applies the unit to every listed vehicle, not only the one being edited.
     */
    private fun saveVehiclePressureUnit(pressureUnit: PressureUnit) {
        for (vehicle in mVehicleManager.listVehicle()) {
            vehicle.vehicleConfigManager.tpmsConfigManager.setPressureUnit(pressureUnit)
        }
    }

    /**
     * Reads the unit back from tpmsConfig, where saveSettings stored it. The unit returned by the
     * user config, not the local one, is copied to the vehicles. The Single then emits true for
     * saveSettings.
     */
    private fun saveUserUnit(): Single<Boolean> {
        val pressureUnit = PressureUnit.from(tpmsConfig?.getPressureUnit())
        return mUserConfigManager.setPressureUnit(pressureUnit)
            .doOnSuccess { saveVehiclePressureUnit(it.pressureUnit) }
            .map { true }
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
    }

    /**
     * A vehicle_id extra that is missing, or that getVehicle cannot resolve, falls back to the
     * current vehicle. If there is none, the activity finishes.
     */
    private fun initData() {
        val vehicle = intent.getStringExtra("vehicle_id")?.let {
            mVehicleManager.getVehicle(it)
        } ?: mVehicleManager.currentVehicle()

        if (vehicle == null) {
            finish()
            return
        } else {
            vehicleId = vehicle.id
            tpmsConfig = vehicle.vehicleConfigManager.tpmsConfigManager
        }
    }

    private fun initView() {
        val tvCancel = findViewById<TextView>(R.id.btn_cancel)
        tvCancel.underline()

        // The user's stored unit is pushed into tpmsConfig as well, so that later conversions and
        // saves start from the unit shown on screen.
        val pressureUnit = mUserManager.userConfigManager.userConfig.pressureUnit
        val recommendPressure = getRecommendedPressure(pressureUnit)

        tpmsConfig?.setPressureUnit(pressureUnit)

        findViewById<RightEditableItemView>(R.id.item_front).value =
            recommendPressure.toString()
        findViewById<RightEditableItemView>(R.id.item_front).unit =
            pressureUnit.strValue
        // Rear copies the front value, so both fields start at the same recommended pressure.
        findViewById<RightEditableItemView>(R.id.item_rear).value =
            findViewById<RightEditableItemView>(R.id.item_front).value
        findViewById<RightEditableItemView>(R.id.item_rear).unit =
            pressureUnit.strValue

        // Both unit labels get a trailing triangle 14dp from the text, and tapping either one
        // opens the same unit menu.
        val right14dp = DisplayUtils.dp2px(14f)
        findViewById<RightEditableItemView>(R.id.item_front).unitTxtView.let {
            it.compoundDrawablePadding = right14dp
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.triangle, 0)
            it.setOnClickListener(unitClickListener)
        }

        findViewById<RightEditableItemView>(R.id.item_rear).unitTxtView.let {
            it.compoundDrawablePadding = right14dp
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.triangle, 0)
            it.setOnClickListener(unitClickListener)
        }

        ViewClicks.clicks(findViewById<GeneralBottomButton>(R.id.tire_recommend_save_button)) { saveSettings() }
        // Cancel takes the same path as the system back button.
        ViewClicks.clicks(findViewById<TextView>(R.id.btn_cancel)) { onBackPressed() }
    }

    companion object {
        @JvmOverloads
        fun start(context: Context, vehicleId: String? = null) {
            val intent = Intent(context, TireRecommendActivity::class.java)
            intent.putExtra("vehicle_id", vehicleId)
            context.startActivity(intent)
        }
    }
}
