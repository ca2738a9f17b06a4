/*
 * Shows the current vehicle's four fuel-saving thresholds for editing and writes any changed
 * values back when the screen closes. onCreate builds the help text with initView, then fills the
 * items with initData. initData shows speed, braking and acceleration in the user's speed unit and
 * stores each shown string in the item's tag. finish runs saveEdits, which compares each value
 * with its tag, converts changed values back to km/h and saves them through the same cached saving
 * computer. If no saving computer exists, initData finishes at once and saveEdits returns without
 * saving.
 */
package us.tallerio.zus.dashboard.main.activity.fuelefficient

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import app.userconfig.UserConfigRepository
import javax.inject.Inject
import kotlin.math.roundToInt
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.obd.data.ezzysaver.domain.EzzySavingComputer
import us.tallerio.zus.timeline.utils.SpanStyler
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.itemview.RightEditableItemView

class FuelEfficientThresholdsActivity : ZusActivity(R.layout.activity_fuel_efficient_thresholds) {

    @Inject
    lateinit var mUserConfigManager: UserConfigRepository

    @Inject
    lateinit var mVehicleManager: VehicleManager

    private var savingComputer: EzzySavingComputer? = null

    /**
     * Each item getter calls findViewById on every access, so these properties only work once the
     * layout from the constructor is inflated.
     */
    private val speedingItem: RightEditableItemView
        get() = findViewById(R.id.item_speed)

    private val hardBrakingItem: RightEditableItemView
        get() = findViewById(R.id.item_hard_braking)

    private val rapidAccelerationItem: RightEditableItemView
        get() = findViewById(R.id.item_rapid_acceleration)

    private val highRevolutionsItem: RightEditableItemView
        get() = findViewById(R.id.item_high_revolutions)

    private val thresholdsTip: TextView
        get() = findViewById(R.id.txt_learn_more)

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.fuel_efficient_thresholds)
        initView()
        initData()
    }

    private fun initData() {
        val unit = mUserConfigManager.userConfig.speedUnit
        speedingItem.unit = unit.displayStr
        // The braking and acceleration units are the speed unit per second, so a display string
        // "U" gives "U/s".
        hardBrakingItem.unit = "${speedingItem.unit}/s"
        rapidAccelerationItem.unit = hardBrakingItem.unit

        val saver = loadSavingComputer()

        if (saver == null) {
            finish()
        } else {
            val threshold = saver.thresholds
            // The stored value is converted to the display unit and rounded, so 62.6 shows as
            // "63". The tag keeps that same string, so saveEdits rewrites the threshold only if
            // the user changed the text; an untouched field never stores the rounded value.
            val speedThreshold = unit.getValueInUnit(threshold.speeding).roundToInt().toString()
            speedingItem.value = speedThreshold
            speedingItem.tag = speedThreshold
            val hardBrakingThreshold = unit.getValueInUnit(threshold.hardBraking).roundToInt().toString()
            hardBrakingItem.value = hardBrakingThreshold
            hardBrakingItem.tag = hardBrakingThreshold
            val rapidAccelerationThreshold = unit.getValueInUnit(threshold.rapidAcceleration).roundToInt().toString()
            rapidAccelerationItem.value = rapidAccelerationThreshold
            rapidAccelerationItem.tag = rapidAccelerationThreshold

            // Revolutions are unitless and are shown without conversion or rounding.
            val highEfficientRpmThreshold = threshold.highRevolutions.toString()
            highRevolutionsItem.value = highEfficientRpmThreshold
            highRevolutionsItem.tag = highEfficientRpmThreshold
        }
    }

    private fun initView() {
        // The tip is the description text, a space, then the link text, which gets the click span,
        // the active colour and an underline.
        val spannableStringBuilder = SpannableStringBuilder(getString(R.string.modify_the_above_thresholds))
        spannableStringBuilder.append(" ")
        SpanStyler.appendWithSpan(
                getString(R.string.learn_more),
                spannableStringBuilder,
                ArticleLinkSpan(),
                ForegroundColorSpan(SkinUtils.getColor(R.color.active_text_or_icon)),
                UnderlineSpan()
        )
        thresholdsTip.text = spannableStringBuilder
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod.
        thresholdsTip.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Caches the computer on first success. A null result, from no current vehicle or no manager,
     * is not cached, so the next call looks it up again.
     */
    private fun loadSavingComputer(): EzzySavingComputer? {
        if (savingComputer == null) {
            savingComputer = mVehicleManager.currentVehicle()?.ezzySaverManager?.ezzySavingComputer
        }
        return savingComputer
    }

    private fun saveEdits() {
        val unit = mUserConfigManager.userConfig.speedUnit

        val computer = loadSavingComputer()
        // With no thresholds there is nothing to compare or save.
        val thresholds = computer?.thresholds ?: return

        var newV = speedingItem.value.toString()
        if (newV != speedingItem.tag) {
            // Text that is not a number, such as an empty field, parses to null and keeps the old
            // threshold. A number is treated as the display unit and converted back to km/h.
            thresholds.speeding = newV.toFloatOrNull()?.let { unit.getValueInKMH(it) }
                    ?: thresholds.speeding
        }
        newV = hardBrakingItem.value.toString()
        if (newV != hardBrakingItem.tag) {
            thresholds.hardBraking = newV.toFloatOrNull()?.let { unit.getValueInKMH(it) }
                    ?: thresholds.hardBraking
        }
        newV = rapidAccelerationItem.value.toString()
        if (newV != rapidAccelerationItem.tag) {
            thresholds.rapidAcceleration = newV.toFloatOrNull()?.let { unit.getValueInKMH(it) }
                    ?: thresholds.rapidAcceleration
        }

        newV = highRevolutionsItem.value.toString()
        if (newV != highRevolutionsItem.tag) {
            // Only whole numbers are accepted here; "3000.5" fails toIntOrNull and the old value
            // stays.
            thresholds.highRevolutions = newV.toIntOrNull() ?: thresholds.highRevolutions
        }

        // The thresholds object was changed in place above and is passed back as a whole, changed
        // or not.
        loadSavingComputer()?.saveThresholds(thresholds)
    }

    /**
     * Saving runs on every finish, including the early finish from initData.
     */
    override fun finish() {
        saveEdits()
        super.finish()
    }

    /**
     * Opens a fixed help article through ZendeskHelper using the context of the tapped view.
     */
    class ArticleLinkSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            ZendeskHelper(widget.context).openArticle(360047158452L)
        }
    }
}
