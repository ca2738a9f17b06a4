/*
 * Produces DashboardPresenter instances for Dagger by combining constructor injection with field
 * injection. get builds the presenter from the view provider and then hands each remaining field
 * to the static setters of ProDashboardContainerPresenterMembersInjector, so the field-writing
 * logic sits in one place for both classes. Every call to get asks every provider again. Whether a
 * presenter receives shared or fresh dependencies therefore depends only on how those providers
 * are scoped.
 */
package us.tallerio.zus.dashboard.main.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.dashboard.main.view.IDashboardContainerView;
import us.tallerio.zus.rx.DisposeTrigger;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

/**
 * Builds a DashboardPresenter. The view goes through the constructor, and the other
 * four dependencies are set as fields afterwards.
 */
@DaggerGenerated
public final class ProDashboardContainerPresenterFactory implements Factory<DashboardPresenter> {
  private final Provider<IDashboardContainerView> viewProvider;

  private final Provider<DisposeTrigger> disposableManagerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<CurrentVehicleProvider> vehicleProviderProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public ProDashboardContainerPresenterFactory(Provider<IDashboardContainerView> viewProvider,
      Provider<DisposeTrigger> disposableManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<CurrentVehicleProvider> vehicleProviderProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.viewProvider = viewProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleProviderProvider = vehicleProviderProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  @Override
  public DashboardPresenter get() {
    // The constructor has to run first because the setters need an existing instance; the fields
    // then follow in the same order injectMembers uses.
    DashboardPresenter instance = newInstance(viewProvider.get());
    ProDashboardContainerPresenterMembersInjector.injectMDisposableController(instance, disposableManagerProvider.get());
    ProDashboardContainerPresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    ProDashboardContainerPresenterMembersInjector.injectMVehicleProvider(instance, vehicleProviderProvider.get());
    ProDashboardContainerPresenterMembersInjector.injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers; none of them is called until get.
   */
  public static ProDashboardContainerPresenterFactory create(
      Provider<IDashboardContainerView> viewProvider,
      Provider<DisposeTrigger> disposableManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<CurrentVehicleProvider> vehicleProviderProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new ProDashboardContainerPresenterFactory(viewProvider, disposableManagerProvider, vehicleManagerProvider, vehicleProviderProvider, subscriptionDaoProvider);
  }

  /**
   * Static, so code outside Dagger can build a presenter with just a view; its other fields stay
   * unassigned until the setters are called.
   */
  public static DashboardPresenter newInstance(IDashboardContainerView view) {
    return new DashboardPresenter(view);
  }
}
