/*
 * Puts a MyOffersListContract.Presenter into the presenter field of an existing
 * MyOffersListActivity. create wraps the presenter Provider in an injector. injectMembers takes
 * one presenter from it per call and passes it to the static injectPresenter, which assigns the
 * field directly.
 */
package us.tallerio.zus.safety.ui.activity.offer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MyOffersListActivityMembersInjector implements MembersInjector<MyOffersListActivity> {
  private final Provider<MyOffersListContract.Presenter> presenterProvider;

  public MyOffersListActivityMembersInjector(
      Provider<MyOffersListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyOffersListActivity> create(
      Provider<MyOffersListContract.Presenter> presenterProvider) {
    return new MyOffersListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyOffersListActivity instance) {
    // Called once per activity instance, and each call reads the provider again.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.offer.MyOffersListActivity.presenter")
  public static void injectPresenter(MyOffersListActivity instance,
      MyOffersListContract.Presenter presenter) {
    // Direct assignment from another class, so presenter cannot be private in
    // MyOffersListActivity.
    instance.presenter = presenter;
  }
}
