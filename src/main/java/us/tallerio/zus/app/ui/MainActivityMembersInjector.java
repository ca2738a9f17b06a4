/*
 * Fills five fields of a MainActivity from five providers, as Dagger's MembersInjector: the
 * account service, local history manager, vehicle manager, app manager and common data source.
 * create and the constructor only store the providers. injectMembers then calls each provider once
 * and passes the result to a matching static setter.
 */
package us.tallerio.zus.app.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.IAppManager;
import us.tallerio.zus.app.domain.interfactor.LocalHistoryManager;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AccountService> userManagerProvider;

  private final Provider<LocalHistoryManager> historyManagerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<IAppManager> appManagerProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public MainActivityMembersInjector(Provider<AccountService> userManagerProvider,
      Provider<LocalHistoryManager> historyManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider, Provider<IAppManager> appManagerProvider,
      Provider<CommonDataSource> commonDaoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.commonDaoProvider = commonDaoProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AccountService> userManagerProvider,
      Provider<LocalHistoryManager> historyManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider, Provider<IAppManager> appManagerProvider,
      Provider<CommonDataSource> commonDaoProvider) {
    return new MainActivityMembersInjector(userManagerProvider, historyManagerProvider, vehicleManagerProvider, appManagerProvider, commonDaoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The fields are set one after another in this order: user, history, vehicle, app manager,
    // then common data. If one provider throws, the fields after it stay unset.
    injectMUserManager(instance, userManagerProvider.get());
    injectMHistoryManager(instance, historyManagerProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
    injectMCommonDao(instance, commonDaoProvider.get());
  }

  /**
   * The static setters each write one field and can be called alone, without going through the
   * providers.
   */
  @InjectedFieldSignature("us.tallerio.zus.app.ui.MainActivity.mUserManager")
  public static void injectMUserManager(MainActivity instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.MainActivity.mHistoryManager")
  public static void injectMHistoryManager(MainActivity instance,
      LocalHistoryManager mHistoryManager) {
    instance.mHistoryManager = mHistoryManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.MainActivity.mVehicleManager")
  public static void injectMVehicleManager(MainActivity instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.MainActivity.mAppManager")
  public static void injectMAppManager(MainActivity instance, IAppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.MainActivity.mCommonDao")
  public static void injectMCommonDao(MainActivity instance, CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }
}
