/*
 * Holds one Vehicle passed in at construction and offers it for injection; every request returns
 * that same reference.
 */
package us.tallerio.zus.di.module;

import dagger.Provides;

import us.tallerio.zus.app.domain.interfactor.Vehicle;

@dagger.Module
public class VehicleModule {
    protected final Vehicle vehicle;

    public VehicleModule(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Provides
    Vehicle provideVehicle() {
        return vehicle;
    }
}
