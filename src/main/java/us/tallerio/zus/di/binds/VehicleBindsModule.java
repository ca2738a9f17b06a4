/*
 * Binds two data abstractions to their implementations for Dagger: a request for
 * GalneDexRepository is met with a LastParkingRepository, and a request for
 * VehicleConfigDataSource with a VehicleConfigRepository.
 */
package us.tallerio.zus.di.binds;

import dagger.Binds;
import dagger.Module;

import us.tallerio.zus.galnedex.data.GalneDexRepository;
import us.tallerio.zus.galnedex.data.LastParkingRepository;
import us.tallerio.zus.config.vehicle.data.VehicleConfigDataSource;
import us.tallerio.zus.config.vehicle.data.VehicleConfigRepository;

@Module
public abstract class VehicleBindsModule {

    @Binds
    abstract GalneDexRepository bindGalneDexRepo(LastParkingRepository lastParkingRepository);

    @Binds
    abstract VehicleConfigDataSource bindVehicleConfigRepo(VehicleConfigRepository impl);

}
