/*
 * Loads the auto-classification settings for a vehicle and exposes them through LiveData for a
 * screen to observe. loadData first checks for a vehicle id and subscription status. It then runs
 * its repository reads in parallel on the IO dispatcher and waits for all of them before hiding
 * the loading indicator. The other methods each start one background write or reload in
 * viewModelScope.
 */
package us.tallerio.zus.mileage.ui.activity.classify.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import trip.WorkHoursEntity
import us.tallerio.db.model.mileage.AutoClassifyLocationDO
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.mileage.ui.activity.classify.data.AutoClassifyDataSource
import us.tallerio.zus.mileage.ui.activity.classify.data.AutoClassifyDataSourceImpl

class AutoClassifyViewModel : ViewModel() {

    private val repository: AutoClassifyDataSource by lazy { AutoClassifyDataSourceImpl() }

    val workHoursData = MutableLiveData<List<WorkHoursEntity>>()

    val locationData = MutableLiveData<List<AutoClassifyLocationDO>>()

    val autoClassifyType = MutableLiveData<Pair<Boolean, Int>>()

    fun loadData() {
        // With no vehicle id, no loading indicator appears and every LiveData keeps its previous
        // value.
        if (repository.getVehicleId() == null) {
            return
        }
        viewModelScope.launch {
            LoadingManager.show()
            val isMileageSubscribed = repository.isPremium(Dispatchers.IO)

            var loadWorkHoursAsync: Deferred<Unit>? = null
            var loadLocationAsync: Deferred<Unit>? = null

            if (isMileageSubscribed) {
                // postValue is needed because these blocks run on IO threads, off the main thread.
                loadWorkHoursAsync = async(Dispatchers.IO) { workHoursData.postValue(repository.loadTimeData()) }
                loadLocationAsync = async(Dispatchers.IO) { locationData.postValue(repository.loadLocationData()) }
            }

            // Without a subscription the type is reset to 0
            val loadTypesAsync = async(Dispatchers.IO) {
                val type = if (!isMileageSubscribed) {
                    repository.setAutoClassifyType(0)
                    0
                } else repository.getAutoClassifyType()
                // Observers get the subscription flag with the type, so a user without a
                // subscription sees (false, 0).
                autoClassifyType.postValue(isMileageSubscribed to type)
            }


            // The deferreds are null for users without a subscription, so only the type load is
            // awaited before hide.
            loadWorkHoursAsync?.await()
            loadLocationAsync?.await()
            loadTypesAsync.await()
            LoadingManager.hide()
        }
    }

    fun refreshLocations() {
        // Reloads locations even when the user has no subscription.
        viewModelScope.launch(Dispatchers.IO) { locationData.postValue(repository.loadLocationData()) }
    }

    fun setAutoClassifyType(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only saves the type; autoClassifyType is not updated until the next loadData.
            repository.setAutoClassifyType(type)
        }
    }

    fun updateWorkHoursList(list: List<WorkHoursEntity>) {
        // Only saves the list; workHoursData is not reposted.
        viewModelScope.launch(Dispatchers.IO) { repository.updateWorkHoursList(list) }
    }
}
