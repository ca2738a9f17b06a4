package us.tallerio.zus.app.sos.activity.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import rsa.RsaApi;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

/**
 * Sets RsaProfilePresenter's injected fields, in declaration order.
 */
@DaggerGenerated
public final class RsaProfilePresenterMembersInjector implements MembersInjector<RsaProfilePresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<RsaApi> sosDataManagerProvider;

  public RsaProfilePresenterMembersInjector(Provider<VehicleManager> vehicleManagerProvider, Provider<RsaApi> sosDataManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.sosDataManagerProvider = sosDataManagerProvider;
  }

  public static MembersInjector<RsaProfilePresenter> create(Provider<VehicleManager> vehicleManagerProvider, Provider<RsaApi> sosDataManagerProvider) {
    return new RsaProfilePresenterMembersInjector(vehicleManagerProvider, sosDataManagerProvider);
  }

  @Override
  public void injectMembers(RsaProfilePresenter instance) {
    injectVehicleManager(instance, vehicleManagerProvider.get());
    injectSosDataManager(instance, sosDataManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sos.activity.profile.RsaProfilePresenter.vehicleManager")
  public static void injectVehicleManager(RsaProfilePresenter instance, VehicleManager vehicleManager) {
    instance.vehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sos.activity.profile.RsaProfilePresenter.sosDataManager")
  public static void injectSosDataManager(RsaProfilePresenter instance, RsaApi sosDataManager) {
    instance.sosDataManager = sosDataManager;
  }
}
