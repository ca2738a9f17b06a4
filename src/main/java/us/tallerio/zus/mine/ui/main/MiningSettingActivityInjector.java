/*
 * Gives MiningSettingActivity its mCommonDao field from a Provider of CommonDataSource:
 * injectMembers calls get() once and passes the result to injectMCommonDao, which assigns the
 * field directly.
 */
package us.tallerio.zus.mine.ui.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;

@DaggerGenerated
public final class MiningSettingActivityInjector implements MembersInjector<MiningSettingActivity> {
  private final Provider<CommonDataSource> commonDaoProvider;

  public MiningSettingActivityInjector(Provider<CommonDataSource> commonDaoProvider) {
    this.commonDaoProvider = commonDaoProvider;
  }

  public static MembersInjector<MiningSettingActivity> create(
      Provider<CommonDataSource> commonDaoProvider) {
    return new MiningSettingActivityInjector(commonDaoProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.main.MiningSettingActivity.mCommonDao")
  public static void injectMCommonDao(MiningSettingActivity instance, CommonDataSource mCommonDao) {
    // This is a direct write, so the target field must remain non-private and named mCommonDao;
    // repeated injection replaces the earlier instance.
    instance.mCommonDao = mCommonDao;
  }

  @Override
  public void injectMembers(MiningSettingActivity instance) {
    injectMCommonDao(instance, commonDaoProvider.get());
  }
}
