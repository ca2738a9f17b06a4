/*
 * Fills the three field-injected dependencies of a ProDashboardPresenter that has already been
 * constructed: the vehicle manager, account service and dispose trigger. injectMembers reads each
 * stored provider once and routes the value through a public static setter.
 * ProDashboardPresenterFactory calls those same setters right after it builds a presenter, so the
 * two paths share one assignment per field.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.rx.DisposeTrigger;

@DaggerGenerated
public final class ProDashboardPresenterMembersInjector implements MembersInjector<ProDashboardPresenter> {
  /**
   * Held unresolved until injectMembers runs; building the injector looks nothing up.
   */
  private final Provider<VehicleManager> vehicleManagerProvider;
  private final Provider<AccountService> userManagerProvider;
  private final Provider<DisposeTrigger> disposableControllerProvider;

  public ProDashboardPresenterMembersInjector(Provider<VehicleManager> vehicleManagerProvider, Provider<AccountService> userManagerProvider, Provider<DisposeTrigger> disposableControllerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.disposableControllerProvider = disposableControllerProvider;
  }

  public static MembersInjector<ProDashboardPresenter> create(Provider<VehicleManager> vehicleManagerProvider, Provider<AccountService> userManagerProvider, Provider<DisposeTrigger> disposableControllerProvider) {
    return new ProDashboardPresenterMembersInjector(vehicleManagerProvider, userManagerProvider, disposableControllerProvider);
  }

  @Override
  public void injectMembers(ProDashboardPresenter instance) {
    // If one provider throws, the earlier fields stay assigned and the later ones keep their
    // previous values.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMDisposableController(instance, disposableControllerProvider.get());
  }

  /**
   * The annotation string records the exact field that this setter writes.
   */
  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardPresenter.mVehicleManager")
  public static void injectMVehicleManager(ProDashboardPresenter instance, VehicleManager mVehicleManager) {
    // A plain write with no null check; the presenter field must not be private, since this class
    // reaches it from the same package.
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardPresenter.mUserManager")
  public static void injectMUserManager(ProDashboardPresenter instance, AccountService mUserManager) {
    // Replaces any account service already on the instance.
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardPresenter.mDisposableController")
  public static void injectMDisposableController(ProDashboardPresenter instance, DisposeTrigger mDisposableController) {
    // The dispose trigger is written last, after the other two fields.
    instance.mDisposableController = mDisposableController;
  }
}
