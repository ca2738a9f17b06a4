/*
 * Puts a VehicleManager into a LightVisionSettingActivity. The injector stores one Provider at
 * construction. injectMembers calls its get each time and passes the result to
 * injectMVehicleManager, the static setter that writes the field directly.
 */
package us.tallerio.zus.cam.ui.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class LightVisionSettingActivityMembersInjector implements MembersInjector<LightVisionSettingActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public LightVisionSettingActivityMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  /**
   * Calling this again on the same activity overwrites mVehicleManager with a new get result,
   * which is the same object only if the Provider returns the same one.
   */
  @Override
  public void injectMembers(LightVisionSettingActivity instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  public static MembersInjector<LightVisionSettingActivity> create(Provider<VehicleManager> vehicleManagerProvider) {
    return new LightVisionSettingActivityMembersInjector(vehicleManagerProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.cam.ui.setting.LightVisionSettingActivity.mVehicleManager")
  public static void injectMVehicleManager(LightVisionSettingActivity instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
