/*
 * Fills the presenter field of a RepairShopSearchActivity through Dagger's MembersInjector
 * contract. The injector keeps a Provider for the presenter. Each injectMembers call takes one
 * value from that Provider and passes it to the static injectPresenter, which assigns the field
 * directly.
 */
package us.tallerio.zus.safety.ui.activity.repairshopsearch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RepairShopSearchActivityMembersInjector implements MembersInjector<RepairShopSearchActivity> {
  /**
   * Read once for each injectMembers call, so each call sets the presenter to whatever this
   * Provider returns at that moment.
   */
  private final Provider<RepairShopSearchContract.Presenter> presenterProvider;

  public RepairShopSearchActivityMembersInjector(Provider<RepairShopSearchContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepairShopSearchActivity> create(
      Provider<RepairShopSearchContract.Presenter> presenterProvider) {
    return new RepairShopSearchActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RepairShopSearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.repairshopsearch.RepairShopSearchActivity.presenter")
  public static void injectPresenter(RepairShopSearchActivity instance, RepairShopSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
