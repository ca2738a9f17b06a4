/*
 * Declares how the sensor tool screen's presenter and view talk to each other. The presenter
 * reports connection state, binds a sensor at an index and queries change logs. The view shows
 * loading, tire data and connection state, the outcome of a bind, and the change-log list.
 */
package us.tallerio.zus.dashboard.tpms.sensor

import io.reactivex.Single
import app.tire.TireInfoItem
import us.tallerio.base.presenter.Presenter as BasePresenter
import us.tallerio.base.view.BaseActivityView
import us.tallerio.db.model.tpms.TpmsChangeLogDO

interface STSMToolContract {

    interface Presenter : BasePresenter {
        fun getSensorId()

        fun isConnected(): Boolean

        fun bindSensor(index: Int)

        /**
         * Unlike the other presenter calls, this one hands its result back to the caller as a
         * Single instead of returning nothing.
         */
        fun queryChangeLogs(): Single<List<TpmsChangeLogDO>>
    }

    interface View : BaseActivityView {
        fun showLoading(msg: String)

        fun dismissLoading()

        fun initTireData(list: List<TireInfoItem>)
        fun updateTireData(result: List<TireInfoItem>)
        fun updateConnectState(result: Boolean)

        fun onBindSensorSucceed(index: Int, result: TpmsChangeLogDO)
        fun onBindSensorFailed()
        fun updateChangeLogs(result: List<TpmsChangeLogDO>)

    }
}
