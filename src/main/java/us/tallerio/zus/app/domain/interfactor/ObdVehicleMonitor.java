/*
 * Declares an OBD monitor that also receives vehicle change callbacks. It exposes an on/off
 * monitoring flag and the VIN code. It also offers one Observable per reading: RPM, speed in two
 * forms, boost pressure, load and coolant temperature, plus sampled chart data and an
 * EzzySavingTracker stream. Cached chart models come back at once as an Iterable, while the cached
 * EzzySavingTracker arrives as a Single.
 */
package us.tallerio.zus.app.domain.interfactor;

import io.reactivex.Observable;
import io.reactivex.Single;

import us.tallerio.zus.dashboard.pro.widget.tadpole.ChartModel;
import us.tallerio.zus.obd.data.ezzysaver.domain.EzzySavingComputer;
import us.tallerio.zus.obd.data.model.CoolantTemp;
import us.tallerio.zus.obd.data.model.EzzySavingTracker;
import us.tallerio.zus.obd.data.model.Load;
import us.tallerio.zus.obd.data.model.PressureValue;
import us.tallerio.zus.obd.data.model.Rpm;
import us.tallerio.zus.obd.data.model.Speed;
import us.tallerio.zus.obd.data.model.SpeedMph;

public interface ObdVehicleMonitor extends VehicleChangeListener {
    boolean isMonitored();

    void setMonitorState(boolean monitor);

    String getVinCode();

    Observable<Rpm> monitorRpm();

    Observable<Speed> monitorSpeed();

    Observable<PressureValue> monitorBoost();

    Observable<Load> monitorLoad();

    Observable<CoolantTemp> monitorCoolant();

    Observable<SpeedMph> monitorMph();

    Observable<ChartModel> sampledData();

    Observable<EzzySavingTracker> monitorEzzySaving();

    Iterable<ChartModel> getCachedModels();

    Single<EzzySavingTracker> getCacheEzzySaving();

    EzzySavingComputer getEzzySavingComputer();
}
