/*
 * Wraps creation of a ChargerProvider for the given vehicle and optional custom items, and returns
 * the observable of dashboard item collections that the provider builds.
 */
package us.tallerio.zus.dashboard.customizable.factory

import io.reactivex.Observable
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.dashboard.customizable.provider.charger.ChargerProvider

object ChargerObservableFactory {
    fun createChargerObservable(vehicle: Vehicle, customItems: List<CustomDashboardItemBean>?): Observable<Collection<CustomDashboardItemBean>> {
        return ChargerProvider(vehicle, customItems).createObservable()
    }

}
