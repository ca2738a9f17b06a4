/*
 * Fills the presenter field of a CustomizableDashBoardFragment from a provider held since
 * construction. injectMembers fetches one presenter per call and hands it to the static
 * injectPresenter, which can also be called directly to assign a presenter without an injector
 * instance.
 */
package us.tallerio.zus.dashboard.pro.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.dashboard.pro.ui.presenter.CustomizableDashboardPresenter2;

@DaggerGenerated
public final class CustomizableDashBoardFragmentMembersInjector implements MembersInjector<CustomizableDashBoardFragment> {
  private final Provider<CustomizableDashboardPresenter2> presenterProvider;

  public CustomizableDashBoardFragmentMembersInjector(
      Provider<CustomizableDashboardPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomizableDashBoardFragment> create(
      Provider<CustomizableDashboardPresenter2> presenterProvider) {
    return new CustomizableDashBoardFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomizableDashBoardFragment instance) {
    // get() is called anew on each injection; whether that yields a new presenter depends on the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature(
      "us.tallerio.zus.dashboard.pro.ui.CustomizableDashBoardFragment.presenter")
  public static void injectPresenter(CustomizableDashBoardFragment instance,
      CustomizableDashboardPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
