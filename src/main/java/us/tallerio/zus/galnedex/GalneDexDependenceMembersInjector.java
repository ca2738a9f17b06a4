/*
 * Dagger members injector that gives an existing GalneDexVehicleHelper its VehicleManager.
 * GalneDexDependenceFactory calls the static injectVehicleManager directly instead of making an
 * instance.
 */
package us.tallerio.zus.galnedex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class GalneDexDependenceMembersInjector
    implements MembersInjector<GalneDexVehicleHelper> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public GalneDexDependenceMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<GalneDexVehicleHelper> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new GalneDexDependenceMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(GalneDexVehicleHelper instance) {
    // The provider is asked on every call, so each injection can get a different instance.
    injectVehicleManager(instance, vehicleManagerProvider.get());
  }

  /**
   * The annotation records which field this method fills.
   */
  @InjectedFieldSignature("us.tallerio.zus.galnedex.GalneDexVehicleHelper.vehicleManager")
  public static void injectVehicleManager(
      GalneDexVehicleHelper instance, VehicleManager vehicleManager) {
    // Direct assignment, so GalneDexVehicleHelper.vehicleManager must stay non-private and in this
    // package.
    instance.vehicleManager = vehicleManager;
  }
}
