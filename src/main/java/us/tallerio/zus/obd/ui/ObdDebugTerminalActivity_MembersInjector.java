/*
 * Dagger-generated member injector that fills ObdDebugTerminalActivity's mCurrentVehicleProvider
 * field. The provider given at construction is asked for a value on each injectMembers call, and
 * the public static helper performs the field assignment so it can also be used without an
 * injector instance.
 */
package us.tallerio.zus.obd.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObdDebugTerminalActivity_MembersInjector implements MembersInjector<ObdDebugTerminalActivity> {
  private final Provider<CurrentVehicleProvider> vehicleProvider;

  public ObdDebugTerminalActivity_MembersInjector(
      Provider<CurrentVehicleProvider> vehicleProvider) {
    this.vehicleProvider = vehicleProvider;
  }

  public static MembersInjector<ObdDebugTerminalActivity> create(
      Provider<CurrentVehicleProvider> vehicleProvider) {
    return new ObdDebugTerminalActivity_MembersInjector(vehicleProvider);
  }

  @Override
  public void injectMembers(ObdDebugTerminalActivity instance) {
    // The provider is consulted per call rather than cached, so every injected activity gets the
    // provider's current result.
    injectMCurrentVehicleProvider(instance, vehicleProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.obd.ui.ObdDebugTerminalActivity.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(ObdDebugTerminalActivity instance,
      CurrentVehicleProvider mCurrentVehicleProvider) {
    instance.mCurrentVehicleProvider = mCurrentVehicleProvider;
  }
}
