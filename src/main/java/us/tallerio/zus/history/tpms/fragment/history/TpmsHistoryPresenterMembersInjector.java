/*
 * Writes the mIVehicleManager and mSubscriptionDao fields of a TpmsHistoryPresenter that already
 * exists. injectMembers takes one value from each stored Provider, the vehicle manager first and
 * then the repository, and routes both through the two static setters. TpmsHistoryPresenterFactory
 * calls the same setters right after building a presenter, so both paths fill the fields in the
 * same way.
 */
package us.tallerio.zus.history.tpms.fragment.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class TpmsHistoryPresenterMembersInjector implements MembersInjector<TpmsHistoryPresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public TpmsHistoryPresenterMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  public static MembersInjector<TpmsHistoryPresenter> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new TpmsHistoryPresenterMembersInjector(vehicleManagerProvider, subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(TpmsHistoryPresenter instance) {
    // The manager is fetched and set before the repository. If the second Provider throws, the
    // presenter keeps the new manager while mSubscriptionDao keeps whatever it held before.
    injectMIVehicleManager(instance, vehicleManagerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.history.tpms.fragment.history.TpmsHistoryPresenter.mIVehicleManager")
  public static void injectMIVehicleManager(
      TpmsHistoryPresenter instance, VehicleManager vehicleManager) {
    instance.mIVehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.history.tpms.fragment.history.TpmsHistoryPresenter.mSubscriptionDao")
  public static void injectMSubscriptionDao(
      TpmsHistoryPresenter instance, SubscriptionRepository subscriptionDao) {
    instance.mSubscriptionDao = subscriptionDao;
  }
}
