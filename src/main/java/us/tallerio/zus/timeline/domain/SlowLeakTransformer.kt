/*
 * Rx transformer that maps each AlarmListHolder emission to the list of slow-leak timeline
 * entities taken from its alarms.
 */
package us.tallerio.zus.timeline.domain

import app.alarm.AlarmListHolder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import us.tallerio.zus.timeline.data.entity.TLEntity
import java.util.ArrayList

class SlowLeakTransformer : ObservableTransformer<AlarmListHolder, List<TLEntity>> {

    override fun apply(upstream: Observable<AlarmListHolder>): ObservableSource<List<TLEntity>> {
        return upstream.map { extractSlowLeaks(it) }
    }

    /**
     * Returns a new empty list when the holder reports isEmpty. Otherwise it returns one
     * slowLeakEntity per matching alarm, in alarm order.
     */
    private fun extractSlowLeaks(tlAlarmResult: AlarmListHolder): List<TLEntity> {
        // only alarms of type 1 carry a slow-leak timeline entry
        return if (tlAlarmResult.isEmpty) ArrayList()
        else tlAlarmResult.alarmList.filter { it.type == 1 }.map { it.slowLeakEntity }
    }

    companion object {
        fun create() = SlowLeakTransformer()
    }
}
