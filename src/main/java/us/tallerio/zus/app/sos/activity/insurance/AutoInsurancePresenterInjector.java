/*
 * Sets the vehicle manager, RsaApi and account service fields of an existing
 * AutoInsurancePresenter. injectMembers draws one value from each stored provider and passes it to
 * a public static setter. AutoInsurancePresenterFactory reuses those setters after construction,
 * so both paths set the same three fields in the same order.
 */
package us.tallerio.zus.app.sos.activity.insurance;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import rsa.RsaApi;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class AutoInsurancePresenterInjector implements MembersInjector<AutoInsurancePresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<RsaApi> sosDataManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  public AutoInsurancePresenterInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<RsaApi> sosDataManagerProvider,
      Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.sosDataManagerProvider = sosDataManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Only wraps the providers, and nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<AutoInsurancePresenter> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<RsaApi> sosDataManagerProvider,
      Provider<AccountService> userManagerProvider) {
    return new AutoInsurancePresenterInjector(vehicleManagerProvider, sosDataManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(AutoInsurancePresenter instance) {
    // The order is vehicle manager, RsaApi, then account service. If one provider throws, the
    // fields set before it keep their new values.
    injectVehicleManager(instance, vehicleManagerProvider.get());
    injectSosDataManager(instance, sosDataManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  /**
   * Direct field write with no check, so null is stored unchanged. Renaming these presenter fields
   * or making them private breaks these setters and the factory that calls them.
   */
  @InjectedFieldSignature("us.tallerio.zus.app.sos.activity.insurance.AutoInsurancePresenter.mUserManager")
  public static void injectMUserManager(AutoInsurancePresenter instance,
      AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sos.activity.insurance.AutoInsurancePresenter.sosDataManager")
  public static void injectSosDataManager(AutoInsurancePresenter instance,
      RsaApi sosDataManager) {
    instance.sosDataManager = sosDataManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sos.activity.insurance.AutoInsurancePresenter.vehicleManager")
  public static void injectVehicleManager(AutoInsurancePresenter instance,
      VehicleManager vehicleManager) {
    instance.vehicleManager = vehicleManager;
  }
}
