/*
 * Builds the TPMS dashboard stream by passing the vehicle and the possibly null item list to a
 * TpmsProvider and returning its observable.
 */
package us.tallerio.zus.dashboard.customizable.factory

import io.reactivex.Observable
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.dashboard.customizable.provider.tpms.TpmsProvider

object TpmsObservableFactory {

    fun createTPMSObservable(vehicle: Vehicle, tpmsList: List<CustomDashboardItemBean>?): Observable<Collection<CustomDashboardItemBean>> {
        return TpmsProvider(vehicle, tpmsList).createObservable()
    }

}
