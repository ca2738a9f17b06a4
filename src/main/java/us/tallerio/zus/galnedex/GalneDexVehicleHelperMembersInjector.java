package us.tallerio.zus.galnedex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

/**
 * Sets GalneDexVehicleHelper's injected fields, in declaration order.
 */
@DaggerGenerated
public final class GalneDexVehicleHelperMembersInjector implements MembersInjector<GalneDexVehicleHelper> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public GalneDexVehicleHelperMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<GalneDexVehicleHelper> create(Provider<VehicleManager> vehicleManagerProvider) {
    return new GalneDexVehicleHelperMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(GalneDexVehicleHelper instance) {
    injectVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.GalneDexVehicleHelper.vehicleManager")
  public static void injectVehicleManager(GalneDexVehicleHelper instance, VehicleManager vehicleManager) {
    instance.vehicleManager = vehicleManager;
  }
}
