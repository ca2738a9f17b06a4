/*
 * Presents one service reminder of one vehicle. getDetails resolves the vehicle and its current
 * odometer, then loadReminder fetches the reminder from that vehicle's service repository, caches
 * it and passes it to the view. The string getters read the cached reminder, falling back to zero,
 * empty text or the current time while it is null, and format distances through MileageHelper with
 * the display unit. update and delete act on the cached reminder, so they do nothing until a load
 * has succeeded. reloadReminder repeats the fetch using the cached id.
 */
package us.tallerio.zus.vehiclemanagement.service.reminder.details

import db.model.ServiceReminderDO
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToLong
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.TimeUtils

class DetailsPresenter @Inject constructor(view: ServiceRemindersDetailsContract.View) : BasePresenter<ServiceRemindersDetailsContract.View>(view),
    ServiceRemindersDetailsContract.Presenter {
    @Inject
    lateinit var mVehicleManager: VehicleManager
    /**
     * Set only by a successful load whose result has a non-null id; every getter, update, delete
     * and reloadReminder read it.
     */
    private var reminder: ServiceReminderDO? = null
    /**
     * Null when getDetails was given an unknown vehicle id; loadReminder, update and delete then
     * return without doing anything.
     */
    private var vehicle: Vehicle? = null
    // Current odometer of the vehicle, used for the distance since the last service
    private var vehicleOdometer: Long = 0
    override val displayUnit: String = MileageHelper.getInstance().getDisplayUnit()

    private fun loadReminder(reminderId: String) {
        val vehicle = this.vehicle ?: return
        vehicle.vehicleDataManager.vehicleServiceRepo
            .getReminderDetails(reminderId)
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<ServiceReminderDO>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Only the load reports failures to the view; the delete and update observers
                    // override onSuccess alone.
                    mView?.showLoadFailedDialog()
                }

                public override fun onSuccess(result: ServiceReminderDO) {
                    super.onSuccess(result)
                    // A result without an id is treated as a reminder that no longer exists, and
                    // any previously cached reminder is kept.
                    if (result.id == null) {
                        mView?.showDataRemovedDialog()
                        return
                    }
                    reminder = result
                    mView?.updateUI(result)
                }
            })
    }

    public override fun delete() {
        val vehicle = this.vehicle ?: return
        val reminder = this.reminder ?: return
        vehicle.vehicleDataManager.vehicleServiceRepo
            .deleteServiceReminder(reminder)
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<Boolean>() {
                public override fun onSuccess(result: Boolean) {
                    super.onSuccess(result)
                    mView?.deleteSucceed()
                }
            })
    }

    public override fun getDetails(reminderId: String, vehicleId: String) {
        vehicle = mVehicleManager.getVehicle(vehicleId)
        // Falls back to 0 when the vehicle or its vehicleBO is missing.
        vehicleOdometer = mVehicleManager.getVehicle(vehicleId)?.vehicleBO?.odometerCurrent ?: 0L
        loadReminder(reminderId)
    }

    override val taskName: String
        get() {
            return reminder?.serviceTask ?: ""
        }

    override val intervalMileage: String
        get() {
            return java.lang.Long.toString(
                MileageHelper.getInstance().distanceIntInUnit(
                    reminder?.intervalMileage ?: 0.0
                ).roundToLong()
            )
        }

    override val nextDate: String
        get() {
            return TimeUtils.getMonthsDayYear(
                reminder?.nextDate ?: 0L
            )
        }

    override val nextOdometer: String
        get() {
            val unit = MileageHelper.getInstance().distanceIntInUnit(reminder?.nextMileage ?: 0.0)
            return NumberFormatUtils.addComma(unit.roundToLong()) + " " + displayUnit
        }

    override val sinceLastDays: String
        get() {
            // With no last service date the subtraction is zero, giving "0 d". Otherwise, for
            // example, 259,200,000 ms elapsed is truncated by toDays to 3, giving "3 d".
            return (TimeUnit.MILLISECONDS.toDays(
                System.currentTimeMillis() - (reminder?.lastServiceDate ?: System.currentTimeMillis())
            ).toString()
                    + " d")
        }

    override val sinceLastOdometer: String
        get() {
            // A Long odometer minus a Double gives a Double. For example, odometer 12000 and last
            // service 10000.0 leave 2000.0, which is converted to the display unit, rounded,
            // comma-formatted and followed by the unit.
            return (NumberFormatUtils
                .addComma(
                    MileageHelper.getInstance().distanceIntInUnit(
                        vehicleOdometer - (reminder?.lastServiceOdometer ?: 0.0)
                    ).roundToLong()
                ) + " " + displayUnit)
        }

    override val lastDate: String
        get() {
            return TimeUtils.getMonthsDayYear(
                reminder?.lastServiceDate ?: 0L
            )
        }

    override val lastOdometer: String
        get() {
            val unit = MileageHelper.getInstance()
                .distanceIntInUnit(reminder?.lastServiceOdometer ?: 0.0)
            return NumberFormatUtils.addComma(unit.roundToLong()) + " " + displayUnit
        }

    override val intervalMonths: String
        get() {
            // Shows "0" when either the reminder or its intervalTime is null.
            return reminder?.intervalTime?.toString() ?: "0"
        }

    public override fun reloadReminder() {
        // Without a cached reminder there is no id to reload, so this does nothing.
        val reminderId = reminder?.id ?: return
        loadReminder(reminderId)
    }

    public override fun update(mileage: Double, months: Int) {
        val vehicle = this.vehicle ?: return
        val reminder = this.reminder ?: return
        // The entered mileage goes through distanceInMetersByUnitValue, the counterpart of the
        // distanceIntInUnit calls in the getters. The cached reminder is changed in place, so the
        // getters return the new interval values before the save completes.
        reminder.intervalMileage = MileageHelper.getInstance().distanceInMetersByUnitValue(mileage)
        reminder.intervalTime = months
        vehicle.vehicleDataManager.vehicleServiceRepo
            .updateServiceReminder(reminder)
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<Boolean>() {
                public override fun onSuccess(result: Boolean) {
                    super.onSuccess(result)
                    mView?.onUpdateSucceed()
                }
            })
    }
}
