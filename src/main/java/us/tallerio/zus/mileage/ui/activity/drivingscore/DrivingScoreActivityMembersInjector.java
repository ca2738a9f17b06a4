/*
 * Sets the single presenter field of a DrivingScoreActivity from one stored Provider; the field is
 * typed as the DrivingScoreContract.Presenter interface.
 */
package us.tallerio.zus.mileage.ui.activity.drivingscore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DrivingScoreActivityMembersInjector implements MembersInjector<DrivingScoreActivity> {
  private final Provider<DrivingScoreContract.Presenter> presenterProvider;

  public DrivingScoreActivityMembersInjector(
      Provider<DrivingScoreContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrivingScoreActivity> create(
      Provider<DrivingScoreContract.Presenter> presenterProvider) {
    return new DrivingScoreActivityMembersInjector(presenterProvider);
  }

  /**
   * Each call does one lookup and assigns the result through injectPresenter. The activity
   * therefore gets whatever implementation the provider is bound to, and must not use presenter
   * before this runs.
   */
  @Override
  public void injectMembers(DrivingScoreActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.drivingscore.DrivingScoreActivity.presenter")
  public static void injectPresenter(DrivingScoreActivity instance,
      DrivingScoreContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
