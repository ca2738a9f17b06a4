/*
 * Fills BucksSettingActivity's presenter field. injectMembers asks the provider for a presenter on
 * every call and stores it through the static injectPresenter, which other code may also call
 * directly with a presenter it already has.
 */
package us.tallerio.zus.bucks.activity.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BucksSettingActivityInjector implements MembersInjector<BucksSettingActivity> {
  private final Provider<BucksSettingContract.Presenter> presenterProvider;

  public BucksSettingActivityInjector(
      Provider<BucksSettingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BucksSettingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BucksSettingActivity> create(
      Provider<BucksSettingContract.Presenter> presenterProvider) {
    return new BucksSettingActivityInjector(presenterProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.bucks.activity.settings.BucksSettingActivity.presenter")
  public static void injectPresenter(
      BucksSettingActivity instance, BucksSettingContract.Presenter presenter) {
    // Plain field write, so presenter must not be private. Injecting again replaces any earlier
    // presenter.
    instance.presenter = presenter;
  }
}
