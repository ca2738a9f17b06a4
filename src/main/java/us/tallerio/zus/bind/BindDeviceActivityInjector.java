/*
 * Sets the single injected field of BindDeviceActivity, its VehicleManager, from a Dagger
 * provider. create wraps the provider in a new injector. injectMembers calls get() and passes the
 * result to a static setter that writes the field directly.
 */
package us.tallerio.zus.bind;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class BindDeviceActivityInjector implements MembersInjector<BindDeviceActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public BindDeviceActivityInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<BindDeviceActivity> create(Provider<VehicleManager> vehicleManagerProvider) {
    return new BindDeviceActivityInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(BindDeviceActivity instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.bind.BindDeviceActivity.mVehicleManager")
  public static void injectMVehicleManager(BindDeviceActivity instance,
      VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }
}
