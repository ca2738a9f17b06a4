/*
 * Sets the VehicleManager field of an AppNavigator object that already exists, as Dagger members
 * injection. The constructor and create only store the provider. Each injectMembers call asks the
 * provider for one value and passes it to the public static setter, which generated component code
 * can also call directly.
 */
package us.tallerio.zus.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigatorMembersInjector implements MembersInjector<AppNavigator> {
  // Read once per injectMembers call. Whether that gives a shared or a fresh VehicleManager
  // depends on how the provider is bound.
  private final Provider<VehicleManager> vehicleManagerProvider;

  public NavigatorMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<AppNavigator> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new NavigatorMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(AppNavigator instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.Navigator.mVehicleManager")
  public static void injectMVehicleManager(AppNavigator instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
