/*
 * Supplies ProDashboardPresenter instances. get() passes the view to the constructor, then fills
 * the vehicle manager, account service and dispose trigger through
 * ProDashboardPresenterMembersInjector's static setters. All four providers are captured at
 * creation and read only inside get(), once each per call. Every call builds a new presenter.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.rx.DisposeTrigger;

@DaggerGenerated
public final class ProDashboardPresenterFactory implements Factory<ProDashboardPresenter> {
  /**
   * The view provider feeds the constructor; the other three providers feed the field setters.
   */
  private final Provider<ProDashboardContract.View> viewProvider;
  private final Provider<VehicleManager> vehicleManagerProvider;
  private final Provider<AccountService> userManagerProvider;
  private final Provider<DisposeTrigger> disposableControllerProvider;

  public ProDashboardPresenterFactory(Provider<ProDashboardContract.View> viewProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<AccountService> userManagerProvider, Provider<DisposeTrigger> disposableControllerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.disposableControllerProvider = disposableControllerProvider;
  }

  @Override
  public ProDashboardPresenter get() {
    // The view is the only constructor argument. The other three dependencies are written
    // afterwards, so the instance is complete only when get() returns.
    ProDashboardPresenter instance = newInstance(viewProvider.get());
    // The setters run in the same order as the member injector's injectMembers, so both paths
    // assign the fields in the same sequence.
    ProDashboardPresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    ProDashboardPresenterMembersInjector.injectMUserManager(instance, userManagerProvider.get());
    ProDashboardPresenterMembersInjector.injectMDisposableController(instance, disposableControllerProvider.get());
    return instance;
  }

  public static ProDashboardPresenterFactory create(Provider<ProDashboardContract.View> viewProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<AccountService> userManagerProvider, Provider<DisposeTrigger> disposableControllerProvider) {
    return new ProDashboardPresenterFactory(viewProvider, vehicleManagerProvider, userManagerProvider, disposableControllerProvider);
  }

  /**
   * Builds the presenter with the view alone; callers using this directly get none of the three
   * field values from this class.
   */
  public static ProDashboardPresenter newInstance(ProDashboardContract.View view) {
    return new ProDashboardPresenter(view);
  }
}
