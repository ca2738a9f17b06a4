package us.tallerio.zus.bucks.activity.withdraw;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills BucksWithdrawActivity's presenter field. injectMembers asks the provider for a presenter
 * on every call and stores it through the static injectPresenter, which other code may also call
 * directly with a presenter it already has.
 */
@DaggerGenerated
public final class BucksWithdrawActivityInjector implements MembersInjector<BucksWithdrawActivity> {
  private final Provider<BucksWithdrawContract.Presenter> presenterProvider;

  public BucksWithdrawActivityInjector(
      Provider<BucksWithdrawContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BucksWithdrawActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BucksWithdrawActivity> create(
      Provider<BucksWithdrawContract.Presenter> presenterProvider) {
    return new BucksWithdrawActivityInjector(presenterProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawActivity.presenter")
  public static void injectPresenter(
      BucksWithdrawActivity instance, BucksWithdrawContract.Presenter presenter) {
    // Plain field write, so presenter must not be private. Injecting again replaces any earlier
    // presenter.
    instance.presenter = presenter;
  }
}
