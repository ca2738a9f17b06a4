/*
 * Dagger members injector for the two FamilySharePresenter fields that its constructor does not
 * take. FamilySharePresenterFactory calls the static inject methods directly after construction.
 * injectMembers serves an existing presenter: it queries each provider once and assigns
 * networkManager before mVehicleManager.
 */
package us.tallerio.zus.familyshare.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.NetworkChecker;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class FamilySharePresenterMembersInjector
    implements MembersInjector<FamilySharePresenter> {
  private final Provider<NetworkChecker> networkManagerProvider;

  private final Provider<VehicleManager> mVehicleManagerProvider;

  /**
   * Holds providers only; nothing is resolved until injectMembers runs.
   */
  public FamilySharePresenterMembersInjector(
      Provider<NetworkChecker> networkManagerProvider,
      Provider<VehicleManager> mVehicleManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.mVehicleManagerProvider = mVehicleManagerProvider;
  }

  public static MembersInjector<FamilySharePresenter> create(
      Provider<NetworkChecker> networkManagerProvider,
      Provider<VehicleManager> mVehicleManagerProvider) {
    return new FamilySharePresenterMembersInjector(networkManagerProvider, mVehicleManagerProvider);
  }

  @Override
  public void injectMembers(FamilySharePresenter instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
    injectMVehicleManager(instance, mVehicleManagerProvider.get());
  }

  /**
   * The signature string must match the presenter's field name. Both static methods assign
   * directly, so the fields cannot be private and must be visible to this package.
   */
  @InjectedFieldSignature("us.tallerio.zus.familyshare.ui.FamilySharePresenter.networkManager")
  public static void injectNetworkManager(
      FamilySharePresenter instance, NetworkChecker networkManager) {
    instance.networkManager = networkManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.familyshare.ui.FamilySharePresenter.mVehicleManager")
  public static void injectMVehicleManager(
      FamilySharePresenter instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
