package us.tallerio.zus.bucks.fragment.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

/**
 * Sets three service fields on a BucksMainContainerFragment: mVehicleManager, mSubscriptionDao and
 * mUserManager. The fragment gets no presenter here, only the services. injectMembers takes one
 * value from each provider per call and hands it to the matching static setter.
 * BucksMainPresenterInjector takes the same three provider types for BucksMainPresenter; whether
 * the fragment and its presenter end up sharing instances depends on how those providers are
 * scoped.
 */
@DaggerGenerated
public final class BucksMainContainerFragmentInjector implements MembersInjector<BucksMainContainerFragment> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public BucksMainContainerFragmentInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Fields are written in declaration order. If a provider throws part way, the fields set before
   * it keep their new values and the later ones stay as they were.
   */
  @Override
  public void injectMembers(BucksMainContainerFragment instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<BucksMainContainerFragment> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new BucksMainContainerFragmentInjector(vehicleManagerProvider, subscriptionDaoProvider, userManagerProvider);
  }

  /**
   * Plain field write, so mVehicleManager must not be private. Calling this again replaces the
   * stored manager.
   */
  @InjectedFieldSignature("us.tallerio.zus.bucks.fragment.main.BucksMainContainerFragment.mVehicleManager")
  public static void injectMVehicleManager(
      BucksMainContainerFragment instance, VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }

  /**
   * Plain field write, so mSubscriptionDao must not be private. Calling this again replaces the
   * stored repository.
   */
  @InjectedFieldSignature("us.tallerio.zus.bucks.fragment.main.BucksMainContainerFragment.mSubscriptionDao")
  public static void injectMSubscriptionDao(
      BucksMainContainerFragment instance, SubscriptionRepository subscriptionDao) {
    instance.mSubscriptionDao = subscriptionDao;
  }

  /**
   * Plain field write, so mUserManager must not be private. Calling this again replaces the stored
   * service.
   */
  @InjectedFieldSignature("us.tallerio.zus.bucks.fragment.main.BucksMainContainerFragment.mUserManager")
  public static void injectMUserManager(
      BucksMainContainerFragment instance, AccountService userManager) {
    instance.mUserManager = userManager;
  }
}
