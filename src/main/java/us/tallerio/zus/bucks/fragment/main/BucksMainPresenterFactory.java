package us.tallerio.zus.bucks.fragment.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

/**
 * Builds a BucksMainPresenter from four providers. The view goes to the constructor, then the
 * vehicle manager, subscription repository and account service are set as fields through
 * BucksMainPresenterInjector's static setters. Every get returns a new presenter. newInstance only
 * runs the constructor and leaves the three fields as the constructor left them.
 */
@DaggerGenerated
public final class BucksMainPresenterFactory implements Factory<BucksMainPresenter> {
  private final Provider<BucksMainContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public BucksMainPresenterFactory(
      Provider<BucksMainContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BucksMainPresenter get() {
    // The constructor receives only the view, so it cannot rely on any of the three services
    // having been set by this path; they are assigned after it returns.
    BucksMainPresenter instance = newInstance(viewProvider.get());
    BucksMainPresenterInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    BucksMainPresenterInjector.injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    // Each provider is queried once per get, in the order written. If one throws, get fails and
    // the partly filled presenter is never returned.
    BucksMainPresenterInjector.injectMUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static BucksMainPresenterFactory create(
      Provider<BucksMainContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new BucksMainPresenterFactory(viewProvider, vehicleManagerProvider, subscriptionDaoProvider, userManagerProvider);
  }

  public static BucksMainPresenter newInstance(BucksMainContract.View view) {
    return new BucksMainPresenter(view);
  }
}
