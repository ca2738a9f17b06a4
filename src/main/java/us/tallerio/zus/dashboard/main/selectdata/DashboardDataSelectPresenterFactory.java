/*
 * Dagger-generated factory for the data-select presenter. get() builds the presenter through its
 * constructor with the view. It then sets the vehicle manager and account service fields through
 * the static setters of DashboardDataSelectPresenterMembersInjector.
 */
package us.tallerio.zus.dashboard.main.selectdata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class DashboardDataSelectPresenterFactory implements Factory<DashboardDataSelectPresenter> {
  private final Provider<DashboardDataSelectContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  public DashboardDataSelectPresenterFactory(Provider<DashboardDataSelectContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider, Provider<AccountService> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DashboardDataSelectPresenter get() {
    // The fields are set only after construction, so they are still null while the constructor
    // runs.
    DashboardDataSelectPresenter instance = newInstance(viewProvider.get());
    DashboardDataSelectPresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    // The AccountService from userManagerProvider goes into the mUserManager field.
    DashboardDataSelectPresenterMembersInjector.injectMUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static DashboardDataSelectPresenterFactory create(
      Provider<DashboardDataSelectContract.View> viewProvider, Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    return new DashboardDataSelectPresenterFactory(viewProvider, vehicleManagerProvider, userManagerProvider);
  }

  /**
   * Calls only the constructor, so the two injected fields stay unset unless they are filled
   * later.
   */
  public static DashboardDataSelectPresenter newInstance(DashboardDataSelectContract.View view) {
    return new DashboardDataSelectPresenter(view);
  }
}
