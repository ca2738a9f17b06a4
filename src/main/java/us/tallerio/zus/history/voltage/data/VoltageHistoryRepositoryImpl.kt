/*
 * Serves voltage-history data through a VoltageRealmStore that it creates itself. Reads wrap store
 * results in entity objects: last-update times become VoltageLastUpdate, and history rows are
 * sorted newest first, cut to a count and converted to VoltageHistory. Write calls reduce their
 * outcome to a Boolean.
 */
package us.tallerio.zus.history.voltage.data

import db.VoltageHistory as VoltageHistoryDO
import app.db.voltage.VoltageLastUpdateTime
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.Collections
import javax.inject.Inject
import us.tallerio.zus.history.voltage.data.entity.VoltageHistory
import us.tallerio.zus.history.voltage.data.entity.VoltageLastUpdate
import us.tallerio.zus.rx.transformer.RxFactory

class VoltageHistoryRepositoryImpl @Inject
constructor() : VoltageHistoryRepository {

    private val voltageStore: VoltageRealmStore = VoltageRealmStore()

    override fun lastVoltageUpdate(vehicleId: String?): Maybe<VoltageLastUpdate> {
        return if (vehicleId == null) {
            // A null vehicle id gives a Maybe that completes without emitting.
            Maybe.empty()
        } else {
            // When no record is stored, the Maybe still emits VoltageLastUpdate.createEmpty for
            // this vehicle.
            voltageStore.lastVoltageUpdate(vehicleId)
                .map(::VoltageLastUpdate)
                .defaultIfEmpty(VoltageLastUpdate.createEmpty(vehicleId))
        }
    }

    override fun listLastHistoryFromLocal(vehicleId: String, count: Int): Observable<List<VoltageHistory>> = voltageStore.listAllHistory(vehicleId)
        .map { sortAndTake(count, it) }
        .compose(RxFactory.async())
        .compose(RxFactory.listConverter(::VoltageHistory))
        .toObservable()

    // Emits false whatever the list holds; a failed query becomes an empty list in the store, so
    // this also emits false.
    override fun recordLastHistory(vehicleId: String): Observable<Boolean> = voltageStore.listHistoryNeedUpload(vehicleId)
        .map { mapToFalse(it) }

    // Emits true once the store write emits, and false instead of an error if the write fails.
    override fun updateLastVoltage(vehicleId: String?, voltageLastUpdateBO: VoltageLastUpdate): Observable<Boolean> = voltageStore
        .updateLastVoltage(voltageLastUpdateBO.voltageLastUpdateDO)
        .map { mapToTrue(it) }
        .compose(RxFactory.async())
        .onErrorReturnItem(false)

    companion object {

        // Sorts the list in place, newest first, and keeps at most [size] entries.
        private fun sortAndTake(size: Int, result: List<VoltageHistoryDO>): List<VoltageHistoryDO> {
            // Sorts the given list in place, so the cast needs the store to hand back a mutable
            // list.
            Collections.sort(result as MutableList<VoltageHistoryDO>, HistoryDateComparator())
            // With size 3 and five rows this keeps the three newest; with size 10 all five rows
            // stay.
            return if (size < result.size) {
                result.subList(0, size)
            } else {
                result
            }
        }

        private fun mapToFalse(list: List<VoltageHistoryDO>): Boolean = false

        private fun mapToTrue(it: VoltageLastUpdateTime): Boolean = true
    }
}
