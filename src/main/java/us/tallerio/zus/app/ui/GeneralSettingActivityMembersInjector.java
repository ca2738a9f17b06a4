/*
 * Fills the commonDao field of a GeneralSettingActivity with a CommonDataSource taken from a
 * provider. injectMembers asks the stored provider for an instance on each call and passes it to
 * the static injectCommonDao, which writes the field directly, so that field cannot be private.
 */
package us.tallerio.zus.app.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;

@DaggerGenerated
public final class GeneralSettingActivityMembersInjector implements MembersInjector<GeneralSettingActivity> {
  private final Provider<CommonDataSource> commonDaoProvider;

  public GeneralSettingActivityMembersInjector(Provider<CommonDataSource> commonDaoProvider) {
    this.commonDaoProvider = commonDaoProvider;
  }

  public static MembersInjector<GeneralSettingActivity> create(
      Provider<CommonDataSource> commonDaoProvider) {
    return new GeneralSettingActivityMembersInjector(commonDaoProvider);
  }

  @Override
  public void injectMembers(GeneralSettingActivity instance) {
    // A new get() runs on every injection. Whether it returns the same object each time depends on
    // how the provider is scoped.
    injectCommonDao(instance, commonDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.GeneralSettingActivity.commonDao")
  public static void injectCommonDao(GeneralSettingActivity instance,
      CommonDataSource commonDao) {
    // A plain field write. Whatever value the caller passes, null included, is stored as is.
    instance.commonDao = commonDao;
  }
}
