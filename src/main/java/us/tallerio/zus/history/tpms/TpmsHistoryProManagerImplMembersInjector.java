/*
 * Dagger members injector that sets mRealTimeDao and mUserManager on the TpmsHistoryRepository of
 * this package. The first field holds the tpmsv2.data class with the same simple name, so that
 * type is written fully qualified. injectMembers queries each provider once and assigns the two
 * fields in that order. TpmsHistoryProManagerImplFactory also calls the static inject methods
 * directly after construction.
 */
package us.tallerio.zus.history.tpms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class TpmsHistoryProManagerImplMembersInjector implements
    MembersInjector<TpmsHistoryRepository> {
  private final Provider<us.tallerio.zus.history.tpmsv2.data.TpmsHistoryRepository> realTimeDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  /**
   * Providers are stored unresolved until injectMembers runs.
   */
  public TpmsHistoryProManagerImplMembersInjector(
      Provider<us.tallerio.zus.history.tpmsv2.data.TpmsHistoryRepository> realTimeDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.realTimeDaoProvider = realTimeDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<TpmsHistoryRepository> create(
      Provider<us.tallerio.zus.history.tpmsv2.data.TpmsHistoryRepository> realTimeDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new TpmsHistoryProManagerImplMembersInjector(realTimeDaoProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(TpmsHistoryRepository instance) {
    injectMRealTimeDao(instance, realTimeDaoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  /**
   * The signature string must name the target field exactly, and direct assignment requires the
   * field to be non-private and reachable from this package.
   */
  @InjectedFieldSignature("us.tallerio.zus.history.tpms.TpmsHistoryRepository.mRealTimeDao")
  public static void injectMRealTimeDao(
      TpmsHistoryRepository instance, us.tallerio.zus.history.tpmsv2.data.TpmsHistoryRepository mRealTimeDao) {
    instance.mRealTimeDao = mRealTimeDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.history.tpms.TpmsHistoryRepository.mUserManager")
  public static void injectMUserManager(
      TpmsHistoryRepository instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
