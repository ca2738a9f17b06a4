/*
 * Writes the field dependencies into a DashboardPresenter. injectMembers does it all at once, and
 * the public static setters do it one field at a time; ProDashboardContainerPresenterFactory calls
 * the setters right after constructing a presenter. Each setter is a plain assignment to a
 * presenter field, so those fields must be accessible from this package. The annotation on each
 * setter names the field it fills.
 */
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
 * Injects the four field dependencies of a DashboardPresenter that already exists. The
 * view is not handled here because it is passed to the constructor.
 */
@DaggerGenerated
public final class ProDashboardContainerPresenterMembersInjector implements MembersInjector<DashboardPresenter> {
  private final Provider<DisposeTrigger> disposableManagerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<CurrentVehicleProvider> vehicleProviderProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  /**
   * Keeps providers rather than values, so each injection gets its dependencies at the moment it
   * happens.
   */
  public ProDashboardContainerPresenterMembersInjector(
      Provider<DisposeTrigger> disposableManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<CurrentVehicleProvider> vehicleProviderProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleProviderProvider = vehicleProviderProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  @Override
  public void injectMembers(DashboardPresenter instance) {
    // Pulls a value from each provider on every call, so injecting the same presenter twice
    // replaces all four fields with whatever the providers return the second time.
    injectMDisposableController(instance, disposableManagerProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMVehicleProvider(instance, vehicleProviderProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  /**
   * Captures the providers only; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<DashboardPresenter> create(
      Provider<DisposeTrigger> disposableManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<CurrentVehicleProvider> vehicleProviderProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new ProDashboardContainerPresenterMembersInjector(disposableManagerProvider, vehicleManagerProvider, vehicleProviderProvider, subscriptionDaoProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.presenter.ProDashboardContainerPresenter.mDisposableController")
  public static void injectMDisposableController(DashboardPresenter instance,
      DisposeTrigger mDisposableController) {
    // Overwrites any earlier value without a null check; the other three setters behave the same
    // way.
    instance.mDisposableController = mDisposableController;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.presenter.ProDashboardContainerPresenter.mVehicleManager")
  public static void injectMVehicleManager(DashboardPresenter instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.presenter.ProDashboardContainerPresenter.mVehicleProvider")
  public static void injectMVehicleProvider(DashboardPresenter instance,
      CurrentVehicleProvider mVehicleProvider) {
    instance.mVehicleProvider = mVehicleProvider;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.presenter.ProDashboardContainerPresenter.mSubscriptionDao")
  public static void injectMSubscriptionDao(DashboardPresenter instance,
      SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }
}
