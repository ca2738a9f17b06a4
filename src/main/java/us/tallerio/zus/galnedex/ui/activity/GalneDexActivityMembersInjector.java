/*
 * Hands a VehicleManager to GalneDexActivity. A caller passes the activity to injectMembers, which
 * pulls one value from the provider given at construction and stores it through the static setter.
 */
package us.tallerio.zus.galnedex.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

/**
 * Sets GalneDexActivity.mVehicleManager by direct assignment, so that field must stay non-private
 * and keep this name.
 */
@DaggerGenerated
public final class GalneDexActivityMembersInjector implements MembersInjector<GalneDexActivity> {
  /**
   * Kept for the injector's lifetime. get() is called once per injectMembers call, so whether two
   * activities share a manager depends on how the provider is bound, not on this class.
   */
  private final Provider<VehicleManager> vehicleManagerProvider;

  public GalneDexActivityMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<GalneDexActivity> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new GalneDexActivityMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(GalneDexActivity instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.activity.GalneDexActivity.mVehicleManager")
  public static void injectMVehicleManager(GalneDexActivity instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
