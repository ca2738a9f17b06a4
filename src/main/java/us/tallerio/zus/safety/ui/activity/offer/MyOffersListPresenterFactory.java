/*
 * Creates MyOffersListPresenter objects. The view goes into the constructor, and the
 * VehicleManager is placed afterwards into the mVehicleManager field through
 * MyOffersListPresenterMembersInjector.injectMVehicleManager. get reads both providers and builds
 * a new presenter on every call. newInstance only constructs the presenter and leaves
 * mVehicleManager unset.
 */
package us.tallerio.zus.safety.ui.activity.offer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class MyOffersListPresenterFactory implements Factory<MyOffersListPresenter> {
  private final Provider<MyOffersListContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public MyOffersListPresenterFactory(Provider<MyOffersListContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public MyOffersListPresenter get() {
    MyOffersListPresenter instance = newInstance(viewProvider.get());
    // This runs after construction, so the presenter's constructor cannot rely on mVehicleManager
    // being present.
    MyOffersListPresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    return instance;
  }

  public static MyOffersListPresenterFactory create(
      Provider<MyOffersListContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new MyOffersListPresenterFactory(viewProvider, vehicleManagerProvider);
  }

  public static MyOffersListPresenter newInstance(MyOffersListContract.View view) {
    return new MyOffersListPresenter(view);
  }
}
