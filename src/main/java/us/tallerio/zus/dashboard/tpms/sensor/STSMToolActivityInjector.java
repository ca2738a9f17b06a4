/*
 * Sets the presenter field of an STSMToolActivity from a presenter provider. The constructor and
 * create only store the provider. Each injectMembers call asks the provider for a presenter and
 * hands it to the static injectPresenter, which can also be called on its own with a presenter
 * already at hand.
 */
package us.tallerio.zus.dashboard.tpms.sensor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class STSMToolActivityInjector implements MembersInjector<STSMToolActivity> {
  private final Provider<STSMToolContract.Presenter> presenterProvider;

  public STSMToolActivityInjector(Provider<STSMToolContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<STSMToolActivity> create(
      Provider<STSMToolContract.Presenter> presenterProvider) {
    return new STSMToolActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(STSMToolActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.tpms.sensor.STSMToolActivity.presenter")
  public static void injectPresenter(STSMToolActivity instance,
      STSMToolContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
