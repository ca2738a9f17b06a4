/*
 * Dagger-generated members injector that assigns a CurrentVehicleProvider to the mVehicleProvider
 * field of AlarmSetupDialog. create and the constructor only store the Provider, and nothing is
 * resolved until injectMembers runs. That method calls get() once and hands the result to the
 * static setter.
 */
package us.tallerio.zus.galnedex.alarm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
public final class AlarmSetupDialogMembersInjector implements MembersInjector<AlarmSetupDialog> {
  private final Provider<CurrentVehicleProvider> vehicleProviderProvider;

  public AlarmSetupDialogMembersInjector(Provider<CurrentVehicleProvider> vehicleProviderProvider) {
    this.vehicleProviderProvider = vehicleProviderProvider;
  }

  public static MembersInjector<AlarmSetupDialog> create(
      Provider<CurrentVehicleProvider> vehicleProviderProvider) {
    return new AlarmSetupDialogMembersInjector(vehicleProviderProvider);
  }

  @Override
  public void injectMembers(AlarmSetupDialog instance) {
    injectMVehicleProvider(instance, vehicleProviderProvider.get());
  }

  /**
   * The annotation ties this setter to the field's full name, and the direct assignment needs the
   * field to be visible from this package.
   */
  @InjectedFieldSignature("us.tallerio.zus.galnedex.alarm.AlarmSetupDialog.mVehicleProvider")
  public static void injectMVehicleProvider(AlarmSetupDialog instance,
      CurrentVehicleProvider mVehicleProvider) {
    instance.mVehicleProvider = mVehicleProvider;
  }
}
