/*
 * Shows and edits a vehicle's tire sensor settings: recommended front and rear pressure,
 * recommended temperature, and a switch that chooses between thresholds derived from the
 * recommended values and custom front/rear low-high pressure bounds. The activity reads every
 * starting value, unit and allowed range from the injected presenter and loads them into custom
 * edit views. On save it validates the inputs, copies each accepted value back through the
 * presenter's setters, then calls saveConfig and finishes on success. The presenter must be
 * initialised with the vehicle id from the launching intent before any view is filled, because all
 * view setup reads from it. Leaving with unsaved changes asks whether to save or discard, and
 * reset rebuilds the views before calling resetConfig.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireInfoManager
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingCustomEditText
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingEditView
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingUnitTextView
import us.tallerio.zus.dashboard.tpms.sensor.STSMToolActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.utils.SpanStyler
import us.tallerio.zus.util.KeyboardUtils
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.SwitchItemView
import us.tallerio.zus.widgets.itemview.RightArrowItemView
import us.tallerio.zus.widgets.itemview.SectionItemView

/**
 * Acts as the view side of TireSensorSettingContract. It holds no settings state of its own apart
 * from what the widgets display; every stored value lives in the presenter.
 */
class TireSensorSettingsActivity : ZusActivity(), TireSensorSettingContract.View {

    /**
     * Opens the settings screen only when hasTpms and isOwn are both true, passing vehicleId under
     * the "vehicle_id" extra that onCreate reads. Otherwise it shows a notice dialog whose only
     * button dismisses it, so nothing is launched.
     */
    companion object Launcher {
        fun start(context: Context, hasTpms: Boolean, isOwn: Boolean, vehicleId: String) {
            if (hasTpms && isOwn) {
                val intent = Intent(context, TireSensorSettingsActivity::class.java)
                intent.putExtra("vehicle_id", vehicleId)
                context.startActivity(intent)
            } else {
                DialogFactory.create(context)
                        .title(R.string.notice)
                        .content(R.string.open_stsm_setting_desc)
                        .positiveText(R.string.got_it)
                        .onPositive { dialog, _ -> dialog.dismiss() }
                        .show()
            }
        }
    }

    /**
     * Set through injectComponent. It supplies every initial value, unit and range, receives every
     * setter call on save, and its hasSettingsChanged and resetChange drive the leave-confirmation
     * flow.
     */
    @Inject
    lateinit var presenter: TireSensorSettingContract.TireSensorSettingPresenter

    /**
     * One callback instance is shared by the low and high field of an axle, so editing either
     * field re-runs the comparison for that pair; the callbacks are attached in
     * initPressureValues.
     */
    private val frontCompareCallBack = TireSettingCustomEditText.CompareCallback { checkFrontPressureRange() }
    private val rearCompareCallBack = TireSettingCustomEditText.CompareCallback { checkRearPressureRange() }

    override fun getLayoutResId(): Int {
        return R.layout.activity_tire_sensor_settings
    }

    /**
     * Closes the soft keyboard on every touch, then dispatches the event normally, so tapping
     * anywhere outside an input hides the keyboard without swallowing the tap.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        KeyboardUtils.close(this)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Values are loaded into the edit views before the callbacks are bound and the alarm mode is
     * applied. Those later steps read the edit views' current values and the switch state to
     * refresh units and thresholds.
     */
    @SuppressLint("CheckResult")
    fun initView() {
        SpanStyler.setLink(findViewById<SectionItemView>(R.id.section_recommended_tire_pressure_desc))

        findViewById<TextView>(R.id.resetTextView).text = Html.fromHtml("<u>" + getString(R.string.reset) + "</u>")

        findViewById<SwitchItemView>(R.id.switch_pressure_alarm_auto_mode).setOnCheckedChangeListener { buttonView, isChecked -> onAlarmModeChanged(buttonView, isChecked) }

        // The subscriptions returned here are not stored, which is why CheckResult is suppressed
        // on this method.
        ViewClicks.clicks(findViewById<GeneralBottomButton>(R.id.bottomButton))
                .subscribe { onSaveClicked(it) }

        ViewClicks.clicks(findViewById<TextView>(R.id.resetTextView))
                .subscribe { onResetClicked(it) }

        // bindPressureCallbacks and initAlarmMode both end by refreshing the pressure views, so
        // the threshold fields are recomputed more than once during setup.
        initPressureValues()
        bindPressureCallbacks()
        bindTemperatureCallback()
        initAlarmMode()

        SkinUtils.setSwitchColor(findViewById<SwitchItemView>(R.id.switch_pressure_alarm_auto_mode))
    }

