/*
 * Supplies a LocationGeofenceService with its VehicleManager. injectMembers reads the single
 * stored Dagger provider and passes the value to the static injectVehicleManager, which assigns
 * the service's vehicleManager field. The service must already exist; this class only fills the
 * field and creates nothing.
 */
package us.tallerio.zus.recognition;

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
public final class LocationGeofenceServiceMembersInjector implements MembersInjector<LocationGeofenceService> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public LocationGeofenceServiceMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<LocationGeofenceService> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new LocationGeofenceServiceMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(LocationGeofenceService instance) {
    // The provider is read once per call, and calling again replaces the field with the provider's
    // next value.
    injectVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.recognition.LocationGeofenceService.vehicleManager")
  public static void injectVehicleManager(LocationGeofenceService instance,
      VehicleManager vehicleManager) {
    instance.vehicleManager = vehicleManager;
  }
}
