/*
 * Defines the two sides of a single tire's history page: the presenter holds the tire index and
 * settings and runs the issue, warning and premium checks. The view receives the connection state,
 * tire data, issue results and ad display.
 */
package us.tallerio.zus.history.tpms.fragment.history

import app.tire.TireInfoItem
import app.tpms.TpmsSettings

import us.tallerio.base.view.BaseFragmentView
import us.tallerio.zus.safety.data.model.SafetyIssue

interface TpmsHistoryContract {

    interface View : BaseFragmentView {

        fun onTpmsConnectionChanged(isConnected: Boolean)

        fun updateTireInfo(result: TireInfoItem)

        fun onCheckIssueResult(result: List<SafetyIssue>)

        fun showAdView()

    }

    interface Presenter : us.tallerio.base.presenter.Presenter {

        var tireIndex: Int

        var mITpmsConfigManager: TpmsSettings?

        fun checkIssue()

        fun isPressureNeedWarning(): Boolean

        fun isTemperatureNeedWarning(): Boolean

        fun checkPremium()
    }
}
