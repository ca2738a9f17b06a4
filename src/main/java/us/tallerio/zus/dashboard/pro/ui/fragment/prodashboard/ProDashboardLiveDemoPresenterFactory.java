/*
 * Builds ProDashboardPresenter objects for the live-demo binding. get() constructs the presenter
 * from the view, then uses the static field setters of
 * ProDashboardLiveDemoPresenterMembersInjector to fill in the remaining dependencies. The four
 * providers are held from construction, and each get() call reads every one of them once. Because
 * newInstance uses new, every call returns a separate presenter.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.rx.DisposeTrigger;

/**
 * Only the view reaches the ProDashboardPresenter constructor. The other three
 * dependencies are written into fields afterwards.
 */
@DaggerGenerated
public final class ProDashboardLiveDemoPresenterFactory implements Factory<ProDashboardPresenter> {
  private final Provider<ProDashboardContract.View> viewProvider;
  private final Provider<VehicleManager> vehicleManagerProvider;
  private final Provider<AccountService> userManagerProvider;
  private final Provider<DisposeTrigger> disposableControllerProvider;

  public ProDashboardLiveDemoPresenterFactory(Provider<ProDashboardContract.View> viewProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<AccountService> userManagerProvider, Provider<DisposeTrigger> disposableControllerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.disposableControllerProvider = disposableControllerProvider;
  }

  @Override
  public ProDashboardPresenter get() {
    // The presenter must exist before the setters below can write into it, so construction comes
    // first; until they run, those fields hold only what the constructor left there.
    ProDashboardPresenter instance = newInstance(viewProvider.get());
    // These setters come from the live-demo injector rather than
    // ProDashboardPresenterMembersInjector, although both write fields of the same names on the
    // same presenter type.
    ProDashboardLiveDemoPresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    ProDashboardLiveDemoPresenterMembersInjector.injectMUserManager(instance, userManagerProvider.get());
    ProDashboardLiveDemoPresenterMembersInjector.injectMDisposableController(instance, disposableControllerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static ProDashboardLiveDemoPresenterFactory create(Provider<ProDashboardContract.View> viewProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<AccountService> userManagerProvider, Provider<DisposeTrigger> disposableControllerProvider) {
    return new ProDashboardLiveDemoPresenterFactory(viewProvider, vehicleManagerProvider, userManagerProvider, disposableControllerProvider);
  }

  /**
   * Calling this alone skips all three field setters, so this class leaves the vehicle manager,
   * account service and dispose trigger unset.
   */
  public static ProDashboardPresenter newInstance(ProDashboardContract.View view) {
    return new ProDashboardPresenter(view);
  }
}
