/*
 * Fills the presenter field of a RepairShopSubmitActivity through Dagger's MembersInjector
 * contract. The injector keeps a Provider for the presenter. Each injectMembers call takes one
 * value from that Provider and passes it to the static injectPresenter, which assigns the field
 * directly.
 */
package us.tallerio.zus.safety.ui.activity.repairshopsubmit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RepairShopSubmitActivityMembersInjector implements MembersInjector<RepairShopSubmitActivity> {
  /**
   * Read once for each injectMembers call, so each call sets the presenter to whatever this
   * Provider returns at that moment.
   */
  private final Provider<RepairShopSubmitContract.Presenter> presenterProvider;

  public RepairShopSubmitActivityMembersInjector(Provider<RepairShopSubmitContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepairShopSubmitActivity> create(
      Provider<RepairShopSubmitContract.Presenter> presenterProvider) {
    return new RepairShopSubmitActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RepairShopSubmitActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.repairshopsubmit.RepairShopSubmitActivity.presenter")
  public static void injectPresenter(RepairShopSubmitActivity instance, RepairShopSubmitContract.Presenter presenter) {
    // Plain field assignment with no null check, so the activity's presenter field must be visible
    // from this package.
    instance.presenter = presenter;
  }
}
