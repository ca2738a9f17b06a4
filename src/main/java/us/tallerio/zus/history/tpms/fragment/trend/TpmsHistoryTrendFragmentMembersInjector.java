/*
 * Sets the presenter field of a TpmsHistoryTrendFragment from a stored Provider of
 * TpmsHistoryTrendContract.TrendPresenter. Each injectMembers call pulls one presenter and passes
 * it to the static injectPresenter, which overwrites the field. Injecting the same fragment twice
 * therefore replaces the earlier presenter.
 */
package us.tallerio.zus.history.tpms.fragment.trend;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TpmsHistoryTrendFragmentMembersInjector implements MembersInjector<TpmsHistoryTrendFragment> {
  private final Provider<TpmsHistoryTrendContract.TrendPresenter> presenterProvider;

  public TpmsHistoryTrendFragmentMembersInjector(
      Provider<TpmsHistoryTrendContract.TrendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TpmsHistoryTrendFragment> create(
      Provider<TpmsHistoryTrendContract.TrendPresenter> presenterProvider) {
    return new TpmsHistoryTrendFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TpmsHistoryTrendFragment instance) {
    // The presenter is fetched when injection happens, not when the injector is built.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.history.tpms.fragment.trend.TpmsHistoryTrendFragment.presenter")
  public static void injectPresenter(
      TpmsHistoryTrendFragment instance,
      TpmsHistoryTrendContract.TrendPresenter presenter) {
    instance.presenter = presenter;
  }
}
