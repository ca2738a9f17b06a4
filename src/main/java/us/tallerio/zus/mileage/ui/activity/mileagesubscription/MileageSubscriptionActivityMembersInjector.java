/*
 * Supplies a MileageSubscriptionActivity with the presenter typed by MileageSubscriptionContract
 * by assigning its presenter field. injectMembers pulls the value from the Provider given at
 * construction or to create, while injectPresenter assigns a presenter passed in by the caller
 * without touching any provider.
 */
package us.tallerio.zus.mileage.ui.activity.mileagesubscription;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MileageSubscriptionActivityMembersInjector implements MembersInjector<MileageSubscriptionActivity> {
  private final Provider<MileageSubscriptionContract.MileageSubscriptionContractPresenter> presenterProvider;

  public MileageSubscriptionActivityMembersInjector(Provider<MileageSubscriptionContract.MileageSubscriptionContractPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MileageSubscriptionActivity> create(Provider<MileageSubscriptionContract.MileageSubscriptionContractPresenter> presenterProvider) {
    return new MileageSubscriptionActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MileageSubscriptionActivity instance) {
    // The field is assigned only after the activity object already exists, so code in the activity
    // must not read presenter before this call has run.
    instance.presenter = presenterProvider.get();
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity.presenter")
  public static void injectPresenter(MileageSubscriptionActivity instance, MileageSubscriptionContract.MileageSubscriptionContractPresenter presenter) {
    instance.presenter = presenter;
  }
}
