/*
 * Dagger factory for FamilySharePresenter that combines constructor and field injection. get()
 * builds the presenter from the view provider, then sets networkManager and mVehicleManager
 * through the static methods of FamilySharePresenterMembersInjector. The presenter's constructor
 * therefore runs before either field is set and must not rely on them.
 */
package us.tallerio.zus.familyshare.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.NetworkChecker;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class FamilySharePresenterFactory implements Factory<FamilySharePresenter> {
  private final Provider<FamilyShareContract.View> viewProvider;

  private final Provider<NetworkChecker> networkManagerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public FamilySharePresenterFactory(
      Provider<FamilyShareContract.View> viewProvider,
      Provider<NetworkChecker> networkManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.viewProvider = viewProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public FamilySharePresenter get() {
    // Each get() queries all three providers and returns a new presenter.
    FamilySharePresenter instance = newInstance(viewProvider.get());
    FamilySharePresenterMembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    FamilySharePresenterMembersInjector.injectMVehicleManager(
        instance, vehicleManagerProvider.get());
    return instance;
  }

  public static FamilySharePresenterFactory create(
      Provider<FamilyShareContract.View> viewProvider,
      Provider<NetworkChecker> networkManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new FamilySharePresenterFactory(
        viewProvider, networkManagerProvider, vehicleManagerProvider);
  }

  /**
   * Builds the presenter with only its view and leaves both fields unset, so anyone calling this
   * method alone must inject them.
   */
  public static FamilySharePresenter newInstance(FamilyShareContract.View view) {
    return new FamilySharePresenter(view);
  }
}
