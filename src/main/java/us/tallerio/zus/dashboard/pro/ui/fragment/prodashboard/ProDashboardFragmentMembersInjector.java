/*
 * Sets the fragment's mCommonDao field from a CommonDataSource provider, without going through any
 * constructor. injectMembers takes one value from the provider per call and passes it to the
 * static setter, which other code can also call directly.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;

@DaggerGenerated
public final class ProDashboardFragmentMembersInjector implements MembersInjector<ProDashboardFragment> {
  private final Provider<CommonDataSource> commonDaoProvider;

  public ProDashboardFragmentMembersInjector(Provider<CommonDataSource> commonDaoProvider) {
    this.commonDaoProvider = commonDaoProvider;
  }

  public static MembersInjector<ProDashboardFragment> create(Provider<CommonDataSource> commonDaoProvider) {
    return new ProDashboardFragmentMembersInjector(commonDaoProvider);
  }

  @Override
  public void injectMembers(ProDashboardFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice replaces the
    // earlier value with whatever the provider returns next.
    injectMCommonDao(instance, commonDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardFragment.mCommonDao")
  public static void injectMCommonDao(ProDashboardFragment instance, CommonDataSource mCommonDao) {
    // This is a direct field write, so mCommonDao must stay non-private for the assignment to
    // compile from this package.
    instance.mCommonDao = mCommonDao;
  }
}
