/*
 * Sets the presenter field of a MileageYearlyShareFragment from a Dagger Provider of the
 * contract's Presenter type, so the fragment holds the interface rather than a concrete presenter
 * class.
 */
package us.tallerio.zus.mileage.ui.fragment.yearlyshare;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class YearlyShareFragmentInjector implements MembersInjector<MileageYearlyShareFragment> {
  private final Provider<MileageYearlyShareContract.Presenter> presenterProvider;

  public YearlyShareFragmentInjector(Provider<MileageYearlyShareContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MileageYearlyShareFragment> create(Provider<MileageYearlyShareContract.Presenter> presenterProvider) {
    return new YearlyShareFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MileageYearlyShareFragment instance) {
    // The provider is asked on every call, so two injected fragments may get two presenters or one
    // shared presenter, depending on its binding.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.fragment.yearlyshare.MileageYearlyShareFragment.presenter")
  public static void injectPresenter(MileageYearlyShareFragment instance,
      MileageYearlyShareContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
