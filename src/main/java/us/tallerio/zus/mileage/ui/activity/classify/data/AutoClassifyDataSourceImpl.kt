/*
 * Implements the auto-classify data source on top of the mileage and subscription repositories,
 * keyed by the current vehicle's id. The Rx-based reads are turned into plain values by blocking,
 * with a ten-second timeout and a fallback value when they fail.
 */
package us.tallerio.zus.mileage.ui.activity.classify.data

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import trip.WorkHoursEntity
import us.tallerio.db.model.mileage.AutoClassifyLocationDO
import us.tallerio.zus.app.ComponentProxy.AppComponent
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.subscription.data.SubscriptionRepository

class AutoClassifyDataSourceImpl : AutoClassifyDataSource {

    @Inject
    lateinit var mMileageRepo: MileageRepository

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    @Inject
    lateinit var mCurrentVehicleProvider: CurrentVehicleProvider

    /**
     * Injection runs when the object is built, so every method can use the lateinit fields at
     * once.
     */
    init {
        AppComponent.getInstance().inject(this)
    }

    /**
     * With no current vehicle, an empty id is passed.
     */
    override suspend fun getAutoClassifyType(): Int = mMileageRepo.getAutoClassifyType(getVehicleId() ?: "")

    override fun getVehicleId() = mCurrentVehicleProvider.get()?.id

    /**
     * Blocks a thread of ioDispatcher; a timeout or any error gives false instead of throwing.
     */
    override suspend fun isPremium(ioDispatcher: CoroutineDispatcher): Boolean = withContext(ioDispatcher) {
        mSubscriptionDao
            .getSubscriptionInfo()
            .map { it.isMileageSubscribed }
            .timeout(10, TimeUnit.SECONDS)
            .onErrorReturnItem(false)
            .blockingGet()
    }

    /**
     * Blocks the calling thread for up to 10 seconds; errors and timeouts give an empty list.
     */
    override suspend fun loadLocationData(): List<AutoClassifyLocationDO> = mMileageRepo.getAutoClassifyLocations(getVehicleId() ?: "")
        .timeout(10, TimeUnit.SECONDS)
        .onErrorReturnItem(listOf())
        .blockingGet()

    /**
     * Here and in updateWorkHoursList the vehicle id is passed as it is and may be null.
     */
    override suspend fun loadTimeData(): List<WorkHoursEntity> = mMileageRepo.getWorkHoursList(getVehicleId())

    override suspend fun setAutoClassifyType(type: Int) = mMileageRepo.setAutoClassifyType(getVehicleId() ?: "", type)

    override suspend fun updateWorkHoursList(list: List<WorkHoursEntity>): Unit = mMileageRepo.updateWorkHoursList(getVehicleId(), list)
}
