/*
 * Fills the VehicleManager field of a GuidelineSettingActivity for Dagger. The injector keeps a
 * provider, and each injectMembers call asks it for an instance and hands that to the static
 * setter, which writes the activity's field directly.
 */
package us.tallerio.zus.cam.ui.setting.guideline;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class GuidelineSettingActivityInjector implements MembersInjector<GuidelineSettingActivity> {
  private final Provider<VehicleManager> mVehicleManagerProvider;

  public GuidelineSettingActivityInjector(Provider<VehicleManager> mVehicleManagerProvider) {
    this.mVehicleManagerProvider = mVehicleManagerProvider;
  }

  public static MembersInjector<GuidelineSettingActivity> create(
      Provider<VehicleManager> mVehicleManagerProvider) {
    return new GuidelineSettingActivityInjector(mVehicleManagerProvider);
  }

  @Override
  public void injectMembers(GuidelineSettingActivity instance) {
    // Calls get() on every injection, so whether activities share one VehicleManager depends on
    // the provider's scope.
    injectMVehicleManager(instance, mVehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.cam.ui.setting.guideline.GuidelineSettingActivity.mVehicleManager")
  public static void injectMVehicleManager(
      GuidelineSettingActivity instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
