/*
 * Fills BucksOrdersActivity's presenter field. injectMembers asks the provider for a presenter on
 * every call and stores it through the static injectPresenter, which other code may also call
 * directly with a presenter it already has.
 */
package us.tallerio.zus.bucks.activity.orders;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BucksOrdersActivityInjector implements MembersInjector<BucksOrdersActivity> {
  private final Provider<BucksOrdersContract.Presenter> presenterProvider;

  public BucksOrdersActivityInjector(Provider<BucksOrdersContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BucksOrdersActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BucksOrdersActivity> create(
      Provider<BucksOrdersContract.Presenter> presenterProvider) {
    return new BucksOrdersActivityInjector(presenterProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.bucks.activity.orders.BucksOrdersActivity.presenter")
  public static void injectPresenter(
      BucksOrdersActivity instance, BucksOrdersContract.Presenter presenter) {
    // Plain field write, so presenter must not be private. Injecting again replaces any earlier
    // presenter.
    instance.presenter = presenter;
  }
}
