/*
 * Sets the CommonDataSource field of an existing SupportActivity from a Dagger provider.
 * injectMembers reads the provider once per call and passes the value to the static
 * injectMCommonDao, which only assigns the field and can be used on its own.
 */
package us.tallerio.zus.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportActivityMembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<CommonDataSource> mCommonDaoProvider;

  public SupportActivityMembersInjector(Provider<CommonDataSource> mCommonDaoProvider) {
    this.mCommonDaoProvider = mCommonDaoProvider;
  }

  public static MembersInjector<SupportActivity> create(
      Provider<CommonDataSource> mCommonDaoProvider) {
    return new SupportActivityMembersInjector(mCommonDaoProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    // The value is not checked, so a null from the provider is stored as null.
    injectMCommonDao(instance, mCommonDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.profile.SupportActivity.mCommonDao")
  public static void injectMCommonDao(SupportActivity instance, CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }
}
