/*
 * Dagger members injector for the subscription activity that fills two fields, the subscription
 * repository and the vehicle manager, each from its own provider. create and the constructor only
 * store the providers, and nothing is resolved until injectMembers runs. The static setters write
 * the fields directly, so both fields must stay non-private and be visible from this package.
 */
package us.tallerio.zus.subscription.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class SubscriptionActivityMembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public SubscriptionActivityMembersInjector(
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<SubscriptionActivity> create(
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new SubscriptionActivityMembersInjector(subscriptionDaoProvider, vehicleManagerProvider);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    // The repository is set before the vehicle manager. Each provider is called once per
    // injection, so whether instances are shared depends on the provider's scope.
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.subscription.ui.SubscriptionActivity.mSubscriptionDao")
  public static void injectMSubscriptionDao(SubscriptionActivity instance,
      SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.subscription.ui.SubscriptionActivity.mVehicleManager")
  public static void injectMVehicleManager(SubscriptionActivity instance,
      VehicleManager mVehicleManager) {
    // A plain field write, so a null from the provider is stored without complaint.
    instance.mVehicleManager = mVehicleManager;
  }
}
