package us.tallerio.zus.galnedex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

/**
 * Fills vehicleManager on an instance that was created elsewhere.
 */
@DaggerGenerated
public final class GalneDexDependenceMembersInjector
    implements MembersInjector<GalneDexDependence> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public GalneDexDependenceMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<GalneDexDependence> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new GalneDexDependenceMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(GalneDexDependence instance) {
    injectVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.GalneDexDependence.vehicleManager")
  public static void injectVehicleManager(
      GalneDexDependence instance, VehicleManager vehicleManager) {
    // Direct assignment, so GalneDexDependence.vehicleManager must stay non-private and in this
    // package.
    instance.vehicleManager = vehicleManager;
  }
}
