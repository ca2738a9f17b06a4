/*
 * Gives a VoltageSettingActivity its presenter. The injector stores one presenter provider.
 * injectMembers asks that provider for a VoltageSettingContract.Presenter and passes it to the
 * static injectPresenter, which writes the activity's presenter field and can be used alone when a
 * presenter is already at hand.
 */
package us.tallerio.zus.dashboard.voltage.activity.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VoltageSettingActivityInjector implements MembersInjector<VoltageSettingActivity> {
  private final Provider<VoltageSettingContract.Presenter> presenterProvider;

  public VoltageSettingActivityInjector(
      Provider<VoltageSettingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoltageSettingActivity> create(
      Provider<VoltageSettingContract.Presenter> presenterProvider) {
    return new VoltageSettingActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoltageSettingActivity instance) {
    // The provider is asked again on every injection.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.voltage.activity.setting.VoltageSettingActivity.presenter")
  public static void injectPresenter(VoltageSettingActivity instance,
      VoltageSettingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
