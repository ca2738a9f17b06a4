/*
 * Gives a LineDebugActivity its vehicle manager. The constructor or create keeps one provider, and
 * each injectMembers call takes a value from it and writes mIVehicleManager through the static
 * method.
 */
package us.tallerio.zus.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class LineDebugActivityMembersInjector implements MembersInjector<LineDebugActivity> {
  private final Provider<VehicleManager> mIVehicleManagerProvider;

  public LineDebugActivityMembersInjector(Provider<VehicleManager> mIVehicleManagerProvider) {
    this.mIVehicleManagerProvider = mIVehicleManagerProvider;
  }

  @Override
  public void injectMembers(LineDebugActivity instance) {
    injectMIVehicleManager(instance, mIVehicleManagerProvider.get());
  }

  public static MembersInjector<LineDebugActivity> create(
      Provider<VehicleManager> mIVehicleManagerProvider) {
    return new LineDebugActivityMembersInjector(mIVehicleManagerProvider);
  }

  /**
   * Public and static, so the field can be set directly with any VehicleManager without building
   * an injector or a provider.
   */
  @InjectedFieldSignature("us.tallerio.zus.debug.LineDebugActivity.mIVehicleManager")
  public static void injectMIVehicleManager(
      LineDebugActivity instance, VehicleManager mIVehicleManager) {
    instance.mIVehicleManager = mIVehicleManager;
  }
}
