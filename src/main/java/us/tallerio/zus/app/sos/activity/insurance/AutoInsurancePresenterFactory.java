/*
 * Builds AutoInsurancePresenter objects in two stages. The constructor takes the view, and then
 * the vehicle manager, RsaApi and account service are written into fields through the static
 * setters of AutoInsurancePresenterInjector. Each get call asks all four providers again and
 * returns a separate presenter.
 */
package us.tallerio.zus.app.sos.activity.insurance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import rsa.RsaApi;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class AutoInsurancePresenterFactory implements Factory<AutoInsurancePresenter> {
  private final Provider<AutoInsuranceContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<RsaApi> sosDataManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  public AutoInsurancePresenterFactory(Provider<AutoInsuranceContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<RsaApi> sosDataManagerProvider,
      Provider<AccountService> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.sosDataManagerProvider = sosDataManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AutoInsurancePresenter get() {
    // The presenter's constructor runs before the three fields below are assigned, so code in that
    // constructor cannot see those values; only the view is available there.
    AutoInsurancePresenter instance = newInstance(viewProvider.get());
    AutoInsurancePresenterInjector.injectVehicleManager(instance, vehicleManagerProvider.get());
    AutoInsurancePresenterInjector.injectSosDataManager(instance, sosDataManagerProvider.get());
    AutoInsurancePresenterInjector.injectMUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static AutoInsurancePresenterFactory create(
      Provider<AutoInsuranceContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<RsaApi> sosDataManagerProvider,
      Provider<AccountService> userManagerProvider) {
    return new AutoInsurancePresenterFactory(viewProvider, vehicleManagerProvider, sosDataManagerProvider, userManagerProvider);
  }

  /**
   * Constructs a presenter with only its view, and the three field dependencies stay unset unless
   * the caller applies the injector's setters afterwards.
   */
  public static AutoInsurancePresenter newInstance(AutoInsuranceContract.View view) {
    return new AutoInsurancePresenter(view);
  }
}
