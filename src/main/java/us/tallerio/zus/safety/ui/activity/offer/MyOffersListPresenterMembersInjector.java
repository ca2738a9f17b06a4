/*
 * Fills the mVehicleManager field of a MyOffersListPresenter that has already been built.
 * injectMembers reads the provider once per call and delegates to the static
 * injectMVehicleManager. MyOffersListPresenterFactory calls that same static method after
 * construction, which keeps both injection paths identical.
 */
package us.tallerio.zus.safety.ui.activity.offer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class MyOffersListPresenterMembersInjector implements MembersInjector<MyOffersListPresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public MyOffersListPresenterMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<MyOffersListPresenter> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new MyOffersListPresenterMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(MyOffersListPresenter instance) {
    // Each call draws a new value from the provider, so repeated injection replaces the field with
    // whatever the provider currently returns.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.offer.MyOffersListPresenter.mVehicleManager")
  public static void injectMVehicleManager(MyOffersListPresenter instance,
      VehicleManager mVehicleManager) {
    // Field written from outside its class, so mVehicleManager must not be private.
    instance.mVehicleManager = mVehicleManager;
  }
}
