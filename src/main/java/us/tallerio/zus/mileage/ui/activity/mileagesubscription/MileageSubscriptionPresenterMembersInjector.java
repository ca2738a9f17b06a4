/*
 * Writes three dependencies into the package-visible fields of an existing
 * MileageSubscriptionPresenter: mSubscriptionDao, mIVehicleManager and mMileageDao. injectMembers
 * reads all three from the Providers held by this object. The static inject methods each set one
 * field from a value the caller passes, which is how MileageSubscriptionPresenterFactory fills the
 * presenter it has just constructed. Neither route touches the view, which the presenter takes
 * through its constructor.
 */
package us.tallerio.zus.mileage.ui.activity.mileagesubscription;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mileage.data.MileageRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class MileageSubscriptionPresenterMembersInjector implements MembersInjector<MileageSubscriptionPresenter> {
  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<MileageRepository> mileageDaoProvider;

  public MileageSubscriptionPresenterMembersInjector(
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageRepository> mileageDaoProvider) {
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.mileageDaoProvider = mileageDaoProvider;
  }

  public static MembersInjector<MileageSubscriptionPresenter> create(
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageRepository> mileageDaoProvider) {
    return new MileageSubscriptionPresenterMembersInjector(
        subscriptionDaoProvider, vehicleManagerProvider, mileageDaoProvider);
  }

  @Override
  public void injectMembers(MileageSubscriptionPresenter instance) {
    // Fields are set in a fixed order: subscription, then vehicle manager, then mileage. If a
    // provider throws, the fields before it stay assigned and the rest keep their previous values.
    instance.mSubscriptionDao = subscriptionDaoProvider.get();
    instance.mIVehicleManager = vehicleManagerProvider.get();
    instance.mMileageDao = mileageDaoProvider.get();
  }

  /**
   * Each static setter assigns one field and ignores the others, so a caller using them must call
   * all three to reach the state injectMembers produces.
   */
  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionPresenter.mSubscriptionDao")
  public static void injectMSubscriptionDao(
      MileageSubscriptionPresenter instance, SubscriptionRepository subscriptionDao) {
    instance.mSubscriptionDao = subscriptionDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionPresenter.mIVehicleManager")
  public static void injectMIVehicleManager(
      MileageSubscriptionPresenter instance, VehicleManager vehicleManager) {
    instance.mIVehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionPresenter.mMileageDao")
  public static void injectMMileageDao(
      MileageSubscriptionPresenter instance, MileageRepository mileageDao) {
    instance.mMileageDao = mileageDao;
  }
}
