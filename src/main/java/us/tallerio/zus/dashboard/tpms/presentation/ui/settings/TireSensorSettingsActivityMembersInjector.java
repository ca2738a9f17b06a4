/*
 * Fills the presenter field of an already built TireSensorSettingsActivity for Dagger. The field
 * is typed as the TireSensorSettingContract.TireSensorSettingPresenter contract rather than a
 * concrete class. injectMembers() asks the provider for a presenter each time it runs and passes
 * it to the static injectPresenter(), which writes the field directly.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TireSensorSettingsActivityMembersInjector implements MembersInjector<TireSensorSettingsActivity> {
  private final Provider<TireSensorSettingContract.TireSensorSettingPresenter> presenterProvider;

  public TireSensorSettingsActivityMembersInjector(
      Provider<TireSensorSettingContract.TireSensorSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TireSensorSettingsActivity> create(
      Provider<TireSensorSettingContract.TireSensorSettingPresenter> presenterProvider) {
    return new TireSensorSettingsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TireSensorSettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns without any check, so whatever the provider returns, null included, becomes the
   * activity's presenter.
   */
  @InjectedFieldSignature("us.tallerio.zus.dashboard.tpms.presentation.ui.settings.TireSensorSettingsActivity.presenter")
  public static void injectPresenter(
      TireSensorSettingsActivity instance,
      TireSensorSettingContract.TireSensorSettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
