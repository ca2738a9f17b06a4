/*
 * Looks up the current vehicle once through VehicleManager and keeps it for later calls.
 * Thresholds are read from and written to that vehicle's config manager and also set on
 * VoltageMonitor. The replacement date is written onto the vehicle's data wrapper and sent to the
 * store asynchronously, with a waiting indicator and a subscription tied to the view's
 * destruction. A not-owner error from that update shows a toast.
 */
package us.tallerio.zus.dashboard.voltage.activity.setting

import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.entity.dashboard.VoltageThresholds
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.api.common.exception.ApiException
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.app.data.model.VehicleDOWrapper
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import app.voltage.VoltageMonitor

class VoltageSettingPresenter @Inject constructor(view: VoltageSettingContract.View) : BasePresenter<VoltageSettingContract.View>(view)
        , VoltageSettingContract.Presenter {

    @Inject
    lateinit var vehicleManager: VehicleManager

    private var vehicle: Vehicle? = null

    /**
     * Only a non-null result is cached; while currentVehicle() returns null, each access asks the
     * manager again.
     */
    private val currentVehicle: Vehicle?
        get() {
            if (vehicle == null) {
                vehicle = vehicleManager.currentVehicle()
            }

            return vehicle
        }

    override fun saveThresholds(thresholds: VoltageThresholds) {
        currentVehicle?.also {
            it.vehicleConfigManager.voltageThresholds = thresholds
            // The monitor gets the same object that was stored on the config manager.
            VoltageMonitor.threshold = thresholds
        }
    }

    override fun getThresholds(): VoltageThresholds {
        // The fresh default is not stored anywhere, and saving it later does nothing while there
        // is no vehicle.
        return currentVehicle?.vehicleConfigManager?.voltageThresholds ?: VoltageThresholds()
    }

    override fun getVehicleBO(): VehicleDOWrapper? {
        return currentVehicle?.vehicleBO
    }

    override fun updateMonthYear(year: Int, month: Int) {
        // The update needs both a vehicle wrapper and a view context; if either is missing,
        // neither field is changed.
        getVehicleBO()?.also { bo ->
            view?.getContext()?.also {
                bo.lastReplacingBattery = year
                bo.lastReplacingBatteryMonth = month
                // The month arrives 1-based because applyMonthYear adds one before calling.
                vehicleManager.updateToStore(it, bo.vehicleDO)
                        .compose(RxFactory.async())
                        .compose(RxFactory.waiting())
                        .compose(bindToDestroy())
                        .subscribe(UpdateMonthYearObserver())
            }
        }
    }

    class UpdateMonthYearObserver : CancellableObserver<Vehicle>() {

        /**
         * Only NOT_OWNER gets a handler here, which shows the family_share_sharer_edit_tip
         * message.
         */
        override fun configureHandlers(handler: ApiExceptionHandler) {
            handler.addCase(ErrorCode.NOT_OWNER) { e ->
                showNotOwnerTip(e)
            }
        }

        private fun showNotOwnerTip(e: ApiException) {
            ToastUtils.show(R.string.family_share_sharer_edit_tip)
        }
    }
}
