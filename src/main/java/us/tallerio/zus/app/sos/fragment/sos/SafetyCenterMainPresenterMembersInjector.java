/*
 * Fills six fields of an already constructed SafetyCenterMainPresenter from stored providers.
 * injectMembers fetches one value per provider per call and passes each to its own static setter,
 * in this order: vehicle manager, RsaApi, vehicle data source, account service, common data
 * source, subscription repository. SafetyCenterMainPresenterFactory also calls the static setters
 * directly, right after construction, so both paths assign the same fields. No state is kept
 * beyond the six providers captured at construction.
 */
package us.tallerio.zus.app.sos.fragment.sos;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import rsa.RsaApi;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.VehicleDataSource;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class SafetyCenterMainPresenterMembersInjector implements MembersInjector<SafetyCenterMainPresenter> {
  private final Provider<us.tallerio.zus.app.domain.interfactor.VehicleManager> vehicleManagerProvider;

  private final Provider<RsaApi> sosDataManagerProvider;

  private final Provider<VehicleDataSource> vehicleDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  /**
   * Only stores the providers; none of them is queried until injectMembers runs.
   */
  public SafetyCenterMainPresenterMembersInjector(
      Provider<us.tallerio.zus.app.domain.interfactor.VehicleManager> vehicleManagerProvider,
      Provider<RsaApi> sosDataManagerProvider, Provider<VehicleDataSource> vehicleDaoProvider,
      Provider<AccountService> userManagerProvider, Provider<CommonDataSource> commonDaoProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.sosDataManagerProvider = sosDataManagerProvider;
    this.vehicleDaoProvider = vehicleDaoProvider;
    this.userManagerProvider = userManagerProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  public static MembersInjector<SafetyCenterMainPresenter> create(
      Provider<us.tallerio.zus.app.domain.interfactor.VehicleManager> vehicleManagerProvider,
      Provider<RsaApi> sosDataManagerProvider, Provider<VehicleDataSource> vehicleDaoProvider,
      Provider<AccountService> userManagerProvider, Provider<CommonDataSource> commonDaoProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new SafetyCenterMainPresenterMembersInjector(vehicleManagerProvider, sosDataManagerProvider, vehicleDaoProvider, userManagerProvider, commonDaoProvider, subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(SafetyCenterMainPresenter instance) {
    // Each call queries all six providers again, so running injectMembers twice replaces every
    // field with fresh results from the providers.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMSOSDataManager(instance, sosDataManagerProvider.get());
    injectMVehicleDao(instance, vehicleDaoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMCommonDao(instance, commonDaoProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  /**
   * Each setter below is a plain, unchecked assignment into the non-private field named in its
   * InjectedFieldSignature; a null argument is stored unchanged and overwrites the previous value.
   */
  @InjectedFieldSignature("us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainPresenter.mVehicleManager")
  public static void injectMVehicleManager(SafetyCenterMainPresenter instance,
      us.tallerio.zus.app.domain.interfactor.VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainPresenter.mSOSDataManager")
  public static void injectMSOSDataManager(SafetyCenterMainPresenter instance,
      RsaApi mSOSDataManager) {
    // The RsaApi is stored under the field name mSOSDataManager; the setter name follows that
    // field, not the type.
    instance.mSOSDataManager = mSOSDataManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainPresenter.mVehicleDao")
  public static void injectMVehicleDao(SafetyCenterMainPresenter instance,
      VehicleDataSource mVehicleDao) {
    instance.mVehicleDao = mVehicleDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainPresenter.mUserManager")
  public static void injectMUserManager(SafetyCenterMainPresenter instance,
      AccountService mUserManager) {
    // The AccountService is stored in the field mUserManager, matching the field name in the
    // annotation.
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainPresenter.mCommonDao")
  public static void injectMCommonDao(SafetyCenterMainPresenter instance,
      CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainPresenter.mSubscriptionDao")
  public static void injectMSubscriptionDao(SafetyCenterMainPresenter instance,
      SubscriptionRepository mSubscriptionDao) {
    // Last of the six assignments made by injectMembers; after it, every field-injected dependency
    // of the presenter is set.
    instance.mSubscriptionDao = mSubscriptionDao;
  }
}
