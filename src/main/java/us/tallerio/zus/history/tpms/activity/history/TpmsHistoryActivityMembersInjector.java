/*
 * Fills the mCurrentVehicleProvider field of an already constructed TpmsHistoryActivity from a
 * Provider the injector keeps. The constructor or create stores the Provider, and injectMembers
 * pulls one CurrentVehicleProvider from it on each call. It then passes that value to the static
 * setter, which writes the field directly, so the field has to be reachable from this package.
 */
package us.tallerio.zus.history.tpms.activity.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
public final class TpmsHistoryActivityMembersInjector implements MembersInjector<TpmsHistoryActivity> {
  private final Provider<CurrentVehicleProvider> vehicleProvider;

  public TpmsHistoryActivityMembersInjector(Provider<CurrentVehicleProvider> vehicleProvider) {
    this.vehicleProvider = vehicleProvider;
  }

  public static MembersInjector<TpmsHistoryActivity> create(
      Provider<CurrentVehicleProvider> vehicleProvider) {
    return new TpmsHistoryActivityMembersInjector(vehicleProvider);
  }

  @Override
  public void injectMembers(TpmsHistoryActivity instance) {
    // A fresh get() runs on every injection, so whether activities share one
    // CurrentVehicleProvider depends on how the Provider is scoped.
    injectMCurrentVehicleProvider(instance, vehicleProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.history.tpms.activity.history.TpmsHistoryActivity.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(
      TpmsHistoryActivity instance, CurrentVehicleProvider currentVehicleProvider) {
    instance.mCurrentVehicleProvider = currentVehicleProvider;
  }
}
