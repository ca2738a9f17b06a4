/*
 * Injects the VehicleManager dependency into a WifiInfoActivity. The injector holds one Provider.
 * Each injectMembers call reads it and writes the value into mVehicleManager through the static
 * setter.
 */
package us.tallerio.zus.cam.ui.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class WifiInfoActivityMembersInjector implements MembersInjector<WifiInfoActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public WifiInfoActivityMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public void injectMembers(WifiInfoActivity instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  public static MembersInjector<WifiInfoActivity> create(Provider<VehicleManager> vehicleManagerProvider) {
    return new WifiInfoActivityMembersInjector(vehicleManagerProvider);
  }

  /**
   * This writes the field from outside the activity, so mVehicleManager must not be private in
   * WifiInfoActivity.
   */
  @InjectedFieldSignature("us.tallerio.zus.cam.ui.setting.WifiInfoActivity.mVehicleManager")
  public static void injectMVehicleManager(WifiInfoActivity instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
