/*
 * Gives GalneDexArFragment its presenter. injectMembers asks the provider for one
 * GalneDexArContract.GalneDexArPresenter and passes it to injectPresenter. That setter is public
 * and static, so it can set the field without an injector instance.
 */
package us.tallerio.zus.galnedex.ui.fragment.ar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets GalneDexArFragment.presenter by direct assignment, typed as the contract's presenter
 * interface; the field must stay non-private and keep this name.
 */
@DaggerGenerated
public final class GalneDexArFragmentMembersInjector implements MembersInjector<GalneDexArFragment> {
  /**
   * Because the type is the presenter interface, the provider decides which implementation the
   * fragment receives. The fragment sees only the interface.
   */
  private final Provider<GalneDexArContract.GalneDexArPresenter> presenterProvider;

  public GalneDexArFragmentMembersInjector(
      Provider<GalneDexArContract.GalneDexArPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GalneDexArFragment> create(
      Provider<GalneDexArContract.GalneDexArPresenter> presenterProvider) {
    return new GalneDexArFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GalneDexArFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.fragment.ar.GalneDexArFragment.presenter")
  public static void injectPresenter(GalneDexArFragment instance,
      GalneDexArContract.GalneDexArPresenter presenter) {
    instance.presenter = presenter;
  }
}
