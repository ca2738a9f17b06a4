/*
 * Contract between the driving score screen and its presenter: loadScoreData on the presenter
 * drives the View's setters, which show each report, the trend chart and the ad.
 */
package us.tallerio.zus.mileage.ui.activity.drivingscore

import us.tallerio.base.view.BaseActivityView
import us.tallerio.db.model.mileage.DrivingScoreReportResponse

interface DrivingScoreContract {
    interface View : BaseActivityView {
        fun setDayScoreView(data: DrivingScoreReportResponse)
        fun setWeekScoreView(data: DrivingScoreReportResponse)
        fun setMonthScoreView(data: DrivingScoreReportResponse)
        /**
         * from and to are passed unchanged to the chart with the score list.
         */
        fun setScoreTrendChart(list: List<Float>, from: Long, to: Long)
        fun showAd()
    }

    interface Presenter : us.tallerio.base.presenter.Presenter {
        fun loadScoreData()
    }
}
