/*
 * Contract for a timeline source: an observable list of entities, plus load-more, refresh and stop
 * calls. It also receives vehicle changes through VehicleChangeListener.
 */
package us.tallerio.zus.timeline.domain

import io.reactivex.Observable
import us.tallerio.zus.app.domain.interfactor.VehicleChangeListener
import us.tallerio.zus.timeline.data.entity.TLEntity

interface TimelineInteractor : VehicleChangeListener {

    fun watchTimeline(): Observable<List<TLEntity>>

    fun loadMoreTimeline()

    fun refreshTimeline()

    fun stopQuery()

    fun couldLoadMore(): Boolean

    fun hasMore(): Boolean
}
