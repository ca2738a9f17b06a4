/*
 * Sets the DisposeTrigger field of a CamVoltageMonitor from a provider. A new value is fetched
 * from the provider on every injectMembers call, so one injector can serve several monitors.
 */
package us.tallerio.zus.cam;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.rx.DisposeTrigger;

/**
 * Injects into a CamVoltageMonitor that is already built. CamManagerFactory reuses the static setter
 * below, so both paths assign the field the same way.
 */
@DaggerGenerated
public final class CamManagerMembersInjector implements MembersInjector<CamVoltageMonitor> {
  private final Provider<DisposeTrigger> disposableControllerProvider;

  public CamManagerMembersInjector(Provider<DisposeTrigger> disposableControllerProvider) {
    this.disposableControllerProvider = disposableControllerProvider;
  }

  public static MembersInjector<CamVoltageMonitor> create(
      Provider<DisposeTrigger> disposableControllerProvider) {
    return new CamManagerMembersInjector(disposableControllerProvider);
  }

  @Override
  public void injectMembers(CamVoltageMonitor instance) {
    // This call overwrites any trigger the monitor already held, and a null from the provider is
    // stored as null.
    injectMDisposableController(instance, disposableControllerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.cam.CamManagerImpl.mDisposableController")
  public static void injectMDisposableController(CamVoltageMonitor instance,
      DisposeTrigger mDisposableController) {
    // The field is written directly, so it must be visible from this package and must not be
    // private.
    instance.mDisposableController = mDisposableController;
  }
}
