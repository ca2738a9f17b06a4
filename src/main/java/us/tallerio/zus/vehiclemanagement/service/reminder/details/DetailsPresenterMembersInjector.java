package us.tallerio.zus.vehiclemanagement.service.reminder.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

/**
 * Sets DetailsPresenter's injected fields, in declaration order.
 */
@DaggerGenerated
public final class DetailsPresenterMembersInjector implements MembersInjector<DetailsPresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public DetailsPresenterMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<DetailsPresenter> create(Provider<VehicleManager> vehicleManagerProvider) {
    return new DetailsPresenterMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(DetailsPresenter instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.service.reminder.details.DetailsPresenter.mVehicleManager")
  public static void injectMVehicleManager(DetailsPresenter instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
