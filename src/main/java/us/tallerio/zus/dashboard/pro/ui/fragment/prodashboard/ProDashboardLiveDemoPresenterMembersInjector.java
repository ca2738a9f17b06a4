/*
 * Assigns the vehicle manager, account service and dispose trigger fields on a
 * ProDashboardPresenter that already exists. injectMembers pulls one value from each stored
 * provider and passes it to the matching static setter. ProDashboardLiveDemoPresenterFactory calls
 * those same setters, so a change to one setter affects both paths. The view is not handled here
 * because it is passed through the constructor.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.rx.DisposeTrigger;

/**
 * Fills three fields on an existing ProDashboardPresenter. The factory calls these same
 * static setters right after construction, so both paths assign identical fields.
 */
@DaggerGenerated
public final class ProDashboardLiveDemoPresenterMembersInjector implements MembersInjector<ProDashboardPresenter> {
  /**
   * The providers are kept unresolved, and values are fetched only inside injectMembers, so
   * creating the injector triggers no lookups.
   */
  private final Provider<VehicleManager> vehicleManagerProvider;
  private final Provider<AccountService> userManagerProvider;
  private final Provider<DisposeTrigger> disposableControllerProvider;

  public ProDashboardLiveDemoPresenterMembersInjector(Provider<VehicleManager> vehicleManagerProvider, Provider<AccountService> userManagerProvider, Provider<DisposeTrigger> disposableControllerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.disposableControllerProvider = disposableControllerProvider;
  }

  /**
   * Returns the interface type, so callers see only injectMembers and not the concrete class.
   */
  public static MembersInjector<ProDashboardPresenter> create(Provider<VehicleManager> vehicleManagerProvider, Provider<AccountService> userManagerProvider, Provider<DisposeTrigger> disposableControllerProvider) {
    return new ProDashboardLiveDemoPresenterMembersInjector(vehicleManagerProvider, userManagerProvider, disposableControllerProvider);
  }

  @Override
  public void injectMembers(ProDashboardPresenter instance) {
    // The three calls run in a fixed order: vehicle manager, then account service, then dispose
    // trigger. If a provider throws, the fields set before it stay set and the later ones are left
    // untouched.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMDisposableController(instance, disposableControllerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardLiveDemoPresenter.mVehicleManager")
  public static void injectMVehicleManager(ProDashboardPresenter instance, VehicleManager mVehicleManager) {
    // The value is stored as given, with no null check; the field must be non-private for this
    // same-package write to compile.
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardLiveDemoPresenter.mUserManager")
  public static void injectMUserManager(ProDashboardPresenter instance, AccountService mUserManager) {
    // Overwrites any earlier account service on the instance.
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardLiveDemoPresenter.mDisposableController")
  public static void injectMDisposableController(ProDashboardPresenter instance, DisposeTrigger mDisposableController) {
    // Last of the three writes; a presenter reaches this point only if both earlier providers
    // returned without throwing.
    instance.mDisposableController = mDisposableController;
  }
}
