package us.tallerio.zus.dashboard.main.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.rx.DisposeTrigger;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

/**
 * Sets DashboardPresenter's injected fields, in declaration order.
 */
@DaggerGenerated
public final class DashboardPresenterMembersInjector implements MembersInjector<DashboardPresenter> {
  private final Provider<DisposeTrigger> disposableControllerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<CurrentVehicleProvider> vehicleProviderProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public DashboardPresenterMembersInjector(Provider<DisposeTrigger> disposableControllerProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<CurrentVehicleProvider> vehicleProviderProvider, Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.disposableControllerProvider = disposableControllerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleProviderProvider = vehicleProviderProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  public static MembersInjector<DashboardPresenter> create(Provider<DisposeTrigger> disposableControllerProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<CurrentVehicleProvider> vehicleProviderProvider, Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new DashboardPresenterMembersInjector(disposableControllerProvider, vehicleManagerProvider, vehicleProviderProvider, subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(DashboardPresenter instance) {
    injectMDisposableController(instance, disposableControllerProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMVehicleProvider(instance, vehicleProviderProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.presenter.DashboardPresenter.mDisposableController")
  public static void injectMDisposableController(DashboardPresenter instance, DisposeTrigger mDisposableController) {
    instance.mDisposableController = mDisposableController;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.presenter.DashboardPresenter.mVehicleManager")
  public static void injectMVehicleManager(DashboardPresenter instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.presenter.DashboardPresenter.mVehicleProvider")
  public static void injectMVehicleProvider(DashboardPresenter instance, CurrentVehicleProvider mVehicleProvider) {
    instance.mVehicleProvider = mVehicleProvider;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.presenter.DashboardPresenter.mSubscriptionDao")
  public static void injectMSubscriptionDao(DashboardPresenter instance, SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }
}
