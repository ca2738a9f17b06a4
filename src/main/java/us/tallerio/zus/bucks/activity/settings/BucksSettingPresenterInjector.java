/*
 * Sets the iUserConfigManager field on an existing BucksSettingPresenter. injectMembers takes a
 * repository from the provider on each call. The static injectIUserConfigManager is also called by
 * BucksSettingPresenterFactory, so both construction paths write the field the same way.
 */
package us.tallerio.zus.bucks.activity.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.userconfig.UserConfigRepository;

@DaggerGenerated
public final class BucksSettingPresenterInjector implements MembersInjector<BucksSettingPresenter> {
  private final Provider<UserConfigRepository> iUserConfigManagerProvider;

  public BucksSettingPresenterInjector(
      Provider<UserConfigRepository> iUserConfigManagerProvider) {
    this.iUserConfigManagerProvider = iUserConfigManagerProvider;
  }

  @Override
  public void injectMembers(BucksSettingPresenter instance) {
    injectIUserConfigManager(instance, iUserConfigManagerProvider.get());
  }

  public static MembersInjector<BucksSettingPresenter> create(
      Provider<UserConfigRepository> iUserConfigManagerProvider) {
    return new BucksSettingPresenterInjector(iUserConfigManagerProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.bucks.activity.settings.BucksSettingPresenter.iUserConfigManager")
  public static void injectIUserConfigManager(
      BucksSettingPresenter instance, UserConfigRepository iUserConfigManager) {
    // Plain field write, so iUserConfigManager must not be private. Calling this again replaces
    // the stored repository.
    instance.iUserConfigManager = iUserConfigManager;
  }
}
