/*
 * Dagger-generated field injector for the data-select presenter. It sets the vehicle manager and
 * the AccountService held in mUserManager on an existing instance. Its static setters are also
 * called by DashboardDataSelectPresenterFactory after construction.
 */
package us.tallerio.zus.dashboard.main.selectdata;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class DashboardDataSelectPresenterMembersInjector implements MembersInjector<DashboardDataSelectPresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  public DashboardDataSelectPresenterMembersInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<DashboardDataSelectPresenter> create(
      Provider<VehicleManager> vehicleManagerProvider, Provider<AccountService> userManagerProvider) {
    return new DashboardDataSelectPresenterMembersInjector(vehicleManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(DashboardDataSelectPresenter instance) {
    // The vehicle manager is set first, then the account service. Each call takes a fresh get()
    // from both providers.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the field directly and does no other checks. The presenter factory also calls this
   * setter.
   */
  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.selectdata.DashboardDataSelectPresenter.mVehicleManager")
  public static void injectMVehicleManager(DashboardDataSelectPresenter instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  /**
   * This field is named mUserManager but holds an AccountService.
   */
  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.selectdata.DashboardDataSelectPresenter.mUserManager")
  public static void injectMUserManager(DashboardDataSelectPresenter instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
