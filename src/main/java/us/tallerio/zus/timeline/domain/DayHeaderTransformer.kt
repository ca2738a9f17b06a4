/*
 * Rx transformer that rebuilds each emitted timeline list. It puts a TLHeaderEntity before the
 * first entity of each day and a TLBlackEntity between consecutive entities of the same day.
 */
package us.tallerio.zus.timeline.domain

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import app.db.factory.TimeUtils
import us.tallerio.zus.timeline.data.entity.TLBlackEntity
import us.tallerio.zus.timeline.data.entity.TLEntity
import us.tallerio.zus.timeline.data.entity.TLHeaderEntity
import java.util.HashSet

class DayHeaderTransformer : ObservableTransformer<List<TLEntity>, List<TLEntity>> {

    override fun apply(upstream: Observable<List<TLEntity>>): ObservableSource<List<TLEntity>> {
        return upstream.map { list -> insertDayHeaders(list) }
    }


    private fun insertDayHeaders(list: List<TLEntity>): List<TLEntity> {
        val dateTimeInfo = HashSet<Long>()
        val result = mutableListOf<TLEntity>()
        var hasPreviousItem = false

        list.forEach {
            val resetToZero = TimeUtils.resetToZero(it.cardTime)
            // Days are tracked in a set keyed by resetToZero of cardTime. If a day reappears later
            // in an unsorted list, it gets no second header.
            if (resetToZero !in dateTimeInfo) {
                // first occurrence of a day
                result.add(TLHeaderEntity(it.cardTime))
                dateTimeInfo.add(resetToZero)
                // Reset so that no divider sits between a header and its first entity. For
                // example, A(day1), B(day1), C(day2) becomes header, A, divider, B, header, C.
                hasPreviousItem = false
            }

            // add a black divider between entities
            if (hasPreviousItem) result.add(TLBlackEntity())
            result.add(it)
            hasPreviousItem = true
        }

        return result
    }

    companion object {
        fun create() = DayHeaderTransformer()
    }
}
