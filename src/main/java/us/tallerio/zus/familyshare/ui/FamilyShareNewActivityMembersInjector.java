/*
 * Dagger members injector that fills six fields of FamilyShareNewActivity from providers given at
 * creation. injectMembers calls each provider's get() once and passes the result to a static
 * inject method, which assigns the field directly; other generated code can also call those static
 * methods on their own. The activity fields must therefore be reachable from this package and not
 * private. Provider names do not always match their types: networkManagerProvider yields a
 * NetworkChecker, userManagerProvider an AccountService and subscriptionDaoProvider a
 * SubscriptionRepository.
 */
package us.tallerio.zus.familyshare.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.NetworkChecker;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class FamilyShareNewActivityMembersInjector
    implements MembersInjector<FamilyShareNewActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<CurrentVehicleProvider> currentVehicleProviderProvider;

  private final Provider<NetworkChecker> networkManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<FamilyShareContract.Presenter> presenterProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public FamilyShareNewActivityMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider,
      Provider<NetworkChecker> networkManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<FamilyShareContract.Presenter> presenterProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.currentVehicleProviderProvider = currentVehicleProviderProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  /**
   * Returns a new injector on each call; the argument order matches the constructor and must stay
   * in step with it.
   */
  public static MembersInjector<FamilyShareNewActivity> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider,
      Provider<NetworkChecker> networkManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<FamilyShareContract.Presenter> presenterProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new FamilyShareNewActivityMembersInjector(
        vehicleManagerProvider,
        currentVehicleProviderProvider,
        networkManagerProvider,
        userManagerProvider,
        presenterProvider,
        subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(FamilyShareNewActivity instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMCurrentVehicleProvider(instance, currentVehicleProviderProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  /**
   * The annotation string names the exact target field, so renaming the field in the activity
   * means changing this string and the assignment together.
   */
  @InjectedFieldSignature("us.tallerio.zus.familyshare.ui.FamilyShareNewActivity.mVehicleManager")
  public static void injectMVehicleManager(
      FamilyShareNewActivity instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature(
      "us.tallerio.zus.familyshare.ui.FamilyShareNewActivity.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(
      FamilyShareNewActivity instance, CurrentVehicleProvider mCurrentVehicleProvider) {
    instance.mCurrentVehicleProvider = mCurrentVehicleProvider;
  }

  @InjectedFieldSignature("us.tallerio.zus.familyshare.ui.FamilyShareNewActivity.networkManager")
  public static void injectNetworkManager(
      FamilyShareNewActivity instance, NetworkChecker networkManager) {
    instance.networkManager = networkManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.familyshare.ui.FamilyShareNewActivity.mUserManager")
  public static void injectMUserManager(
      FamilyShareNewActivity instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  /**
   * Assigned after the vehicle, network and account fields, but each assignment is independent and
   * reads none of the others.
   */
  @InjectedFieldSignature("us.tallerio.zus.familyshare.ui.FamilyShareNewActivity.presenter")
  public static void injectPresenter(
      FamilyShareNewActivity instance, FamilyShareContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("us.tallerio.zus.familyshare.ui.FamilyShareNewActivity.mSubscriptionDao")
  public static void injectMSubscriptionDao(
      FamilyShareNewActivity instance, SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }
}
