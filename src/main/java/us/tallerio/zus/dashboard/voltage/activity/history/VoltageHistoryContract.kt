/*
 * Declares the two sides of a voltage history screen: the presenter takes requests such as syncing
 * data or loading one data type, and the view receives charts, summaries, warnings, issue results
 * and live voltage readings to display.
 */
package us.tallerio.zus.dashboard.voltage.activity.history

import us.tallerio.base.presenter.Presenter
import us.tallerio.base.view.BaseActivityView
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.entity.VoltageChartData
import us.tallerio.zus.safety.data.model.SafetyIssue

interface VoltageHistoryContract {


    interface VoltageHistoryPresenter : Presenter {
        /**
         * The id is nullable, so an implementation must handle being given no vehicle id.
         */
        fun setVehicleId(vehicleId: String?)

        fun isCurrentVoltageNeedWarning(): Boolean

        fun syncVoltageData()

        fun getDataByType(dataType: DataType)

        fun checkIssue()

        fun checkPremium()

    }

    interface View : BaseActivityView {
        fun showTrendChart(mode: VoltageChartData, dataType: DataType)

        fun showTrendInfo(value: Float, warning: Boolean, dataType: DataType)
        /**
         * last is nullable, so the view may receive a highest value with no latest reading.
         */
        fun showHighestInfo(highest: Float, last: Float?, dataType: DataType)
        fun showBatteryTrendWarning(warning: Boolean, needReplaceBattery: Boolean, dataType: DataType)
        fun showAdView()
        fun showNoData(dataType: DataType)
        fun onCheckIssueResult(result: List<SafetyIssue>)
        fun showSyncFinish()
        fun onVoltageConnectionChanged(isConnected: Boolean)

        fun updateVoltage(voltage: Float, time: Long)
    }
}
