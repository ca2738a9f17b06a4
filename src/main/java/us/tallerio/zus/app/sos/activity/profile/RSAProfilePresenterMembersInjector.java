/*
 * Writes the vehicle manager and RsaApi dependencies into an already built RsaProfilePresenter.
 * injectMembers fetches one value from each provider per call, vehicle manager first, and passes
 * them to the static setters. The presenter factory also calls these setters directly, right after
 * construction.
 */
package us.tallerio.zus.app.sos.activity.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import rsa.RsaApi;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

/**
 * Dagger-generated injector for the two field dependencies of RsaProfilePresenter. The view is not
 * handled here because it is a constructor argument.
 */
@DaggerGenerated
public final class RSAProfilePresenterMembersInjector implements MembersInjector<RsaProfilePresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<RsaApi> sosDataManagerProvider;

  public RSAProfilePresenterMembersInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<RsaApi> sosDataManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.sosDataManagerProvider = sosDataManagerProvider;
  }

  public static MembersInjector<RsaProfilePresenter> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<RsaApi> sosDataManagerProvider) {
    return new RSAProfilePresenterMembersInjector(vehicleManagerProvider, sosDataManagerProvider);
  }

  @Override
  public void injectMembers(RsaProfilePresenter instance) {
    // Each provider is queried once per call, so calling injectMembers again replaces both fields
    // with whatever the providers return at that time.
    injectVehicleManager(instance, vehicleManagerProvider.get());
    injectSosDataManager(instance, sosDataManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sos.activity.profile.RSAProfilePresenter.vehicleManager")
  public static void injectVehicleManager(RsaProfilePresenter instance, VehicleManager vehicleManager) {
    // Plain assignment with no null check: a null argument is stored as is, and the field must be
    // non-private for this write from the same package.
    instance.vehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sos.activity.profile.RSAProfilePresenter.sosDataManager")
  public static void injectSosDataManager(RsaProfilePresenter instance, RsaApi sosDataManager) {
    instance.sosDataManager = sosDataManager;
  }
}
