package us.tallerio.zus.history.tpms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.history.tpmsv2.data.TpmsRealTimeDao;

/**
 * Sets the DAO and account fields on an existing manager. The factory reuses its static setters
 * after constructing one.
 */
@DaggerGenerated
public final class TpmsHistoryProManagerImplMembersInjector implements
    MembersInjector<TpmsHistoryProManagerImpl> {
  private final Provider<TpmsRealTimeDao> realTimeDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public TpmsHistoryProManagerImplMembersInjector(
      Provider<TpmsRealTimeDao> realTimeDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.realTimeDaoProvider = realTimeDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<TpmsHistoryProManagerImpl> create(
      Provider<TpmsRealTimeDao> realTimeDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new TpmsHistoryProManagerImplMembersInjector(realTimeDaoProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(TpmsHistoryProManagerImpl instance) {
    // The DAO is set before the account service. Each provider is asked once per injection.
    injectMRealTimeDao(instance, realTimeDaoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  /**
   * The annotation string must match the field name mRealTimeDao written below.
   */
  @InjectedFieldSignature("us.tallerio.zus.history.tpms.TpmsHistoryProManagerImpl.mRealTimeDao")
  public static void injectMRealTimeDao(
      TpmsHistoryProManagerImpl instance, TpmsRealTimeDao mRealTimeDao) {
    instance.mRealTimeDao = mRealTimeDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.history.tpms.TpmsHistoryProManagerImpl.mUserManager")
  public static void injectMUserManager(
      TpmsHistoryProManagerImpl instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
