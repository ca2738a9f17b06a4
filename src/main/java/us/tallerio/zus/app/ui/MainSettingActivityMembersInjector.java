/*
 * Fills five fields of a MainSettingActivity, covering account, vehicle, common data, debug
 * preferences and subscriptions, from providers passed in at construction. injectMembers calls
 * each provider once and passes the result to a matching static setter that assigns the field
 * directly. The fields are set in a fixed order, so a provider that throws leaves every later
 * field unset. The static setters can also be called alone, for example to put a replacement
 * object into one field.
 */
package us.tallerio.zus.app.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.debug.DebugPreferenceRepo;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class MainSettingActivityMembersInjector implements MembersInjector<MainSettingActivity> {
  /**
   * Each field holds a provider rather than an object, so a new get() is made on every injection.
   */
  private final Provider<AccountService> userManagerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<DebugPreferenceRepo> debugPreferenceRepoProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  /**
   * The five providers must be passed in this order: account, vehicle, common data, debug
   * preferences, subscription.
   */
  public MainSettingActivityMembersInjector(Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<DebugPreferenceRepo> debugPreferenceRepoProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.debugPreferenceRepoProvider = debugPreferenceRepoProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor, in the same order.
   */
  public static MembersInjector<MainSettingActivity> create(
      Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<DebugPreferenceRepo> debugPreferenceRepoProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new MainSettingActivityMembersInjector(userManagerProvider, vehicleManagerProvider, commonDaoProvider, debugPreferenceRepoProvider, subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(MainSettingActivity instance) {
    // Order of injection: user manager, vehicle manager, common data source, debug preferences,
    // subscription repository. A failure part way leaves the remaining fields at their prior
    // values.
    injectMUserManager(instance, userManagerProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMCommonDao(instance, commonDaoProvider.get());
    injectMDebugPreferenceRepo(instance, debugPreferenceRepoProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.MainSettingActivity.mUserManager")
  public static void injectMUserManager(MainSettingActivity instance, AccountService mUserManager) {
    // Writes mUserManager directly. The field cannot be private for this class to reach it.
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.MainSettingActivity.mVehicleManager")
  public static void injectMVehicleManager(MainSettingActivity instance,
      VehicleManager mVehicleManager) {
    // Writes mVehicleManager with no check on the value.
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.MainSettingActivity.mCommonDao")
  public static void injectMCommonDao(MainSettingActivity instance, CommonDataSource mCommonDao) {
    // The CommonDataSource goes into the field named mCommonDao.
    instance.mCommonDao = mCommonDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.MainSettingActivity.mDebugPreferenceRepo")
  public static void injectMDebugPreferenceRepo(MainSettingActivity instance,
      DebugPreferenceRepo mDebugPreferenceRepo) {
    // Writes mDebugPreferenceRepo. This step always runs in injectMembers, with no condition on
    // any debug setting.
    instance.mDebugPreferenceRepo = mDebugPreferenceRepo;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.MainSettingActivity.mSubscriptionDao")
  public static void injectMSubscriptionDao(MainSettingActivity instance,
      SubscriptionRepository mSubscriptionDao) {
    // The SubscriptionRepository goes into the field named mSubscriptionDao.
    instance.mSubscriptionDao = mSubscriptionDao;
  }
}
