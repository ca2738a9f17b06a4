/*
 * Gives GalneDexContainerFragment its GalneDexContainerContract.Presenter. injectMembers takes one
 * value from the provider, and injectPresenter writes it into the fragment's presenter field.
 */
package us.tallerio.zus.galnedex.ui.fragment.container;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets GalneDexContainerFragment.presenter by direct assignment; the field must stay non-private
 * and keep this name.
 */
@DaggerGenerated
public final class GalneDexContainerFragmentMembersInjector implements MembersInjector<GalneDexContainerFragment> {
  /**
   * Typed as the contract's Presenter interface. GalneDexContainerPresenterFactory produces a
   * GalneDexContainerPresenter, but the binding decides which value reaches this provider, not
   * this class.
   */
  private final Provider<GalneDexContainerContract.Presenter> presenterProvider;

  public GalneDexContainerFragmentMembersInjector(
      Provider<GalneDexContainerContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GalneDexContainerFragment> create(
      Provider<GalneDexContainerContract.Presenter> presenterProvider) {
    return new GalneDexContainerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GalneDexContainerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.fragment.container.GalneDexContainerFragment.presenter")
  public static void injectPresenter(GalneDexContainerFragment instance,
      GalneDexContainerContract.Presenter presenter) {
    // Overwrites any presenter already in the field, so calling injectMembers twice leaves the
    // value from the second provider call.
    instance.presenter = presenter;
  }
}
