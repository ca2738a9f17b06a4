/*
 * Fills BucksAccountActivity's presenter field. injectMembers asks the provider for a presenter on
 * every call and stores it through the static injectPresenter, which other code may also call
 * directly with a presenter it already has.
 */
package us.tallerio.zus.bucks.activity.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BucksAccountActivityInjector implements MembersInjector<BucksAccountActivity> {
  private final Provider<BucksAccountContract.Presenter> presenterProvider;

  public BucksAccountActivityInjector(Provider<BucksAccountContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BucksAccountActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BucksAccountActivity> create(
      Provider<BucksAccountContract.Presenter> presenterProvider) {
    return new BucksAccountActivityInjector(presenterProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.bucks.activity.account.BucksAccountActivity.presenter")
  public static void injectPresenter(
      BucksAccountActivity instance, BucksAccountContract.Presenter presenter) {
    // Plain field write, so presenter must not be private. Injecting again replaces any earlier
    // presenter.
    instance.presenter = presenter;
  }
}
