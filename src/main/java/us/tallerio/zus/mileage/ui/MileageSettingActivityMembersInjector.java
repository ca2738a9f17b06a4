/*
 * Fills six dependency fields of a MileageSettingActivity that was constructed elsewhere: account
 * service, vehicle manager, common data source, subscription repository, mileage repository and
 * current-vehicle provider. One Provider per field is stored at construction. injectMembers asks
 * each provider for a value in that order and passes it to a static setter that assigns one field.
 * The setters are public and static so other generated code can set fields one by one.
 */
package us.tallerio.zus.mileage.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mileage.data.MileageRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class MileageSettingActivityMembersInjector implements MembersInjector<MileageSettingActivity> {
  /**
   * Its value goes into mIUserManager; the provider and field names differ.
   */
  private final Provider<AccountService> userManagerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  /**
   * Supplies the CommonDataSource stored in commonDao, the only field here without the m prefix.
   */
  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<MileageRepository> mileageRepoProvider;

  /**
   * A Provider of the CurrentVehicleProvider type, hence the doubled word.
   */
  private final Provider<CurrentVehicleProvider> currentVehicleProviderProvider;

  public MileageSettingActivityMembersInjector(
      Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<MileageRepository> mileageRepoProvider,
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider) {
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.mileageRepoProvider = mileageRepoProvider;
    this.currentVehicleProviderProvider = currentVehicleProviderProvider;
  }

  /**
   * Static factory that mirrors the constructor; all six parameters have distinct types, so the
   * compiler rejects a swapped pair.
   */
  public static MembersInjector<MileageSettingActivity> create(
      Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<MileageRepository> mileageRepoProvider,
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider) {
    return new MileageSettingActivityMembersInjector(userManagerProvider, vehicleManagerProvider, commonDaoProvider, subscriptionDaoProvider, mileageRepoProvider, currentVehicleProviderProvider);
  }

  @Override
  public void injectMembers(MileageSettingActivity instance) {
    // Fields are set one after another in this fixed order; if a get throws, the fields after it
    // keep their previous values.
    injectMIUserManager(instance, userManagerProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectCommonDao(instance, commonDaoProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    injectMMileageRepo(instance, mileageRepoProvider.get());
    // The current-vehicle provider is fetched last, so it is in place only after all five other
    // fields are set.
    injectMCurrentVehicleProvider(instance, currentVehicleProviderProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.MileageSettingActivity.mIUserManager")
  public static void injectMIUserManager(
      MileageSettingActivity instance, AccountService mIUserManager) {
    // Static so callers can set just this field without building the injector.
    instance.mIUserManager = mIUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.MileageSettingActivity.mVehicleManager")
  public static void injectMVehicleManager(
      MileageSettingActivity instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.MileageSettingActivity.commonDao")
  public static void injectCommonDao(MileageSettingActivity instance, CommonDataSource commonDao) {
    // Like every setter here, a plain field write with no null check; the field must be visible to
    // this package.
    instance.commonDao = commonDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.MileageSettingActivity.mSubscriptionDao")
  public static void injectMSubscriptionDao(
      MileageSettingActivity instance, SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.MileageSettingActivity.mMileageRepo")
  public static void injectMMileageRepo(
      MileageSettingActivity instance, MileageRepository mMileageRepo) {
    instance.mMileageRepo = mMileageRepo;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.MileageSettingActivity.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(
      MileageSettingActivity instance, CurrentVehicleProvider mCurrentVehicleProvider) {
    instance.mCurrentVehicleProvider = mCurrentVehicleProvider;
  }
}
