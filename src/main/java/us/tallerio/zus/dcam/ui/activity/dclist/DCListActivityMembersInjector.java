/*
 * Dagger members injector that fills DCListActivity's mPresenter and mVehicleManager fields.
 * injectMembers queries each provider once per call and passes the results to the static setters.
 * The presenter is injected before the vehicle manager. Both setters assign the fields directly,
 * so those fields must be accessible from this package. create simply pairs the two providers into
 * an injector instance.
 */
package us.tallerio.zus.dcam.ui.activity.dclist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class DCListActivityMembersInjector implements MembersInjector<DCListActivity> {
  private final Provider<DCListContract.Presenter> presenterProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public DCListActivityMembersInjector(Provider<DCListContract.Presenter> presenterProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<DCListActivity> create(
      Provider<DCListContract.Presenter> presenterProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new DCListActivityMembersInjector(presenterProvider, vehicleManagerProvider);
  }

  @Override
  public void injectMembers(DCListActivity instance) {
    // The presenter is set first, so it is already present when the vehicle manager is assigned.
    // Each injection pulls fresh values from the providers.
    injectMPresenter(instance, presenterProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dcam.ui.activity.dclist.DCListActivity.mPresenter")
  public static void injectMPresenter(DCListActivity instance,
      DCListContract.Presenter mPresenter) {
    // Overwrites any presenter already on the activity.
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("us.tallerio.zus.dcam.ui.activity.dclist.DCListActivity.mVehicleManager")
  public static void injectMVehicleManager(DCListActivity instance,
      VehicleManager mVehicleManager) {
    // Overwrites any vehicle manager already on the activity.
    instance.mVehicleManager = mVehicleManager;
  }
}
