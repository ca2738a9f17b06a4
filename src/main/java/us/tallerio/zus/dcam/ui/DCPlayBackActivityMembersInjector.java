/*
 * Dagger members injector that fills DCPlayBackActivity's mPresenter field. injectMembers asks the
 * provider for a presenter on each call and hands it to the static injectMPresenter.
 * injectMPresenter writes the field directly, which requires the field to be accessible from this
 * package. The static setter can also be called by generated components without a provider.
 */
package us.tallerio.zus.dcam.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.dcam.ui.presenter.DCPlayBackPresenter;

@DaggerGenerated
public final class DCPlayBackActivityMembersInjector implements MembersInjector<DCPlayBackActivity> {
  private final Provider<DCPlayBackPresenter> presenterProvider;

  public DCPlayBackActivityMembersInjector(Provider<DCPlayBackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DCPlayBackActivity> create(
      Provider<DCPlayBackPresenter> presenterProvider) {
    return new DCPlayBackActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DCPlayBackActivity instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dcam.ui.DCPlayBackActivity.mPresenter")
  public static void injectMPresenter(DCPlayBackActivity instance,
      DCPlayBackPresenter mPresenter) {
    // Direct assignment, so any presenter the activity held before is replaced.
    instance.mPresenter = mPresenter;
  }
}
