/*
 * Equips a GalneDexSettingActivity with a VehicleManager, an AccountService, a CommonDataSource
 * and a UserConfigRepository. The constructor and create take the four providers in the same order
 * in which injectMembers later writes the fields. Because the assignments run one after another, a
 * provider that throws leaves every later field unset for that call while earlier ones keep their
 * new values. The four static methods each set one field from a ready value and can be used in any
 * order.
 */
package us.tallerio.zus.galnedex.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.userconfig.UserConfigRepository;
import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

/**
 * Fills four fields of GalneDexSettingActivity. Every injectMembers call reads every provider
 * again, so whether instances are shared depends on each provider's scope.
 */
@DaggerGenerated
public final class GalneDexSettingActivityMembersInjector implements MembersInjector<GalneDexSettingActivity> {
  /**
   * Source of mVehicleManager, the first field written during injection.
   */
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  /**
   * Source of mUserConfigManager, the last field written, so it is set only if the three providers
   * before it returned without throwing.
   */
  private final Provider<UserConfigRepository> userConfigManagerProvider;

  /**
   * Only stores the four providers; no provider is called until injectMembers runs.
   */
  public GalneDexSettingActivityMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<UserConfigRepository> userConfigManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.userConfigManagerProvider = userConfigManagerProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order, so swapping two arguments
   * of the same type here would swap them in the injector too.
   */
  public static MembersInjector<GalneDexSettingActivity> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<UserConfigRepository> userConfigManagerProvider) {
    return new GalneDexSettingActivityMembersInjector(
        vehicleManagerProvider, userManagerProvider, commonDaoProvider, userConfigManagerProvider);
  }

  @Override
  public void injectMembers(GalneDexSettingActivity instance) {
    // Order of writes: vehicle manager, account service, commonDao, user config repository; for
    // example, if commonDaoProvider throws, mVehicleManager and mUserManager are already set but
    // commonDao and mUserConfigManager are not.
    instance.mVehicleManager = vehicleManagerProvider.get();
    instance.mUserManager = userManagerProvider.get();
    instance.commonDao = commonDaoProvider.get();
    instance.mUserConfigManager = userConfigManagerProvider.get();
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.GalneDexSettingActivity.mVehicleManager")
  public static void injectMVehicleManager(GalneDexSettingActivity instance,
      VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.GalneDexSettingActivity.mUserManager")
  public static void injectMUserManager(GalneDexSettingActivity instance,
      AccountService userManager) {
    instance.mUserManager = userManager;
  }

  /**
   * Sets commonDao from the argument alone; the other three fields stay as they were.
   */
  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.GalneDexSettingActivity.commonDao")
  public static void injectCommonDao(GalneDexSettingActivity instance,
      CommonDataSource commonDao) {
    instance.commonDao = commonDao;
  }

  /**
   * Sets mUserConfigManager without going through userConfigManagerProvider.
   */
  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.GalneDexSettingActivity.mUserConfigManager")
  public static void injectMUserConfigManager(GalneDexSettingActivity instance,
      UserConfigRepository userConfigManager) {
    instance.mUserConfigManager = userConfigManager;
  }
}
