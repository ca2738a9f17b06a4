/*
 * Injects a profile-setting presenter and a CommonDataSource into a ProfileSettingActivity's
 * mPresenter and mCommonDao fields, as Dagger's MembersInjector. The constructor and create only
 * keep the two providers. Each injectMembers call asks both providers for values.
 */
package us.tallerio.zus.app.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.ui.presenter.IProfileSettingPresenter;

@DaggerGenerated
public final class ProfileSettingActivityMembersInjector implements MembersInjector<ProfileSettingActivity> {
  private final Provider<IProfileSettingPresenter> presenterProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  public ProfileSettingActivityMembersInjector(
      Provider<IProfileSettingPresenter> presenterProvider,
      Provider<CommonDataSource> commonDaoProvider) {
    this.presenterProvider = presenterProvider;
    this.commonDaoProvider = commonDaoProvider;
  }

  public static MembersInjector<ProfileSettingActivity> create(
      Provider<IProfileSettingPresenter> presenterProvider,
      Provider<CommonDataSource> commonDaoProvider) {
    return new ProfileSettingActivityMembersInjector(presenterProvider, commonDaoProvider);
  }

  @Override
  public void injectMembers(ProfileSettingActivity instance) {
    // The presenter is set before the data source; if the presenter provider throws, mCommonDao
    // stays unset.
    injectMPresenter(instance, presenterProvider.get());
    injectMCommonDao(instance, commonDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.ProfileSettingActivity.mPresenter")
  public static void injectMPresenter(ProfileSettingActivity instance,
      IProfileSettingPresenter mPresenter) {
    // The static setters write one field each and can be called on their own.
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.ProfileSettingActivity.mCommonDao")
  public static void injectMCommonDao(ProfileSettingActivity instance,
      CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }
}
