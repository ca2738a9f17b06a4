/*
 * Builds the text for a tire warning and passes it to the notice player, together with the alert
 * fragment and an optional notice. onTireWarningNotified formats the current time, picks a tire
 * label by index and chooses one of two templates. Lost, leak and low-battery warnings use a
 * status-only template. Pressure and temperature warnings add the configured threshold and its
 * unit, which getWarningMessage formats. init must run first so the player is initialised.
 */
package us.tallerio.zus.dashboard.tpms.presentation.alert

import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import app.tire.TireInfoItem
import tirepressure.PressureUtils
import app.tpms.TireWarningPresenter
import app.tpms.TpmsSettings
import app.tpms.util.TireIndexUtils
import us.tallerio.util.DateFormatCache
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.notice.NoticePlayer
import us.tallerio.zus.app.notice.data.Notice
import us.tallerio.zus.app.tool.AppStateTools
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.entity.TireWarning
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireInfoManager

class TireWarningNotifier @Inject constructor() : TireWarningPresenter {
    /**
     * Injected field; it must be set before init or any notification uses it.
     */
    @Inject lateinit var trumpet: NoticePlayer

    /**
     * Created on first use: a 12-hour clock with an AM/PM marker.
     */
    private val timeFormat: SimpleDateFormat by lazy {
        DateFormatCache.getSimpleDataFormat("hh:mm aa")
    }

    override fun init() {
        trumpet.init(AppStateTools.INSTANCE)
    }

    override fun onTireWarningNotified(tpmsConfigManager: TpmsSettings, vehicleId: String, tireInfoItem: TireInfoItem, tireWarning: TireWarning) {
        // Stamps the time the notification is raised, not when the frame arrived.
        val time = timeFormat.format(Calendar.getInstance().time)
        val tireArray = ResourceUtils.getStringArray(R.array.alert_tire_array)
        val message = when (tireWarning) {
            TireWarning.WARNING_LOST, TireWarning.WARNING_LEAK, TireWarning.WARNING_LOW_BATTERY ->
                if (tireInfoItem.tireIndex in 0..3)
                    ResourceUtils.getString(R.string.alert_tire_status, time, tireArray[tireInfoItem.tireIndex], ResourceUtils.getString(tireWarning.warningRes))
                else ""
            TireWarning.WARNING_HIGH_PRESSURE, TireWarning.WARNING_HIGH_TEMPERATURE,
            TireWarning.WARNING_LOW_PRESSURE, TireWarning.WARNING_HOLY_HIGH_PRESSURE,
            TireWarning.WARNING_HOLY_LOW_PRESSURE ->
                if (tireInfoItem.tireIndex in 0..3)
                    ResourceUtils.getString(R.string.alert_tire_temp_or_pressure, time, tireArray[tireInfoItem.tireIndex], ResourceUtils.getString(tireWarning.warningRes),
                            getWarningMessage(tireInfoItem.tireIndex, tpmsConfigManager, tireWarning))
                else ""
            else -> ""
        }

        // Called even when the message is empty; the notice may be null.
        trumpet.playAutomatically(TireWarningAlertFragment::class.java,
                TireWarningAlertFragment.buildArguments(message), createNotice(vehicleId, tireInfoItem, tireWarning, message))
    }

    /**
     * Picks the threshold that was crossed. High-pressure warnings use the front or rear high gate
     * by tire position, and low-pressure warnings the matching low gate. Temperature warnings use
     * the single temperature setting. For example, a front-tire high-pressure warning shows
     * pressureFrontHighGate with the pressure unit symbol.
     */
    private fun getWarningMessage(index: Int, tpmsConfigManager: TpmsSettings, warning: TireWarning): String {
        return when (warning) {
            TireWarning.WARNING_HIGH_PRESSURE, TireWarning.WARNING_HOLY_HIGH_PRESSURE ->
                ResourceUtils.getString(R.string.alert_tire_value,
                        PressureUtils.toStringLimit10(
                                if (TireIndexUtils.isFrontTire(index)) tpmsConfigManager.pressureFrontHighGate
                                else tpmsConfigManager.pressureRearHighGate),
                        TireInfoManager.formatUnitSymbol(tpmsConfigManager.pressureUnit))
            TireWarning.WARNING_HIGH_TEMPERATURE ->
                ResourceUtils.getString(R.string.alert_tire_value,
                        PressureUtils.toStringLimit10(tpmsConfigManager.temperature),
                        TireInfoManager.formatUnitSymbol(tpmsConfigManager.temperatureUnit))
            TireWarning.WARNING_LOW_PRESSURE, TireWarning.WARNING_HOLY_LOW_PRESSURE ->
                ResourceUtils.getString(R.string.alert_tire_value,
                        PressureUtils.toStringLimit10(
                                if (TireIndexUtils.isFrontTire(index)) tpmsConfigManager.pressureFrontLowGate
                                else tpmsConfigManager.pressureRearLowGate),
                        TireInfoManager.formatUnitSymbol(tpmsConfigManager.pressureUnit))
            else -> ""
        }
    }

    /**
     * Returns null when the mapper has no notice type for this warning; otherwise the tire index
     * is set as the offset id, so notices from different tires carry different ids.
     */
    private fun createNotice(vehicleId: String, item: TireInfoItem, warning: TireWarning, message: String): Notice? {
        val noticeType = TpmsNoticeTypeMapper.formatTpmsNoticeType(warning)
        if (noticeType == null) {
            return null
        } else {
            return Notice.NoticeBuilder(noticeType)
                    .setVehicleId(vehicleId)
                    .setTitle(ResourceUtils.getString(R.string.alert_tire_title))
                    .setText(message)
                    .setOffsetId(item.tireIndex)
                    .build()
        }
    }
}
