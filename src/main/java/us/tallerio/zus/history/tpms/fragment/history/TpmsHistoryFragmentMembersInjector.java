/*
 * Sets the presenter field of a TpmsHistoryFragment from a stored Provider of
 * TpmsHistoryContract.Presenter. Each injectMembers call asks the Provider for a presenter and
 * passes it to injectPresenter. That static setter can also be called on its own with any
 * presenter, for example in a test.
 */
package us.tallerio.zus.history.tpms.fragment.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TpmsHistoryFragmentMembersInjector implements MembersInjector<TpmsHistoryFragment> {
  private final Provider<TpmsHistoryContract.Presenter> presenterProvider;

  public TpmsHistoryFragmentMembersInjector(
      Provider<TpmsHistoryContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TpmsHistoryFragment> create(
      Provider<TpmsHistoryContract.Presenter> presenterProvider) {
    return new TpmsHistoryFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TpmsHistoryFragment instance) {
    // Nothing here checks the value; whatever the Provider returns is written into the field as
    // is.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.history.tpms.fragment.history.TpmsHistoryFragment.presenter")
  public static void injectPresenter(
      TpmsHistoryFragment instance, TpmsHistoryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
