/*
 * Defines how the tire-pressure history trend screen and its presenter talk to each other. The
 * presenter reads its settings in init, loads history in getData, and sends each result to the
 * view through showHistoryInfo, or calls showNoData on failure. It also supplies the chart's axis
 * formatters, unit symbols and reference values.
 */
package us.tallerio.zus.history.tpms.fragment.trend

import android.os.Bundle
import androidx.annotation.StringRes
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import us.tallerio.base.presenter.Presenter
import us.tallerio.base.view.BaseFragmentView
import app.tpms4.TireStatus
import us.tallerio.zus.history.tpms.presentation.ui.model.MethodType
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType

interface TpmsHistoryTrendContract {
    interface View : BaseFragmentView {

        fun setTitle(@StringRes title: Int)

        /**
         * The shown presenter calls this once for every status its history stream emits.
         */
        fun showHistoryInfo(status: TireStatus)

        /**
         * The shown presenter calls this when the history stream reports an error.
         */
        fun showNoData()

        fun setTextDateType(dataType: DataType)
    }

    interface TrendPresenter : Presenter {

        fun getData()

        fun getDataType(): DataType

        /**
         * In the shown presenter, the left axis labels pressure values and the right axis labels
         * temperature values.
         */
        fun getLeftAxisValueFormatter(): IAxisValueFormatter

        fun getMethodType(): MethodType

        fun getPressureUnit(): String

        fun getRecommendPressure(): Float

        fun getRightAxisValueFormatter(): IAxisValueFormatter

        fun getTemperature(): Float

        fun getTemperatureUnit(): String

        fun getTireIndex(): Int

        /**
         * Call this before getData, because it sets the tire index, method and time range that the
         * query uses.
         */
        fun init(arguments: Bundle?)

        fun setDataType(dataType: DataType)

        fun setMethodType(method: MethodType)

        fun setPressureUnit(pressureUnit: String)

        fun setTemperatureUnit(temperatureUnit: String)

        fun setTireIndex(index: Int)
    }
}
