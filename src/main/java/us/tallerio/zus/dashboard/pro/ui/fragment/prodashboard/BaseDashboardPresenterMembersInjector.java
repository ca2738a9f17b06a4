package us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.rx.DisposeTrigger;

/**
 * Sets ProDashboardPresenterImpl's vehicle manager, account service and dispose trigger.
 */
@DaggerGenerated
public final class BaseDashboardPresenterMembersInjector implements MembersInjector<ProDashboardPresenterImpl> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<DisposeTrigger> disposableControllerProvider;

  public BaseDashboardPresenterMembersInjector(Provider<VehicleManager> vehicleManagerProvider, Provider<AccountService> userManagerProvider, Provider<DisposeTrigger> disposableControllerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.disposableControllerProvider = disposableControllerProvider;
  }

  public static MembersInjector<ProDashboardPresenterImpl> create(Provider<VehicleManager> vehicleManagerProvider, Provider<AccountService> userManagerProvider, Provider<DisposeTrigger> disposableControllerProvider) {
    return new BaseDashboardPresenterMembersInjector(vehicleManagerProvider, userManagerProvider, disposableControllerProvider);
  }

  @Override
  public void injectMembers(ProDashboardPresenterImpl instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMDisposableController(instance, disposableControllerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardPresenterImpl.mVehicleManager")
  public static void injectMVehicleManager(ProDashboardPresenterImpl instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardPresenterImpl.mUserManager")
  public static void injectMUserManager(ProDashboardPresenterImpl instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardPresenterImpl.mDisposableController")
  public static void injectMDisposableController(ProDashboardPresenterImpl instance, DisposeTrigger mDisposableController) {
    instance.mDisposableController = mDisposableController;
  }
}
