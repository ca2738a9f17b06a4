/*
 * Gives an ObdDataManager its VehicleManager by writing the mVehicleManager field on an existing
 * instance. The provider is stored at construction and queried only in injectMembers, once per
 * call. The public static setter does the same write with a value the caller supplies.
 */
package us.tallerio.zus.obd.data.ble;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class CustomizableDashboardObdDataHandlerMembersInjector implements MembersInjector<ObdDataManager> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public CustomizableDashboardObdDataHandlerMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<ObdDataManager> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new CustomizableDashboardObdDataHandlerMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(ObdDataManager instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.obd.data.ble.CustomizableDashboardObdDataHandler.mVehicleManager")
  public static void injectMVehicleManager(ObdDataManager instance,
      VehicleManager mVehicleManager) {
    // The argument is stored without any check, null included.
    instance.mVehicleManager = mVehicleManager;
  }
}
