/*
 * Dagger member injector that sets one VehicleManager on a ReminderScheduler. create only wraps
 * the provider. Each injectMembers call takes a value from the provider and hands it to the static
 * injectMVehicleManager. That static method can also be called directly with a ready instance.
 */
package app.injection2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

/**
 * Dagger member injector that fills ReminderScheduler.mVehicleManager, so that field cannot be
 * private.
 */
@DaggerGenerated
public final class VehicleManagerInjector implements MembersInjector<ReminderScheduler> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public VehicleManagerInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<ReminderScheduler> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new VehicleManagerInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(ReminderScheduler instance) {
    // A new get() runs on every injection, so the provider's scoping decides whether schedulers
    // share one manager.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.keep.reminder.ReminderManager.mVehicleManager")
  public static void injectMVehicleManager(
      ReminderScheduler instance, VehicleManager mVehicleManager) {
    // Overwrites any earlier value, and a null manager is not checked.
    instance.mVehicleManager = mVehicleManager;
  }
}
