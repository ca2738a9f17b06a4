/*
 * Gives access to a TPMS history manager, a vehicle configuration manager and an Observable of
 * TireSnapshot values.
 */
package us.tallerio.zus.app.domain.interfactor;

import io.reactivex.Observable;

import app.tpms2.TireSnapshot;
import us.tallerio.zus.history.tpms.TpmsHistoryProManager;

public interface VehicleDataProvider {
    TpmsHistoryProManager getTpmsHistoryProManager();

    VehicleConfigManager getVehicleConfigManager();

    Observable<TireSnapshot> lastTireFrameDO();
}
