/*
 * Sets the mVehicleManager field of an existing RepairShopSubmitPresenter. injectMembers fetches a
 * VehicleManager from the Provider it holds and delegates to the static injectMVehicleManager.
 * RepairShopSubmitPresenterFactory also calls that setter directly right after it builds a
 * presenter.
 */
package us.tallerio.zus.safety.ui.activity.repairshopsubmit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class RepairShopSubmitPresenterMembersInjector implements MembersInjector<RepairShopSubmitPresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public RepairShopSubmitPresenterMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<RepairShopSubmitPresenter> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new RepairShopSubmitPresenterMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(RepairShopSubmitPresenter instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.repairshopsubmit.RepairShopSubmitPresenter.mVehicleManager")
  public static void injectMVehicleManager(RepairShopSubmitPresenter instance,
      VehicleManager mVehicleManager) {
    // Plain assignment with no null check, so a null argument leaves the field null. Calling the
    // setter again overwrites the previous manager.
    instance.mVehicleManager = mVehicleManager;
  }
}
