/*
 * Builds RsaProfilePresenter instances in two steps. The view from its provider goes to the
 * constructor, and then the vehicle manager and the RsaApi are written into fields through the
 * static setters of RSAProfilePresenterMembersInjector. Each get call asks all three providers
 * once, in that order, and returns a newly constructed presenter.
 */
package us.tallerio.zus.app.sos.activity.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import rsa.RsaApi;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class RSAProfilePresenterFactory implements Factory<RsaProfilePresenter> {
  private final Provider<RSAProfileContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<RsaApi> sosDataManagerProvider;

  public RSAProfilePresenterFactory(Provider<RSAProfileContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<RsaApi> sosDataManagerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.sosDataManagerProvider = sosDataManagerProvider;
  }

  @Override
  public RsaProfilePresenter get() {
    RsaProfilePresenter instance = newInstance(viewProvider.get());
    // These fields are set only after the constructor returns, so the presenter's constructor
    // cannot use these two values.
    RSAProfilePresenterMembersInjector.injectVehicleManager(instance, vehicleManagerProvider.get());
    RSAProfilePresenterMembersInjector.injectSosDataManager(instance, sosDataManagerProvider.get());
    return instance;
  }

  public static RSAProfilePresenterFactory create(
      Provider<RSAProfileContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<RsaApi> sosDataManagerProvider) {
    return new RSAProfilePresenterFactory(viewProvider, vehicleManagerProvider, sosDataManagerProvider);
  }

  public static RsaProfilePresenter newInstance(RSAProfileContract.View view) {
    return new RsaProfilePresenter(view);
  }
}
