/*
 * Fills the presenter field of a SafetyCenterSearchCodeActivity through Dagger's MembersInjector
 * contract. The field's type is SafetyCenterSearchCodeContract.SearchCodeContractPresenter. Each
 * injectMembers call pulls one value from the stored Provider and passes it to the static
 * injectPresenter, which assigns the field directly.
 */
package us.tallerio.zus.safety.ui.activity.searchcode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SafetyCenterSearchCodeActivityMembersInjector implements MembersInjector<SafetyCenterSearchCodeActivity> {
  /**
   * Read once for each injectMembers call, so injecting the same activity twice sets its presenter
   * field again with the Provider's latest result.
   */
  private final Provider<SafetyCenterSearchCodeContract.SearchCodeContractPresenter> presenterProvider;

  public SafetyCenterSearchCodeActivityMembersInjector(Provider<SafetyCenterSearchCodeContract.SearchCodeContractPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SafetyCenterSearchCodeActivity> create(
      Provider<SafetyCenterSearchCodeContract.SearchCodeContractPresenter> presenterProvider) {
    return new SafetyCenterSearchCodeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SafetyCenterSearchCodeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.searchcode.SafetyCenterSearchCodeActivity.presenter")
  public static void injectPresenter(SafetyCenterSearchCodeActivity instance, SafetyCenterSearchCodeContract.SearchCodeContractPresenter presenter) {
    // Plain assignment with no null check, so the activity field must be visible from this
    // package.
    instance.presenter = presenter;
  }
}
