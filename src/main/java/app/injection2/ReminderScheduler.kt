/*
 * Holds one shared scheduler, built eagerly in the companion, that gets its VehicleManager by
 * injection and a WorkManager bound to the application context. Work requests go through
 * enqueueIfNotFinished. The device check rebuilds pendingDevices from the current vehicle's bound
 * items on each call.
 */
package app.injection2

import androidx.work.WorkManager
import androidx.work.WorkRequest
import app.device.DeviceInfo
import javax.inject.Inject
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.vehiclemanagement.domian.DeviceBindItemHelper

class ReminderScheduler {
    companion object {
        val instance = ReminderScheduler()
    }

    /**
     * Refilled by hasNonDcamDevice on each call, so it holds only the last check's devices.
     */
    private val pendingDevices = ArrayList<DeviceInfo>()

    private val workManager = WorkManager.getInstance(ZusApplication.getContext())
    /**
     * Set by the inject call in init; reading it before injection throws an uninitialized-property
     * error.
     */
    @Inject
    lateinit var mVehicleManager: VehicleManager

    init {
        ComponentProxy.getInstance().inject(this)
    }

    private fun enqueueIfNotFinished(workRequest: WorkRequest) {
        // The value is null when the LiveData has not yet received work info, and that case also
        // leads to enqueueing.
        val workInfo = workManager.getWorkInfoByIdLiveData(workRequest.id).value
        if (workInfo == null || !workInfo.state.isFinished) {
            workManager.enqueue(workRequest)
        }
    }

    private fun hasNonDcamDevice(): Boolean {
        // No vehicles, or no current vehicle, gives false without touching pendingDevices.
        if (mVehicleManager.listVehicle().isEmpty()) return false

        val vehicle = mVehicleManager.currentVehicle() ?: return false
        val deviceManager = vehicle.deviceManager

        pendingDevices.clear()
        pendingDevices.addAll(DeviceBindItemHelper.getBindItemList(deviceManager))
        return pendingDevices.any { it.deviceType != DeviceType.DCAM }
    }

    fun resetReminder() {
    }

    fun removeReminder() {
    }

}
