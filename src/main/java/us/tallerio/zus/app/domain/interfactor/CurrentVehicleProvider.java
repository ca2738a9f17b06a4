/*
 * Supplies whatever vehicle the injected VehicleManager reports as current at each get call, so
 * the result may change between calls or be null.
 */
package us.tallerio.zus.app.domain.interfactor;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Provider;

public class CurrentVehicleProvider implements Provider<Vehicle> {

    @Inject
    VehicleManager vehicleManager;

    @Inject
    CurrentVehicleProvider() {
    }

    @Override
    @Nullable
    public Vehicle get() {
        return vehicleManager.currentVehicle();
    }
}
