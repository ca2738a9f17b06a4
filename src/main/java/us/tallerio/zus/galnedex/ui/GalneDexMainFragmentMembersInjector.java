/*
 * Lets a GalneDexMainFragment receive its CommonDataSource either through the injector instance
 * built by create or directly through the static injectCommonDao.
 */
package us.tallerio.zus.galnedex.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;

/**
 * Injects the single commonDao field of GalneDexMainFragment. The provider is queried again on
 * each injectMembers call.
 */
@DaggerGenerated
public final class GalneDexMainFragmentMembersInjector implements MembersInjector<GalneDexMainFragment> {
  private final Provider<CommonDataSource> commonDaoProvider;

  public GalneDexMainFragmentMembersInjector(Provider<CommonDataSource> commonDaoProvider) {
    this.commonDaoProvider = commonDaoProvider;
  }

  public static MembersInjector<GalneDexMainFragment> create(
      Provider<CommonDataSource> commonDaoProvider) {
    return new GalneDexMainFragmentMembersInjector(commonDaoProvider);
  }

  @Override
  public void injectMembers(GalneDexMainFragment instance) {
    // Overwrites any value already in commonDao; whatever get returns is stored as is.
    instance.commonDao = commonDaoProvider.get();
  }

  /**
   * Takes the value itself rather than a provider, so the field can be set without any injector
   * instance.
   */
  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.GalneDexMainFragment.commonDao")
  public static void injectCommonDao(GalneDexMainFragment instance,
      CommonDataSource commonDao) {
    instance.commonDao = commonDao;
  }
}
