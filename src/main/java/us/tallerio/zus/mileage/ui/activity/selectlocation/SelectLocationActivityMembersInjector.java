/*
 * Supplies a SelectLocationActivity with its SelectLocationContract.SelectLocationPresenter by
 * assigning the activity's presenter field. injectMembers obtains the presenter from the stored
 * Provider, and the static injectPresenter assigns one the caller already has.
 */
package us.tallerio.zus.mileage.ui.activity.selectlocation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectLocationActivityMembersInjector implements MembersInjector<SelectLocationActivity> {
  private final Provider<SelectLocationContract.SelectLocationPresenter> presenterProvider;

  public SelectLocationActivityMembersInjector(Provider<SelectLocationContract.SelectLocationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectLocationActivity> create(Provider<SelectLocationContract.SelectLocationPresenter> presenterProvider) {
    return new SelectLocationActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectLocationActivity instance) {
    // A new get() happens on every injection, so repeated calls replace the activity's current
    // presenter with the provider's latest result.
    instance.presenter = presenterProvider.get();
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationActivity.presenter")
  public static void injectPresenter(SelectLocationActivity instance, SelectLocationContract.SelectLocationPresenter presenter) {
    instance.presenter = presenter;
  }
}
