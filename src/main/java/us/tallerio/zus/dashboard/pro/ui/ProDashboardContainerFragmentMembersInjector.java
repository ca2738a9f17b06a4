/*
 * Injects three values into a ProDashboardContainerFragment: the current-vehicle provider, the
 * account service and the dashboard presenter. Each comes from its own provider stored at
 * construction; injectMembers pulls one value from each and passes it to a matching static setter.
 * The static setters write a single field each, so a caller can fill one field without building
 * the injector.
 */
package us.tallerio.zus.dashboard.pro.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.dashboard.main.presenter.DashboardPresenter;

@DaggerGenerated
public final class ProDashboardContainerFragmentMembersInjector implements MembersInjector<ProDashboardContainerFragment> {
  private final Provider<CurrentVehicleProvider> vehicleProviderProvider;

  /**
   * Supplies an AccountService to the field named mUserManager; the type, not the name, decides
   * what is injected.
   */
  private final Provider<AccountService> userManagerProvider;

  private final Provider<DashboardPresenter> presenterProvider;

  public ProDashboardContainerFragmentMembersInjector(
      Provider<CurrentVehicleProvider> vehicleProviderProvider,
      Provider<AccountService> userManagerProvider,
      Provider<DashboardPresenter> presenterProvider) {
    this.vehicleProviderProvider = vehicleProviderProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProDashboardContainerFragment> create(
      Provider<CurrentVehicleProvider> vehicleProviderProvider,
      Provider<AccountService> userManagerProvider,
      Provider<DashboardPresenter> presenterProvider) {
    return new ProDashboardContainerFragmentMembersInjector(vehicleProviderProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProDashboardContainerFragment instance) {
    // Fields are set in vehicle, account, presenter order; if a provider throws, the fields after
    // it are not set.
    injectMVehicleProvider(instance, vehicleProviderProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.ProDashboardContainerFragment.mVehicleProvider")
  public static void injectMVehicleProvider(ProDashboardContainerFragment instance,
      CurrentVehicleProvider mVehicleProvider) {
    instance.mVehicleProvider = mVehicleProvider;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.ProDashboardContainerFragment.mUserManager")
  public static void injectMUserManager(ProDashboardContainerFragment instance,
      AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.ProDashboardContainerFragment.mPresenter")
  public static void injectMPresenter(ProDashboardContainerFragment instance,
      DashboardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
