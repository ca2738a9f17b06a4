/*
 * Builds a ServiceRecordDetailsPresenter from three providers. The view goes to the constructor,
 * then the VehicleManager and SubscriptionRepository are written into fields through the static
 * setters of ServiceRecordDetailsPresenterMembersInjector. Each get() makes a new presenter and
 * calls each provider once.
 */
package us.tallerio.zus.vehiclemanagement.service.record.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class ServiceRecordDetailsPresenterFactory implements Factory<ServiceRecordDetailsPresenter> {
  private final Provider<ServiceRecordDetailsContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  /**
   * Supplies the value stored in mSubscriptionDao, which is the presenter's SubscriptionRepository
   * field.
   */
  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public ServiceRecordDetailsPresenterFactory(Provider<ServiceRecordDetailsContract.View> viewProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  @Override
  public ServiceRecordDetailsPresenter get() {
    // The providers are called in this order: view, then VehicleManager, then
    // SubscriptionRepository. The constructor runs before either field is set, so it can rely on
    // the view but not on the two injected fields.
    ServiceRecordDetailsPresenter instance = newInstance(viewProvider.get());
    ServiceRecordDetailsPresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    ServiceRecordDetailsPresenterMembersInjector.injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    return instance;
  }

  public static ServiceRecordDetailsPresenterFactory create(Provider<ServiceRecordDetailsContract.View> viewProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new ServiceRecordDetailsPresenterFactory(viewProvider, vehicleManagerProvider, subscriptionDaoProvider);
  }

  /**
   * The presenter returned here does not yet have mVehicleManager or mSubscriptionDao injected.
   */
  public static ServiceRecordDetailsPresenter newInstance(ServiceRecordDetailsContract.View view) {
    return new ServiceRecordDetailsPresenter(view);
  }
}
