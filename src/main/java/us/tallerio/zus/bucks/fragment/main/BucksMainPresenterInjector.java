/*
 * Sets mVehicleManager, mSubscriptionDao and mUserManager on an existing BucksMainPresenter.
 * injectMembers takes one value from each provider per call and passes it to the matching static
 * setter. BucksMainPresenterFactory uses the same setters right after construction, so a presenter
 * built by the factory and one injected later receive the same three fields.
 */
package us.tallerio.zus.bucks.fragment.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class BucksMainPresenterInjector implements MembersInjector<BucksMainPresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public BucksMainPresenterInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(BucksMainPresenter instance) {
    // Setters run in declaration order. A provider that throws leaves the earlier fields already
    // written and the later ones unchanged.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<BucksMainPresenter> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new BucksMainPresenterInjector(vehicleManagerProvider, subscriptionDaoProvider, userManagerProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.bucks.fragment.main.BucksMainPresenter.mVehicleManager")
  public static void injectMVehicleManager(
      BucksMainPresenter instance, VehicleManager vehicleManager) {
    // Plain field write, so mVehicleManager must not be private. Calling this again replaces the
    // stored manager.
    instance.mVehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.bucks.fragment.main.BucksMainPresenter.mSubscriptionDao")
  public static void injectMSubscriptionDao(
      BucksMainPresenter instance, SubscriptionRepository subscriptionDao) {
    // Plain field write, so mSubscriptionDao must not be private. Calling this again replaces the
    // stored repository.
    instance.mSubscriptionDao = subscriptionDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.bucks.fragment.main.BucksMainPresenter.mUserManager")
  public static void injectMUserManager(BucksMainPresenter instance, AccountService userManager) {
    // Plain field write, so mUserManager must not be private. Calling this again replaces the
    // stored service.
    instance.mUserManager = userManager;
  }
}
