/*
 * Drives a screen that adds, edits or deletes one service record for a vehicle. init must run
 * first: readIntent sets the mode, the vehicle interactor and the record model, and then the view
 * setup, the task list load and the premium check follow. save sends add mode to saveRecord and
 * any other mode to updateRecord. Each repository call runs through RxFactory.async and is bound
 * to the presenter's lifecycle, and its outcome is reported back to the view.
 */
package us.tallerio.zus.vehiclemanagement.service.record.details

import android.content.Intent
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO
import us.tallerio.entity.vehicle.service.ServiceRecordModel
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState

class ServiceRecordDetailsPresenter @Inject constructor(view: ServiceRecordDetailsContract.View) : BasePresenter<ServiceRecordDetailsContract.View>(view), ServiceRecordDetailsContract.ServiceRecordDetailsPresenter {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    /**
     * mode holds one of two values, 0 for add and 1 for update; the two fields here supply those
     * values.
     */
    private var addMode = 0
    private val updateMode = 1
    /**
     * Starts in add mode; readIntent switches it to update only when the intent carries a
     * ServiceRecordModel under "info".
     */
    private var mode = addMode
    private var vehicleId: String? = null
    /**
     * Stays null until readIntent finds an intent; while it is null, save, delete and task loading
     * do nothing and leave the view without a response.
     */
    private var vehicleInteractor: Vehicle? = null
    /**
     * Assigned only in readIntent; as a Kotlin lateinit property, reading it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    override lateinit var serviceRecordModel: ServiceRecordModel

    override fun init() {
        // Must come before the mode branch and getServiceTasks, because both read the state this
        // call sets.
        readIntent(mView?.getIntent())
        if (mode == addMode) {
            mView?.initAddView()
        } else if (mode == updateMode) {
            mView?.initUpdateView()
        }
        getServiceTasks()
        checkPremium()
    }

    private fun toMileageSubscribed(it: SubscriptionState) = it.isMileageSubscribed

    private fun checkPremium() {
        // Only the mileage subscription flag reaches the view. No onError is overridden here, so
        // the view is not told when the lookup fails.
        mSubscriptionDao.getSubscriptionInfo()
                .map { toMileageSubscribed(it) }
                .compose(RxFactory.async())
                .compose(bindToLifecycle())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        mView?.onPremiumResult(result)
                    }
                })
    }

    override fun deleteService() {
        // Both guards return without calling the view; for example, a record with a null id cannot
        // be deleted.
        vehicleInteractor ?: return
        val serviceId = serviceRecordModel.id ?: return
        vehicleInteractor!!.vehicleDataManager.vehicleServiceRepo
                .deleteRecord(
                        serviceId)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.onFailed()
                    }

                    override fun onSuccess(result: Boolean) {
                        super.onSuccess(result)
                        // A false result and a thrown error both end in onFailed, so the view
                        // cannot tell them apart.
                        if (result) {
                            mView?.deleteSucceed()
                        } else {
                            mView?.onFailed()
                        }
                    }
                })
    }

    override fun save() {
        if (mode == addMode) {
            saveRecord()
        } else {
            updateRecord()
        }
    }

    private fun saveRecord() {
        vehicleInteractor ?: return
        vehicleInteractor!!.vehicleDataManager.vehicleServiceRepo
                .saveRecord(
                        serviceRecordModel)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.onFailed()
                    }

                    override fun onSuccess(result: Boolean) {
                        super.onSuccess(result)
                        if (result) {
                            mView?.saveSucceed()
                            // The analytics event is logged only after a successful add, never
                            // after an update.
                            ModuleEvent("service_record_added").log()
                        } else {
                            mView?.onFailed()
                        }
                    }
                })
    }

    private fun updateRecord() {
        vehicleInteractor ?: return
        vehicleInteractor!!.vehicleDataManager.vehicleServiceRepo
                .updateRecord(
                        serviceRecordModel)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.onFailed()
                    }

                    override fun onSuccess(result: Boolean) {
                        super.onSuccess(result)
                        if (result) {
                            mView?.updateSucceed()
                        } else {
                            mView?.onFailed()
                        }
                    }
                })
    }

    override fun getServiceTasks() {
        // Null-aware chain: if no vehicle interactor was found, nothing subscribes and the view's
        // task list is never filled.
        vehicleInteractor?.vehicleDataManager?.vehicleServiceTaskRepo
                ?.tasks
                ?.compose(RxFactory.async())
                ?.compose(bindToDestroy())
                ?.subscribe(object : CancellableObserver<List<VehicleServiceTaskDO>>() {
                    override fun onSuccess(result: List<VehicleServiceTaskDO>) {
                        // Mark the tasks already contained in the record as selected
                        val selectedTasksName = serviceRecordModel.taskDetailList ?: listOf()
                        result.forEach { vstdo ->
                            val selectedVstDO = selectedTasksName.find { it.taskName == vstdo.taskName }
                            // Every returned task has its flag overwritten, so a selection from an
                            // earlier load does not carry over.
                            vstdo.isSelected = selectedVstDO != null
                        }
                        mView?.updateTaskList(result)
                    }
                })
    }

    override fun getVehicleId(): String? {
        return vehicleId
    }

    private fun readIntent(intent: Intent?) {
        intent ?: return
        // May be null when the extra is absent; the value is passed to getVehicle as it is.
        vehicleId = intent.getStringExtra("vehicle_id")
        vehicleInteractor = mVehicleManager.getVehicle(vehicleId)
        val extra = intent.getSerializableExtra("info")
        // An existing record is edited directly in update mode; otherwise a new model is built for
        // add mode.
        serviceRecordModel = if (extra is ServiceRecordModel) {
            mode = updateMode
            extra
        } else {
            mode = addMode
            // The optional "task" extra preselects one task. For example, "task" = "Oil change"
            // gives a single-entry taskDetailList, which getServiceTasks then marks as selected.
            val newTaskName = intent.getStringExtra("task")
            ServiceRecordModel().apply {
                // The qualified this is needed because, inside apply, a bare vehicleId would refer
                // to the model's own property.
                this.vehicleId = this@ServiceRecordDetailsPresenter.vehicleId
                newTaskName?.apply { taskDetailList = mutableListOf(VehicleServiceTaskDO(taskName = this)) }
            }
        }
    }

}
