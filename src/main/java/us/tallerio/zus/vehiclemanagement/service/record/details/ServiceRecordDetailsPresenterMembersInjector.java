/*
 * Injects two fields, mVehicleManager and mSubscriptionDao, into a ServiceRecordDetailsPresenter
 * that is already constructed. injectMembers reads both providers and hands each value to its own
 * static setter. The presenter's factory calls these same setters after construction, in the same
 * order.
 */
package us.tallerio.zus.vehiclemanagement.service.record.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class ServiceRecordDetailsPresenterMembersInjector implements MembersInjector<ServiceRecordDetailsPresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public ServiceRecordDetailsPresenterMembersInjector(Provider<VehicleManager> vehicleManagerProvider, Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  @Override
  public void injectMembers(ServiceRecordDetailsPresenter instance) {
    // The VehicleManager is set before the SubscriptionRepository. If the first provider throws,
    // this call writes neither field.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  public static MembersInjector<ServiceRecordDetailsPresenter> create(Provider<VehicleManager> vehicleManagerProvider, Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new ServiceRecordDetailsPresenterMembersInjector(vehicleManagerProvider, subscriptionDaoProvider);
  }

  /**
   * Stores the repository as given, including null. The field must be visible from this package
   * for the assignment to compile.
   */
  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.service.record.details.ServiceRecordDetailsPresenter.mSubscriptionDao")
  public static void injectMSubscriptionDao(ServiceRecordDetailsPresenter instance,
      SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }

  /**
   * Overwrites any VehicleManager already on the presenter. The two setters are independent, so
   * either can be called on its own.
   */
  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.service.record.details.ServiceRecordDetailsPresenter.mVehicleManager")
  public static void injectMVehicleManager(ServiceRecordDetailsPresenter instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
