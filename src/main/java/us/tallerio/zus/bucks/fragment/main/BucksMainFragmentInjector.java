package us.tallerio.zus.bucks.fragment.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills BucksMainFragment's presenter field. injectMembers asks the provider for a presenter on
 * every call and stores it through the static injectPresenter, which other code may also call
 * directly with a presenter it already has.
 */
@DaggerGenerated
public final class BucksMainFragmentInjector implements MembersInjector<BucksMainFragment> {
  private final Provider<BucksMainContract.Presenter> presenterProvider;

  public BucksMainFragmentInjector(Provider<BucksMainContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BucksMainFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BucksMainFragment> create(
      Provider<BucksMainContract.Presenter> presenterProvider) {
    return new BucksMainFragmentInjector(presenterProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.bucks.fragment.main.BucksMainFragment.presenter")
  public static void injectPresenter(
      BucksMainFragment instance, BucksMainContract.Presenter presenter) {
    // Plain field write, so presenter must not be private. Injecting again replaces any earlier
    // presenter.
    instance.presenter = presenter;
  }
}
