/*
 * Places a RepairShopDetailContract.PresenterContract into the presenter field of an existing
 * RepairShopDetailActivity. create wraps the provider in an injector. Each injectMembers call
 * fetches one presenter and passes it to the static injectPresenter for a direct field assignment.
 */
package us.tallerio.zus.safety.ui.activity.repairshopdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RepairShopDetailActivityMembersInjector implements MembersInjector<RepairShopDetailActivity> {
  /**
   * Typed to the PresenterContract interface, so the activity sees only the contract and not
   * RepairShopDetailPresenter itself.
   */
  private final Provider<RepairShopDetailContract.PresenterContract> presenterProvider;

  public RepairShopDetailActivityMembersInjector(
      Provider<RepairShopDetailContract.PresenterContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepairShopDetailActivity> create(
      Provider<RepairShopDetailContract.PresenterContract> presenterProvider) {
    return new RepairShopDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RepairShopDetailActivity instance) {
    // The provider is read again for every activity that is injected.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailActivity.presenter")
  public static void injectPresenter(RepairShopDetailActivity instance,
      RepairShopDetailContract.PresenterContract presenter) {
    // Direct write from another class, so presenter must not be private.
    instance.presenter = presenter;
  }
}
