/*
 * Sets the vehicle manager field of a DebugV2TestActivity from a provider stored at construction.
 * injectMembers reads the provider once per call and passes the value to the static setter.
 */
package us.tallerio.zus.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class DebugV2TestActivityMembersInjector implements MembersInjector<DebugV2TestActivity> {
  private final Provider<VehicleManager> mVehicleManagerProvider;

  public DebugV2TestActivityMembersInjector(Provider<VehicleManager> mVehicleManagerProvider) {
    this.mVehicleManagerProvider = mVehicleManagerProvider;
  }

  public static MembersInjector<DebugV2TestActivity> create(Provider<VehicleManager> mVehicleManagerProvider) {
    return new DebugV2TestActivityMembersInjector(mVehicleManagerProvider);
  }

  @Override
  public void injectMembers(DebugV2TestActivity instance) {
    // Because get() runs on each injection, two activities injected by the same injector each get
    // whatever the provider returns at that moment.
    injectMVehicleManager(instance, mVehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.debug.DebugV2TestActivity.mVehicleManager")
  public static void injectMVehicleManager(DebugV2TestActivity instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
