package us.tallerio.zus.bucks.activity.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.userconfig.UserConfigRepository;

/**
 * Builds a BucksSettingPresenter in two steps: it constructs the presenter with the view, then
 * sets its iUserConfigManager field through BucksSettingPresenterInjector. Callers of get receive
 * both dependencies, while newInstance on its own leaves the field as the constructor left it.
 */
@DaggerGenerated
public final class BucksSettingPresenterFactory implements Factory<BucksSettingPresenter> {
  private final Provider<BucksSettingContract.View> viewProvider;

  private final Provider<UserConfigRepository> iUserConfigManagerProvider;

  public BucksSettingPresenterFactory(
      Provider<BucksSettingContract.View> viewProvider,
      Provider<UserConfigRepository> iUserConfigManagerProvider) {
    this.viewProvider = viewProvider;
    this.iUserConfigManagerProvider = iUserConfigManagerProvider;
  }

  @Override
  public BucksSettingPresenter get() {
    BucksSettingPresenter instance = newInstance(viewProvider.get());
    // Field injection runs only after the constructor returns, so the presenter's constructor
    // cannot rely on iUserConfigManager having been set by this path.
    BucksSettingPresenterInjector.injectIUserConfigManager(instance, iUserConfigManagerProvider.get());
    return instance;
  }

  public static BucksSettingPresenterFactory create(
      Provider<BucksSettingContract.View> viewProvider,
      Provider<UserConfigRepository> iUserConfigManagerProvider) {
    return new BucksSettingPresenterFactory(viewProvider, iUserConfigManagerProvider);
  }

  public static BucksSettingPresenter newInstance(BucksSettingContract.View view) {
    return new BucksSettingPresenter(view);
  }
}
