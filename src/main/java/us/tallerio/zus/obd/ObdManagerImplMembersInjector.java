/*
 * Writes the disposable controller, the connect-state controller and the EzzySaver monitor into
 * the fields of an ObdVehicleMonitorImpl. injectMembers pulls one value from each provider and
 * sets them in a fixed order. The setters are public and static, so the factory can set fields
 * right after construction without creating an injector. The two DisposeTrigger fields come from
 * separate providers and are set independently.
 */
package us.tallerio.zus.obd;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.obd.data.ezzysaver.domain.EzzySaverMonitor;
import us.tallerio.zus.rx.DisposeTrigger;

/**
 * Field injection for an ObdVehicleMonitorImpl that already exists; the factory calls these static
 * setters directly.
 */
@DaggerGenerated
public final class ObdManagerImplMembersInjector implements MembersInjector<ObdVehicleMonitorImpl> {
  private final Provider<DisposeTrigger> disposableControllerProvider;

  private final Provider<DisposeTrigger> connectStateControllerProvider;

  private final Provider<EzzySaverMonitor> ezzySaverDataHandlerProvider;

  public ObdManagerImplMembersInjector(Provider<DisposeTrigger> disposableControllerProvider,
      Provider<DisposeTrigger> connectStateControllerProvider,
      Provider<EzzySaverMonitor> ezzySaverDataHandlerProvider) {
    this.disposableControllerProvider = disposableControllerProvider;
    this.connectStateControllerProvider = connectStateControllerProvider;
    this.ezzySaverDataHandlerProvider = ezzySaverDataHandlerProvider;
  }

  public static MembersInjector<ObdVehicleMonitorImpl> create(
      Provider<DisposeTrigger> disposableControllerProvider,
      Provider<DisposeTrigger> connectStateControllerProvider,
      Provider<EzzySaverMonitor> ezzySaverDataHandlerProvider) {
    return new ObdManagerImplMembersInjector(disposableControllerProvider, connectStateControllerProvider, ezzySaverDataHandlerProvider);
  }

  @Override
  public void injectMembers(ObdVehicleMonitorImpl instance) {
    // Disposable controller first, then connection state, then the EzzySaver monitor; no setter
    // reads a field set by another.
    injectMDisposableController(instance, disposableControllerProvider.get());
    injectMOBDConnectStateController(instance, connectStateControllerProvider.get());
    injectMEzzySaverDataHandler(instance, ezzySaverDataHandlerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.obd.SVHMManagerImpl.mDisposableController")
  public static void injectMDisposableController(ObdVehicleMonitorImpl instance,
      DisposeTrigger mDisposableController) {
    // A plain field write with no check, so passing null clears the field.
    instance.mDisposableController = mDisposableController;
  }

  @InjectedFieldSignature("us.tallerio.zus.obd.SVHMManagerImpl.mOBDConnectStateController")
  public static void injectMOBDConnectStateController(ObdVehicleMonitorImpl instance,
      DisposeTrigger mOBDConnectStateController) {
    instance.mOBDConnectStateController = mOBDConnectStateController;
  }

  @InjectedFieldSignature("us.tallerio.zus.obd.SVHMManagerImpl.mEzzySaverDataHandler")
  public static void injectMEzzySaverDataHandler(ObdVehicleMonitorImpl instance,
      EzzySaverMonitor mEzzySaverDataHandler) {
    instance.mEzzySaverDataHandler = mEzzySaverDataHandler;
  }
}
