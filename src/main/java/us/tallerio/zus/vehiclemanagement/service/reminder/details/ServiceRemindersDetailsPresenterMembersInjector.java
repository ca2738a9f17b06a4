/*
 * Sets the mVehicleManager field on an existing DetailsPresenter. injectMembers takes a
 * VehicleManager from the held provider and passes it to the static setter, which
 * ServiceRemindersDetailsPresenterFactory also calls right after it constructs a presenter.
 */
package us.tallerio.zus.vehiclemanagement.service.reminder.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class ServiceRemindersDetailsPresenterMembersInjector implements MembersInjector<DetailsPresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public ServiceRemindersDetailsPresenterMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public void injectMembers(DetailsPresenter instance) {
    // If the presenter already has a manager, this call replaces it with the provider's current
    // result.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  public static MembersInjector<DetailsPresenter> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new ServiceRemindersDetailsPresenterMembersInjector(vehicleManagerProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.service.reminder.details.ServiceRemindersDetailsPresenter.mVehicleManager")
  public static void injectMVehicleManager(DetailsPresenter instance, VehicleManager mVehicleManager) {
    // This is a plain field write with no checks. The field needs at least package visibility for
    // this line to compile.
    instance.mVehicleManager = mVehicleManager;
  }
}
