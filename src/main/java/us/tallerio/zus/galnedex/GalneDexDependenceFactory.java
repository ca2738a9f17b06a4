/*
 * Dagger factory for GalneDexVehicleHelper. get builds a new helper, then sets vehicleManager
 * through the members injector's static method.
 */
package us.tallerio.zus.galnedex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

/**
 * Builds GalneDexVehicleHelper through its no-arg constructor, then fills vehicleManager by field
 * injection.
 */
@DaggerGenerated
public final class GalneDexDependenceFactory implements Factory<GalneDexVehicleHelper> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public GalneDexDependenceFactory(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public GalneDexVehicleHelper get() {
    // Every get() builds a new helper and asks the provider again; any sharing depends on the
    // provider.
    GalneDexVehicleHelper instance = newInstance();
    GalneDexDependenceMembersInjector.injectVehicleManager(instance, vehicleManagerProvider.get());
    return instance;
  }

  public static GalneDexDependenceFactory create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new GalneDexDependenceFactory(vehicleManagerProvider);
  }

  public static GalneDexVehicleHelper newInstance() {
    return new GalneDexVehicleHelper();
  }
}