    /**
     * Wires the three help and tool rows: two open help content by fixed identifiers, and the
     * third starts the sensor test tool.
     */
    private fun initClick() {
        findViewById<RightArrowItemView>(R.id.tpmsArticle).setOnClickListener { openPressureArticle(it) }
        findViewById<RightArrowItemView>(R.id.pressureArticle).setOnClickListener { openPressureSection(it) }
        findViewById<RightArrowItemView>(R.id.openTestTool).setOnClickListener { openStsmTool(it) }
    }

    private fun openStsmTool(v: View) {
        STSMToolActivity.starter(this)
    }

    private fun openPressureSection(v: View) {
        ZendeskHelper(this).openSection(360009963631L)
    }

    private fun openPressureArticle(v: View) {
        ZendeskHelper(this).openArticle(360043945952L)
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * A missing "vehicle_id" extra finishes the activity at once and returns, so neither
     * presenter.init nor any view setup runs. presenter.init must come before initView because
     * initView reads all its values from the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.tire_sensor_settings)
        val vehicleId = intent.getStringExtra("vehicle_id")
        if (vehicleId == null) {
            finish()
            return
        }
        presenter.init(vehicleId)
        initView()
        initClick()
    }

    /**
     * Asks for confirmation only when the presenter reports a change; otherwise the default back
     * handling closes the screen.
     */
    override fun onBackPressed() {
        if (presenter.hasSettingsChanged()) {
            showLeaveConfirm()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The toolbar home arrow follows the same rule as back, but it also closes the keyboard and
     * consumes the event when changes exist. Any other item, or home with no changes, falls
     * through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (presenter.hasSettingsChanged()) {
                KeyboardUtils.close(this)
                showLeaveConfirm()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Rebinds the value callbacks, reapplies the alarm mode and reloads the values, so every field
     * shows whatever the presenter holds at that moment. resetSettings calls it before
     * resetConfig.
     */
    fun resetView() {
        bindPressureCallbacks()
        bindTemperatureCallback()
        initAlarmMode()
        initPressureValues()
    }

    /**
     * Returns silently if any recommended field fails its own check or, in custom mode, a custom
     * range is invalid. For example, front low 180 and high 170 makes isCustomizeValueValid false,
     * so nothing is saved and the screen stays open.
     */
    private fun saveSettings() {
        if (!areRecommendValuesAvailable() || !isCustomizeValueValid()) {
            return
        }
        saveInputValues()

        KeyboardUtils.close(this)

        // A null observable from saveConfig means nothing is subscribed and the activity stays
        // open. Otherwise the subscription is bound to the activity's destroy through
        // bindToDestroy. Success closes the screen with finish-after-transition, and an error
        // shows a toast and leaves the user on the screen to retry.
        presenter.saveConfig()
                ?.compose(bindToDestroy())
                ?.subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        supportFinishAfterTransition()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showSetFailed()
                    }
                })
    }

    /**
     * The views are rebuilt from the presenter before resetConfig is called. A successful reset
     * closes the screen like a save does, and a failure shows the same toast.
     */
    private fun resetSettings() {
        resetView()

        presenter.resetConfig()
                ?.compose(bindToDestroy())
                ?.subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        supportFinishAfterTransition()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showSetFailed()
                    }
                })

    }

    private fun showSetFailed() {
        ToastUtils.show(R.string.tire_sensor_setting_set_failed)
    }

    /**
     * "Leave" discards pending changes through presenter.resetChange before finishing. "Save" runs
     * the same path as the bottom button, so invalid input keeps the user on the screen instead of
     * leaving.
     */
    private fun showLeaveConfirm() {
        AlertDialog.Builder(this)
                .setTitle(R.string.tire_sensor_setting_save_confirm_title)
                .setMessage(R.string.tire_sensor_setting_save_confirm_msg)
                .setNegativeButton(R.string.leave) { _, _ ->
                    presenter.resetChange()
                    finish()
                }
                .setPositiveButton(R.string.save) { _, _ -> saveSettings() }
                .show()

    }

    private fun onSaveClicked(it: Any) {
        saveSettings()
    }

    /**
     * Closes the keyboard first so the confirm dialog is not covered. Cancel, or tapping outside
     * the dialog, dismisses it without changing anything.
     */
    private fun onResetClicked(it: Any) {
        KeyboardUtils.close(this)
        AlertDialog.Builder(this)
                .setTitle(R.string.tire_sensor_reset_confirm_title)
                .setPositiveButton(R.string.reset) { _, _ -> resetSettings() }
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(true)
                .show()
    }

    /**
     * Toggling the switch reapplies the enabled state of the custom fields and recomputes the
     * front and rear thresholds for the new mode.
     */
    private fun onAlarmModeChanged(buttonView: CompoundButton, isChecked: Boolean) {
        updateCustomizeState()
    }

    /**
     * The passed value is ignored; the update methods read the current field values from the views
     * themselves.
     */
    private fun onFrontPressureChanged(value: Float) {
        updateFrontPressureViews()
    }

    private fun onRearPressureChanged(value: Float) {
        updateRearPressureViews()
    }

    private fun onTemperatureChanged(value: Float) {
        updateTemperatureUnit()
    }

    /**
     * Registers the change callbacks, then refreshes both axles once, so units and thresholds
     * match the loaded values without waiting for the first edit.
     */
    private fun bindPressureCallbacks() {
        findViewById<TireSettingEditView>(R.id.recommendFrontPressure).setOnValueCallBack { value -> onFrontPressureChanged(value) }
        findViewById<TireSettingEditView>(R.id.recommendRearPressure).setOnValueCallBack { value -> onRearPressureChanged(value) }
        updateFrontPressureViews()
        updateRearPressureViews()
    }

    private fun bindTemperatureCallback() {
        findViewById<TireSettingEditView>(R.id.recommendTemperature).setOnValueCallBack { value -> onTemperatureChanged(value) }
        updateTemperatureUnit()
    }

    /**
     * All three recommended fields must pass their own check. The && chain stops at the first
     * failing field, so later fields are not checked in that call.
     */
    private fun areRecommendValuesAvailable(): Boolean {
        return findViewById<TireSettingEditView>(R.id.recommendFrontPressure).checkValueAvailable() &&
                findViewById<TireSettingEditView>(R.id.recommendTemperature).checkValueAvailable() &&
                findViewById<TireSettingEditView>(R.id.recommendRearPressure).checkValueAvailable()
    }

    /**
     * In recommended mode the custom fields are not checked and the result is true. In custom mode
     * high must be strictly greater than low, so low 200 with high 200 is invalid.
     */
    private fun isCustomizeValueValid(): Boolean {
        return if (isCustomizeMode()) {
            // Both ranges are always checked so that each one shows its own state
            val isFrontValid = findViewById<TireSettingCustomEditText>(R.id.frontLow).checkValueAvailable() &&
                    findViewById<TireSettingCustomEditText>(R.id.frontHigh).checkValueAvailable() &&
                    findViewById<TireSettingCustomEditText>(R.id.frontHigh).value > findViewById<TireSettingCustomEditText>(R.id.frontLow).value
            val isRearValid = findViewById<TireSettingCustomEditText>(R.id.rearLow).checkValueAvailable() &&
                    findViewById<TireSettingCustomEditText>(R.id.rearHigh).checkValueAvailable() &&
                    findViewById<TireSettingCustomEditText>(R.id.rearHigh).value > findViewById<TireSettingCustomEditText>(R.id.rearLow).value
            isFrontValid && isRearValid
        } else {
            true
        }
    }

    /**
     * Recommended values are passed as raw text, and only when their field passes its check. The
     * alarm mode string is always passed. Custom bounds are passed only in custom mode with both
     * ranges valid, and only for fields whose value differs from the value they were loaded with.
     */
    private fun saveInputValues() {
        if (findViewById<TireSettingEditView>(R.id.recommendFrontPressure).checkValueAvailable()) {
            presenter.setRecommendPressureFront(findViewById<TireSettingEditView>(R.id.recommendFrontPressure).text.toString())
        }

        if (findViewById<TireSettingEditView>(R.id.recommendRearPressure).checkValueAvailable()) {
            presenter.setRecommendPressureRear(findViewById<TireSettingEditView>(R.id.recommendRearPressure).text.toString())
        }

        if (findViewById<TireSettingEditView>(R.id.recommendTemperature).checkValueAvailable()) {
            presenter.setTemperature(findViewById<TireSettingEditView>(R.id.recommendTemperature).text.toString())
        }
        presenter.setPressureAlarmMode(getAlarmModeValue())

        if (isCustomizeMode() && isCustomizeValueValid()) {
            if (findViewById<TireSettingCustomEditText>(R.id.frontHigh).isOriginalValueChanged()) {
                presenter.setCustomizePressureFrontHigh(findViewById<TireSettingCustomEditText>(R.id.frontHigh).text.toString())
            }

            if (findViewById<TireSettingCustomEditText>(R.id.frontLow).isOriginalValueChanged()) {
                presenter.setCustomizePressureFrontLow(findViewById<TireSettingCustomEditText>(R.id.frontLow).text.toString())
            }

            if (findViewById<TireSettingCustomEditText>(R.id.rearHigh).isOriginalValueChanged()) {
                presenter.setCustomizePressureRearHigh(findViewById<TireSettingCustomEditText>(R.id.rearHigh).text.toString())
            }

            if (findViewById<TireSettingCustomEditText>(R.id.rearLow).isOriginalValueChanged()) {
                presenter.setCustomizePressureRearLow(findViewById<TireSettingCustomEditText>(R.id.rearLow).text.toString())
            }
        }
    }

    /**
     * Switch on maps to "recommended" and off to "customize"; setAlarmModeChecked compares against
     * the same "recommended" string.
     */
    private fun getAlarmModeValue(): String {
        return if (findViewById<SwitchItemView>(R.id.switch_pressure_alarm_auto_mode).isChecked) {
            "recommended"
        } else {
            "customize"
        }
    }

    private fun initAlarmMode() {
        setAlarmModeChecked(presenter.getPressureAlarmMode())
        updateCustomizeState()
    }

    /**
     * The comparison ignores case, so "Recommended" also turns the switch on. Null or any other
     * value leaves it off, which means custom mode.
     */
    private fun setAlarmModeChecked(mode: String?) {
        findViewById<SwitchItemView>(R.id.switch_pressure_alarm_auto_mode).isChecked = mode.equals("recommended", true)
    }

    /**
     * Custom mode is defined purely as the switch being off; no separate flag is kept.
     */
    private fun isCustomizeMode(): Boolean {
        return !findViewById<SwitchItemView>(R.id.switch_pressure_alarm_auto_mode).isChecked
    }

    /**
     * Pushes the mode to all eight custom labels and fields, then refreshes both axles, because
     * the threshold source and ranges depend on the mode.
     */
    private fun updateCustomizeState() {
        val isCustomize = isCustomizeMode()
        findViewById<TireSettingUnitTextView>(R.id.customFrontText).setCustomizeState(isCustomize)
        findViewById<TireSettingUnitTextView>(R.id.customizeFrontLowText).setCustomizeState(isCustomize)
        findViewById<TireSettingCustomEditText>(R.id.frontHigh).setCustomizeState(isCustomize)
        findViewById<TireSettingCustomEditText>(R.id.frontLow).setCustomizeState(isCustomize)
        findViewById<TireSettingUnitTextView>(R.id.customizeRearText).setCustomizeState(isCustomize)
        findViewById<TireSettingUnitTextView>(R.id.customizeRearLowText).setCustomizeState(isCustomize)
        findViewById<TireSettingCustomEditText>(R.id.rearHigh).setCustomizeState(isCustomize)
        findViewById<TireSettingCustomEditText>(R.id.rearLow).setCustomizeState(isCustomize)

        updateFrontPressureViews()
        updateRearPressureViews()
    }

    /**
     * Applies the unit from getPressureUnitUI to the three front labels. In custom mode the low
     * and high fields show the stored custom bounds, limited by getCustomizeThresholdValue for
     * that unit. In recommended mode they show gates the presenter derives from the current
     * recommended front value, passed with 0 for both limits, so editing the recommended pressure
     * recomputes both gates.
     */
    private fun updateFrontPressureViews() {
        val unit = presenter.getPressureUnitUI()
        findViewById<TireSettingUnitTextView>(R.id.recommendedFrontUnit).setUnit(unit)
        findViewById<TireSettingUnitTextView>(R.id.customFrontText).setUnit(unit)
        findViewById<TireSettingUnitTextView>(R.id.customizeFrontLowText).setUnit(unit)
        if (isCustomizeMode()) {
            val pressureRange = presenter.getCustomizeThresholdValue(unit)
            findViewById<TireSettingCustomEditText>(R.id.frontLow).changeValue(
                    presenter.customizePressureFrontLow(),
                    pressureRange.first, pressureRange.second, unit)
            findViewById<TireSettingCustomEditText>(R.id.frontHigh).changeValue(
                    presenter.customizePressureFrontHigh(),
                    pressureRange.first, pressureRange.second, unit)
        } else {
            findViewById<TireSettingCustomEditText>(R.id.frontLow).changeValue(
                    presenter.getRecommendPressureFrontLowGate(findViewById<TireSettingEditView>(R.id.recommendFrontPressure).value), 0.0f, 0.0f, unit)
            findViewById<TireSettingCustomEditText>(R.id.frontHigh).changeValue(
                    presenter.getRecommendPressureFrontHighGate(findViewById<TireSettingEditView>(R.id.recommendFrontPressure).value), 0.0f, 0.0f, unit)
        }
    }

    /**
     * Does the same work as updateFrontPressureViews for the rear axle, using the rear recommended
     * value, rear custom bounds and rear labels.
     */
    private fun updateRearPressureViews() {
        val unit = presenter.getPressureUnitUI()
        findViewById<TireSettingUnitTextView>(R.id.recommendedRearUnit).setUnit(unit)
        findViewById<TireSettingUnitTextView>(R.id.customizeRearText).setUnit(unit)
        findViewById<TireSettingUnitTextView>(R.id.customizeRearLowText).setUnit(unit)
        if (isCustomizeMode()) {
            val pressureRange = presenter.getCustomizeThresholdValue(unit)
            findViewById<TireSettingCustomEditText>(R.id.rearLow).changeValue(
                    presenter.customizePressureRearLow(),
                    pressureRange.first, pressureRange.second, unit)
            findViewById<TireSettingCustomEditText>(R.id.rearHigh).changeValue(
                    presenter.customizePressureRearHigh(),
                    pressureRange.first, pressureRange.second, unit)
        } else {
            findViewById<TireSettingCustomEditText>(R.id.rearLow).changeValue(
                    presenter.getRecommendPressureRearLowGate(findViewById<TireSettingEditView>(R.id.recommendRearPressure).value), 0.0f, 0.0f, unit)
            findViewById<TireSettingCustomEditText>(R.id.rearHigh).changeValue(
                    presenter.getRecommendPressureRearHighGate(findViewById<TireSettingEditView>(R.id.recommendRearPressure).value), 0.0f, 0.0f, unit)
        }
    }

    /**
     * The unit symbol comes from presenter.getTemperatureUnit(), not from the value entered.
     */
    private fun updateTemperatureUnit() {
        val unit = TireInfoManager.formatUnitSymbol(presenter.getTemperatureUnit())
        findViewById<TireSettingUnitTextView>(R.id.unitTemperatureTextView).setUnit(unit)
    }

    /**
     * Both recommended pressure fields share one min/max pair from the presenter, and temperature
     * has its own pair. The four custom fields share the range from getCustomizeThresholdValue for
     * the pressure unit read here.
     */
    private fun initPressureValues() {
        val pressureUnit = presenter.getPressureUnit()
        val temperatureUnit = presenter.getTemperatureUnit()

        val recommendPressureFront = presenter.recommendPressureFront
        val recommendPressureRear = presenter.recommendPressureRear
        val pressureThresholdValue = presenter.recommendPressureKpaThresholdValue
        val pressureMin = pressureThresholdValue.first
        val pressureMax = pressureThresholdValue.second

        val recommendTemperature = presenter.recommendTemperature
        val temperatureThresholdValue = presenter.recommendTemperatureThresholdValue
        val temperatureMin = temperatureThresholdValue.first
        val temperatureMax = temperatureThresholdValue.second

        findViewById<TireSettingEditView>(R.id.recommendFrontPressure).initValue(recommendPressureFront, pressureMin, pressureMax, pressureUnit)
        findViewById<TireSettingEditView>(R.id.recommendRearPressure).initValue(recommendPressureRear, pressureMin, pressureMax, pressureUnit)
        findViewById<TireSettingEditView>(R.id.recommendTemperature).initValue(recommendTemperature, temperatureMin, temperatureMax, temperatureUnit)

        val customizePressureFrontHigh = presenter.customizePressureFrontHigh()
        val customizePressureRearHigh = presenter.customizePressureRearHigh()
        val customizePressureFrontLow = presenter.customizePressureFrontLow()
        val customizePressureRearLow = presenter.customizePressureRearLow()

        val customizePressureRange = presenter.getCustomizeThresholdValue(pressureUnit)
        val customPressureMin = customizePressureRange.first
        val customPressureMax = customizePressureRange.second
        findViewById<TireSettingCustomEditText>(R.id.frontLow).initValue(customizePressureFrontLow, customPressureMin, customPressureMax, pressureUnit)
        findViewById<TireSettingCustomEditText>(R.id.frontHigh).initValue(customizePressureFrontHigh, customPressureMin, customPressureMax, pressureUnit)
        // The compare callback is attached only after both fields of the pair hold their starting
        // values.
        findViewById<TireSettingCustomEditText>(R.id.frontLow).setCompareCallBack(frontCompareCallBack)
        findViewById<TireSettingCustomEditText>(R.id.frontHigh).setCompareCallBack(frontCompareCallBack)

        findViewById<TireSettingCustomEditText>(R.id.rearLow).initValue(customizePressureRearLow, customPressureMin, customPressureMax, pressureUnit)
        findViewById<TireSettingCustomEditText>(R.id.rearHigh).initValue(customizePressureRearHigh, customPressureMin, customPressureMax, pressureUnit)
        findViewById<TireSettingCustomEditText>(R.id.rearLow).setCompareCallBack(rearCompareCallBack)
        findViewById<TireSettingCustomEditText>(R.id.rearHigh).setCompareCallBack(rearCompareCallBack)
    }

    /**
     * Acts only when both front fields pass their own check; if either fails, existing errors are
     * left as they are. When high is less than or equal to low, both fields are marked. For
     * example, low 180 with high 170 marks both, and raising high to 190 clears both errors.
     */
    private fun checkFrontPressureRange() {
        if (findViewById<TireSettingCustomEditText>(R.id.frontLow).checkValueAvailable() && findViewById<TireSettingCustomEditText>(R.id.frontHigh).checkValueAvailable()) {
            if (findViewById<TireSettingCustomEditText>(R.id.frontHigh).value <= findViewById<TireSettingCustomEditText>(R.id.frontLow).value) {
                findViewById<TireSettingCustomEditText>(R.id.frontHigh).setCompareInvailidError()
                findViewById<TireSettingCustomEditText>(R.id.frontLow).setCompareInvailidError()
            } else {
                findViewById<TireSettingCustomEditText>(R.id.frontLow).error = null
                findViewById<TireSettingCustomEditText>(R.id.frontHigh).error = null
            }
        }
    }

    /**
     * Applies the same rule as checkFrontPressureRange to the rear low and high pair; it runs
     * whenever either rear field triggers rearCompareCallBack.
     */
    private fun checkRearPressureRange() {
        if (findViewById<TireSettingCustomEditText>(R.id.rearLow).checkValueAvailable() && findViewById<TireSettingCustomEditText>(R.id.rearHigh).checkValueAvailable()) {
            if (findViewById<TireSettingCustomEditText>(R.id.rearHigh).value <= findViewById<TireSettingCustomEditText>(R.id.rearLow).value) {
                findViewById<TireSettingCustomEditText>(R.id.rearHigh).setCompareInvailidError()
                findViewById<TireSettingCustomEditText>(R.id.rearLow).setCompareInvailidError()
            } else {
                findViewById<TireSettingCustomEditText>(R.id.rearLow).error = null
                findViewById<TireSettingCustomEditText>(R.id.rearHigh).error = null
            }
        }
    }
}
