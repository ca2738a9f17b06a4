/*
 * Declares the presenter and view pair for the voltage settings screen: the presenter reads and
 * saves thresholds and the battery replacement date, and the view needs only the base activity
 * view.
 */
package us.tallerio.zus.dashboard.voltage.activity.setting

import us.tallerio.base.view.BaseActivityView
import us.tallerio.entity.dashboard.VoltageThresholds
import us.tallerio.zus.app.data.model.VehicleDOWrapper

interface VoltageSettingContract {

    interface Presenter : us.tallerio.base.presenter.Presenter {

        fun saveThresholds(thresholds: VoltageThresholds)

        fun getThresholds(): VoltageThresholds

        fun getVehicleBO(): VehicleDOWrapper?

        fun updateMonthYear(year: Int, month: Int)
    }

    interface View : BaseActivityView
}
