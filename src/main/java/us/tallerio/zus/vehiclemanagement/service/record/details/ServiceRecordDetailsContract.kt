/*
 * Defines the contract between a service record details screen and its presenter. The presenter
 * holds the ServiceRecordModel and runs loading of service tasks, saving and deleting. The view
 * receives the outcomes through its callbacks.
 */
package us.tallerio.zus.vehiclemanagement.service.record.details

import android.content.Intent
import us.tallerio.base.presenter.Presenter
import us.tallerio.base.view.BaseActivityView
import us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO
import us.tallerio.entity.vehicle.service.ServiceRecordModel

interface ServiceRecordDetailsContract {

    interface View : BaseActivityView {

        fun getIntent(): Intent

        /**
         * These are two separate setup paths, one for adding a new record and one for updating an
         * existing one.
         */
        fun initAddView()
        fun initUpdateView()

        /**
         * The view can read the list but cannot add items.
         */
        fun updateTaskList(result: List<VehicleServiceTaskDO>)

        fun onFailed()
        fun onPremiumResult(isPremium: Boolean)

        fun saveSucceed()
        fun updateSucceed()

        fun deleteSucceed()
    }

    interface ServiceRecordDetailsPresenter : Presenter {

        var serviceRecordModel: ServiceRecordModel

        fun getVehicleId(): String?

        fun getServiceTasks()

        fun save()

        fun deleteService()
    }
}
