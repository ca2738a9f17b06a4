/*
 * Assigns a SafetyCenterMainContract.Presenter to the presenter field of an existing
 * SafetyCenterMainFragment. The field is typed by the contract interface, so whichever
 * implementation the provider returns is stored. injectMembers fetches one presenter per call and
 * delegates to the static setter.
 */
package us.tallerio.zus.app.sos.fragment.sos;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SafetyCenterMainFragmentMembersInjector implements MembersInjector<SafetyCenterMainFragment> {
  private final Provider<SafetyCenterMainContract.Presenter> presenterProvider;

  public SafetyCenterMainFragmentMembersInjector(
      Provider<SafetyCenterMainContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SafetyCenterMainFragment> create(
      Provider<SafetyCenterMainContract.Presenter> presenterProvider) {
    return new SafetyCenterMainFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SafetyCenterMainFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainFragment.presenter")
  public static void injectPresenter(SafetyCenterMainFragment instance,
      SafetyCenterMainContract.Presenter presenter) {
    // Overwrites any presenter already set; the field must be non-private for this package-level
    // write.
    instance.presenter = presenter;
  }
}
