/*
 * Acts as Dagger's MembersInjector for PushMessageHandler and holds one Provider for each of the
 * vehicle, account, dialog controller, dealership and common data dependencies. injectMembers asks
 * each provider for a value and hands it to a public static setter that writes one field directly.
 */
package us.tallerio.zus.app.push;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.common.PushDialogController;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.dealership.DealershipRepository;

/**
 * Sets the five injected fields of PushMessageHandler on an existing instance. The job's own constructor
 * runs first, so it never sees these fields filled.
 */
@DaggerGenerated
public final class ZusPushJobInjector implements MembersInjector<PushMessageHandler> {
  /**
   * Providers are kept rather than their values, so every injectMembers call fetches the
   * dependencies again at injection time.
   */
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<us.tallerio.zus.account.AccountService> userManagerProvider;

  private final Provider<PushDialogController> commonPushManagerProvider;

  private final Provider<DealershipRepository> dealershipManagerProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  public ZusPushJobInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<us.tallerio.zus.account.AccountService> userManagerProvider,
      Provider<PushDialogController> commonPushManagerProvider,
      Provider<DealershipRepository> dealershipManagerProvider,
      Provider<CommonDataSource> commonDaoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.commonPushManagerProvider = commonPushManagerProvider;
    this.dealershipManagerProvider = dealershipManagerProvider;
    this.commonDaoProvider = commonDaoProvider;
  }

  /**
   * Static entry point that only wraps the five providers and calls none of them.
   */
  public static MembersInjector<PushMessageHandler> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<us.tallerio.zus.account.AccountService> userManagerProvider,
      Provider<PushDialogController> commonPushManagerProvider,
      Provider<DealershipRepository> dealershipManagerProvider,
      Provider<CommonDataSource> commonDaoProvider) {
    return new ZusPushJobInjector(vehicleManagerProvider, userManagerProvider, commonPushManagerProvider, dealershipManagerProvider, commonDaoProvider);
  }

  @Override
  public void injectMembers(PushMessageHandler instance) {
    // Providers are queried in this fixed order, vehicle manager first and common data source
    // last. An exception from one leaves the earlier fields set and the later ones unset.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMCommonPushManager(instance, commonPushManagerProvider.get());
    injectMDealershipManager(instance, dealershipManagerProvider.get());
    injectMCommonDao(instance, commonDaoProvider.get());
  }

  /**
   * Each static setter writes straight to a field of PushMessageHandler without checks, so a null
   * value is stored as is, and these fields must not be private.
   */
  @InjectedFieldSignature("us.tallerio.zus.app.push.ZusPushJob.mCommonDao")
  public static void injectMCommonDao(PushMessageHandler instance, CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }

  /**
   * Can be called on its own to replace only this field on an existing handler.
   */
  @InjectedFieldSignature("us.tallerio.zus.app.push.ZusPushJob.mCommonPushManager")
  public static void injectMCommonPushManager(PushMessageHandler instance,
      PushDialogController mCommonPushManager) {
    instance.mCommonPushManager = mCommonPushManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.push.ZusPushJob.mDealershipManager")
  public static void injectMDealershipManager(PushMessageHandler instance,
      DealershipRepository mDealershipManager) {
    instance.mDealershipManager = mDealershipManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.push.ZusPushJob.mUserManager")
  public static void injectMUserManager(PushMessageHandler instance,
      us.tallerio.zus.account.AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  /**
   * This setter comes last in source order, but injectMembers still calls it first, because the
   * order of the calls in injectMembers decides the injection order.
   */
  @InjectedFieldSignature("us.tallerio.zus.app.push.ZusPushJob.mVehicleManager")
  public static void injectMVehicleManager(PushMessageHandler instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
