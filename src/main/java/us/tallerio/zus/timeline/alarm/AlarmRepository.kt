/*
 * Supplies timeline alarms for the bound vehicle and runs a tire-pressure slow-leak check before
 * the first query. queryAlarm reads a per-vehicle flag from TimelineRepository2. If the flag is
 * unset, the repository pulls the tire history, saves any slow-leak alarms to AlarmRepository2 and
 * then sets the flag. After that, the stored alarms for the range are read back and wrapped for
 * display. Call bindVehicle before querying, because every step keys on the bound vehicle's id.
 */
package us.tallerio.zus.timeline.alarm

import app.alarm.AlarmListHolder
import app.alarm.TpmsAlarmWrapper
import app.timeline.model.TireAlarmDO
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.history.tpmsv2.data.entity.safety.TireSafetyInfoList
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.timeline.data.TimelineRepository2

class AlarmRepository @Inject constructor() : AlarmDataSource {

    private val alarmStore = AlarmRepository2()
    private val timelineStore = TimelineRepository2()
    private var vehicle: Vehicle? = null

    /**
     * doOnComplete runs only on success, so a failed check leaves the flag unset and the next
     * query retries the check.
     */
    private fun checkAllAlarms(): Completable = checkTpms().doOnComplete { markAlarmChecked() }

    private fun markAlarmChecked() = timelineStore.setCheckedAlarm(getVehicleId())

    /**
     * With no bound vehicle, or no general TPMS support, this completes at once, and the caller
     * still marks the vehicle as checked.
     */
    private fun checkTpms(): Completable {
        vehicle?.takeIf { it.deviceManager?.hasGeneralTpms() == true }
            ?.let {
                return it.tpmsHistoryProManager.checkHistory()
                    .map { tpms -> buildSlowLeakAlarms(tpms) }
                    .flatMapCompletable { alarms -> saveSlowLeakAlarms(alarms) }
            }
        return Completable.complete()
    }

    /**
     * For example, four tires with one slow-leak warning give a single alarm tagged with the
     * vehicle id.
     */
    private fun buildSlowLeakAlarms(tpmsSafetyInfo: TireSafetyInfoList): List<TireAlarmDO> {
        val list = mutableListOf<TireAlarmDO>()
        tpmsSafetyInfo.tpmsInfoBOs.forEach {
            if (it.hasSlowLeakWarning()) {
                list.add(TpmsAlarmWrapper.createSlowLeakingAlarm(it, getVehicleId()))
            }
        }
        return list
    }

    /**
     * An empty list skips the store call.
     */
    private fun saveSlowLeakAlarms(alarmDOS: List<TireAlarmDO>): Completable {
        if (alarmDOS.isNotEmpty()) {
            return alarmStore.saveAlarms(alarmDOS)
        }
        return Completable.complete()
    }

    private fun queryStoredAlarms(from: Long, to: Long) = alarmStore
        .queryAlarm(getVehicleId(), from, to)
        .compose(RxFactory.listConverter(::TpmsAlarmWrapper))
        .map(::AlarmListHolder)

    private fun getVehicleId(): String? = vehicle?.id

    override fun bindVehicle(vehicle: Vehicle) {
        this.vehicle = vehicle
    }

    override fun queryAlarm(from: Long, to: Long): Observable<AlarmListHolder> {
        return if (timelineStore.hasCheckedAlarm(getVehicleId())) {
            queryStoredAlarms(from, to)
        } else {
            checkAllAlarms().andThen(queryStoredAlarms(from, to))
        }
    }


}
