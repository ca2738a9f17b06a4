/*
 * Declares what the auto-classify screen reads and writes: the classify mode, and the location and
 * work-hour rules of the current vehicle, plus whether the user has premium.
 */
package us.tallerio.zus.mileage.ui.activity.classify.data

import kotlinx.coroutines.CoroutineDispatcher
import trip.WorkHoursEntity
import us.tallerio.db.model.mileage.AutoClassifyLocationDO

interface AutoClassifyDataSource {

    suspend fun getAutoClassifyType(): Int

    fun getVehicleId(): String?

    suspend fun isPremium(ioDispatcher: CoroutineDispatcher): Boolean

    suspend fun loadLocationData(): List<AutoClassifyLocationDO>

    suspend fun loadTimeData(): List<WorkHoursEntity>

    suspend fun setAutoClassifyType(type: Int)

    suspend fun updateWorkHoursList(list: List<WorkHoursEntity>)
}
