/*
 * Assigns a PresenterLifecycle from a provider to the mPresenter field of an EzzySaverFragment.
 * injectMembers calls get() once per injection and delegates to the static injectMPresenter, which
 * writes the field and can be used on its own.
 */
package us.tallerio.zus.dashboard.pro.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.dashboard.pro.ui.presenter.PresenterLifecycle;

@DaggerGenerated
public final class EzzySaverFragmentMembersInjector implements MembersInjector<EzzySaverFragment> {
  private final Provider<PresenterLifecycle> presenterProvider;

  public EzzySaverFragmentMembersInjector(Provider<PresenterLifecycle> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EzzySaverFragment> create(
      Provider<PresenterLifecycle> presenterProvider) {
    return new EzzySaverFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EzzySaverFragment instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.EzzySaverFragment.mPresenter")
  public static void injectMPresenter(EzzySaverFragment instance, PresenterLifecycle mPresenter) {
    // Overwrites whatever the field held, including a presenter set earlier.
    instance.mPresenter = mPresenter;
  }
}
