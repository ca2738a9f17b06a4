/*
 * Sorts dashboard items by command type and merges one live stream for each phone sensor that some
 * item asks for. Acceleration items feed a PhoneAccelerationProvider and GPS items feed a
 * GpsProvider. Each call with a non-null list posts a LocationFlag on the default EventBus, true
 * only when a GPS item was found.
 */
package us.tallerio.zus.dashboard.customizable.factory

import app.obd.state.LocationFlag
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import us.tallerio.db.model.dashboard.CommandType
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.dashboard.customizable.provider.phone.GpsProvider
import us.tallerio.zus.dashboard.customizable.provider.phone.PhoneAccelerationProvider

/**
 * Creating Corresponding RxJava Observables and managing Phone Sensor
 */
object PhoneObservableFactory {

    fun createPhoneObservable(edgeObserveList: List<CustomDashboardItemBean>?): Observable<Collection<CustomDashboardItemBean>> {
        // A null list yields one empty collection and posts no LocationFlag.
        if (edgeObserveList == null) return Observable.just(emptyList())

        // Lazy, so a set is only built when an item of that type appears.
        val accelerationSet: Lazy<HashSet<CustomDashboardItemBean>> = lazy { HashSet<CustomDashboardItemBean>(16) }
        val gpsSet: Lazy<HashSet<CustomDashboardItemBean>> = lazy { HashSet<CustomDashboardItemBean>(16) }

        var enableAcceleration = false
        var enableGPS = false

        edgeObserveList.forEach {
            when (it.type) {
                CommandType.ACCELERATION -> {
                    enableAcceleration = true
                    accelerationSet.value.add(it)
                }
                CommandType.GPS -> {
                    enableGPS = true
                    gpsSet.value.add(it)
                }
                else -> Unit
            }
        }

        // Starting from empty means that with neither type present the caller gets an observable
        // that completes without emitting.
        var observable: Observable<Collection<CustomDashboardItemBean>> = Observable.empty()

        if (enableAcceleration) {
            observable = observable.mergeWith(PhoneAccelerationProvider(accelerationSet.value).createObservable())
        }

        if (enableGPS) {
            EventBus.getDefault().post(LocationFlag(true))
            observable = observable.mergeWith(GpsProvider(gpsSet.value).createObservable())
        } else {
            EventBus.getDefault().post(LocationFlag(false))
        }

        return observable
    }
}
