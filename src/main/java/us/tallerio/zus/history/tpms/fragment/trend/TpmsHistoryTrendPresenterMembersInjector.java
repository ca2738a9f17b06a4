/*
 * Fills the mIVehicleManager and userManager fields of an existing TpmsHistoryTrendPresenter.
 * injectMembers draws one value from each of its two Providers in a fixed order and writes them
 * through the static setters. TpmsHistoryTrendPresenterFactory calls those same setters directly
 * after constructing a presenter, which keeps the field wiring in one place.
 */
package us.tallerio.zus.history.tpms.fragment.trend;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class TpmsHistoryTrendPresenterMembersInjector implements MembersInjector<TpmsHistoryTrendPresenter> {
  /**
   * Read once per injectMembers call, not when the injector is created.
   */
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  public TpmsHistoryTrendPresenterMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<TpmsHistoryTrendPresenter> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    return new TpmsHistoryTrendPresenterMembersInjector(vehicleManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(TpmsHistoryTrendPresenter instance) {
    // If the AccountService Provider throws, the VehicleManager already set here stays in place
    // and userManager keeps its previous value.
    injectMIVehicleManager(instance, vehicleManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.history.tpms.fragment.trend.TpmsHistoryTrendPresenter.mIVehicleManager")
  public static void injectMIVehicleManager(
      TpmsHistoryTrendPresenter instance, VehicleManager vehicleManager) {
    instance.mIVehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.history.tpms.fragment.trend.TpmsHistoryTrendPresenter.userManager")
  public static void injectUserManager(
      TpmsHistoryTrendPresenter instance, AccountService userManager) {
    instance.userManager = userManager;
  }
}
