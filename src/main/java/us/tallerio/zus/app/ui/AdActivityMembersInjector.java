/*
 * Sets the mCommonDao field of an AdActivity with a CommonDataSource taken from a provider, as
 * Dagger's MembersInjector. The provider is asked for a value on each injectMembers call, and the
 * static setter can also be called alone.
 */
package us.tallerio.zus.app.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;

@DaggerGenerated
public final class AdActivityMembersInjector implements MembersInjector<AdActivity> {
  private final Provider<CommonDataSource> commonDaoProvider;

  public AdActivityMembersInjector(Provider<CommonDataSource> commonDaoProvider) {
    this.commonDaoProvider = commonDaoProvider;
  }

  public static MembersInjector<AdActivity> create(Provider<CommonDataSource> commonDaoProvider) {
    return new AdActivityMembersInjector(commonDaoProvider);
  }

  @Override
  public void injectMembers(AdActivity instance) {
    injectMCommonDao(instance, commonDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.AdActivity.mCommonDao")
  public static void injectMCommonDao(AdActivity instance, CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }
}
