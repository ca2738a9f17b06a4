/*
 * Sets the common data source and account service fields of a RateUsView from two providers, while
 * the static helpers let generated code set either field alone with a ready value.
 */
package us.tallerio.zus.timeline.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.CommonDataSource;

@DaggerGenerated
public final class RateUsViewMembersInjector implements MembersInjector<RateUsView> {
  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public RateUsViewMembersInjector(Provider<CommonDataSource> commonDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.commonDaoProvider = commonDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(RateUsView instance) {
    // Assigns the fields directly, so they must stay visible within this package; both providers
    // are queried on every call.
    instance.mCommonDao = commonDaoProvider.get();
    instance.mUserManager = userManagerProvider.get();
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<RateUsView> create(Provider<CommonDataSource> commonDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new RateUsViewMembersInjector(commonDaoProvider, userManagerProvider);
  }

  /**
   * The signature string ties this helper to the RateUsView field it writes.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.ui.widget.RateUsView.mCommonDao")
  public static void injectMCommonDao(RateUsView instance, CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.timeline.ui.widget.RateUsView.mUserManager")
  public static void injectMUserManager(RateUsView instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
