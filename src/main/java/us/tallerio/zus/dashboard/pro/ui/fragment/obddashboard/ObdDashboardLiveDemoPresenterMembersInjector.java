/*
 * Field-injects a vehicle manager and an account service into an existing ObdLiveDemoPresenter. It
 * is used two ways: as a MembersInjector holding both providers, whose injectMembers pulls one
 * value from each, or through its static setters, which ObdDashboardLiveDemoPresenterFactory calls
 * right after constructing the presenter.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class ObdDashboardLiveDemoPresenterMembersInjector implements MembersInjector<ObdLiveDemoPresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  public ObdDashboardLiveDemoPresenterMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ObdLiveDemoPresenter> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    return new ObdDashboardLiveDemoPresenterMembersInjector(vehicleManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ObdLiveDemoPresenter instance) {
    // The vehicle manager is assigned before the account service; each get() happens at injection
    // time, not when the injector is created.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardLiveDemoPresenter.mVehicleManager")
  public static void injectMVehicleManager(ObdLiveDemoPresenter instance,
      VehicleManager mVehicleManager) {
    // Replaces any value already present, so running the injector twice leaves both fields holding
    // the second round of provider results.
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardLiveDemoPresenter.mUserManager")
  public static void injectMUserManager(ObdLiveDemoPresenter instance,
      AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
