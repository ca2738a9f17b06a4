/*
 * Dagger-generated member injector that supplies EzzySaverSettingActivity with a
 * CurrentVehicleProvider. The provider is held from construction and queried on each injectMembers
 * call. The result is written straight into the activity's mVehicleProvider field through a public
 * static helper, which can also be called without an injector instance.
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
public final class EzzySaverSettingActivity_MembersInjector implements MembersInjector<EzzySaverSettingActivity> {
  private final Provider<CurrentVehicleProvider> vehicleProvider;

  public EzzySaverSettingActivity_MembersInjector(Provider<CurrentVehicleProvider> vehicleProvider) {
    this.vehicleProvider = vehicleProvider;
  }

  public static MembersInjector<EzzySaverSettingActivity> create(
      Provider<CurrentVehicleProvider> vehicleProvider) {
    return new EzzySaverSettingActivity_MembersInjector(vehicleProvider);
  }

  @Override
  public void injectMembers(EzzySaverSettingActivity instance) {
    // get() is called on every injection, so each activity instance receives whatever the provider
    // returns at that moment.
    injectMVehicleProvider(instance, vehicleProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.obd.ui.EzzySaverSettingActivity.mVehicleProvider")
  public static void injectMVehicleProvider(EzzySaverSettingActivity instance,
      CurrentVehicleProvider mVehicleProvider) {
    instance.mVehicleProvider = mVehicleProvider;
  }
}
