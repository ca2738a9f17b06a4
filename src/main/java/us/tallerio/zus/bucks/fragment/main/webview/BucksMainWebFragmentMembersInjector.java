/*
 * Assigns three dependencies into the fields of a BucksMainWebFragment that already exists. The
 * injector keeps one provider per field. Each injectMembers call asks every provider for a value
 * at that moment and passes it to a public static setter, which writes the fragment's field
 * directly. Because the setters are static, one field can be set without creating an injector.
 */
package us.tallerio.zus.bucks.fragment.main.webview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class BucksMainWebFragmentMembersInjector
    implements MembersInjector<BucksMainWebFragment> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public BucksMainWebFragmentMembersInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  public static MembersInjector<BucksMainWebFragment> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new BucksMainWebFragmentMembersInjector(
        vehicleManagerProvider, userManagerProvider, subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(BucksMainWebFragment instance) {
    // Each provider is asked for a value once per call, in the order vehicle, user, subscription.
    // If one get() throws, the fields set before it keep their new values and the later fields are
    // left unchanged.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  /**
   * The setter writes the field directly, so the field must be visible from this package and must
   * not be private. A null argument is stored as it is.
   */
  @InjectedFieldSignature("us.tallerio.zus.bucks.fragment.main.webview.BucksMainWebFragment.mVehicleManager")
  public static void injectMVehicleManager(BucksMainWebFragment instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.bucks.fragment.main.webview.BucksMainWebFragment.mUserManager")
  public static void injectMUserManager(BucksMainWebFragment instance,
      AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.bucks.fragment.main.webview.BucksMainWebFragment.mSubscriptionDao")
  public static void injectMSubscriptionDao(BucksMainWebFragment instance,
      SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }
}
