/*
 * Gives AutoInsuranceActivity its presenter after the activity exists: injectMembers takes one
 * AutoInsurancePresenter from the provider and writes it into the activity's presenter field
 * through the public static injectPresenter.
 */
package us.tallerio.zus.app.sos.activity.insurance;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AutoInsuranceActivityInjector implements MembersInjector<AutoInsuranceActivity> {
  private final Provider<AutoInsurancePresenter> presenterProvider;

  public AutoInsuranceActivityInjector(Provider<AutoInsurancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutoInsuranceActivity> create(
      Provider<AutoInsurancePresenter> presenterProvider) {
    return new AutoInsuranceActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AutoInsuranceActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns at that time.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sos.activity.insurance.AutoInsuranceActivity.presenter")
  public static void injectPresenter(AutoInsuranceActivity instance,
      AutoInsurancePresenter presenter) {
    instance.presenter = presenter;
  }
}
