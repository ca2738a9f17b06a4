/*
 * Produces ObdVehicleMonitorImpl objects in two steps. newInstance runs the constructor with the
 * Vehicle, then get() passes the new object to the static setters of ObdManagerImplMembersInjector
 * for the remaining fields. The four providers are stored at construction and each is read once
 * per get() call. Because newInstance uses new, every get() returns a distinct monitor.
 */
package us.tallerio.zus.obd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.obd.data.ezzysaver.domain.EzzySaverMonitor;
import us.tallerio.zus.rx.DisposeTrigger;

/**
 * Builds an ObdVehicleMonitorImpl: the vehicle goes through the constructor, the other three
 * dependencies are set as fields afterwards.
 */
@DaggerGenerated
public final class ObdManagerImplFactory implements Factory<ObdVehicleMonitorImpl> {
  private final Provider<Vehicle> interactorProvider;

  private final Provider<DisposeTrigger> disposableControllerProvider;

  /**
   * Same DisposeTrigger type as the provider above but a separate provider, so the two controller
   * fields can receive different objects.
   */
  private final Provider<DisposeTrigger> connectStateControllerProvider;

  private final Provider<EzzySaverMonitor> ezzySaverDataHandlerProvider;

  public ObdManagerImplFactory(Provider<Vehicle> interactorProvider,
      Provider<DisposeTrigger> disposableControllerProvider,
      Provider<DisposeTrigger> connectStateControllerProvider,
      Provider<EzzySaverMonitor> ezzySaverDataHandlerProvider) {
    this.interactorProvider = interactorProvider;
    this.disposableControllerProvider = disposableControllerProvider;
    this.connectStateControllerProvider = connectStateControllerProvider;
    this.ezzySaverDataHandlerProvider = ezzySaverDataHandlerProvider;
  }

  @Override
  public ObdVehicleMonitorImpl get() {
    // The constructor has to run first because the setters below need a live instance; until they
    // run, the three injected fields are unset.
    ObdVehicleMonitorImpl instance = newInstance(interactorProvider.get());
    ObdManagerImplMembersInjector.injectMDisposableController(instance, disposableControllerProvider.get());
    ObdManagerImplMembersInjector.injectMOBDConnectStateController(instance, connectStateControllerProvider.get());
    ObdManagerImplMembersInjector.injectMEzzySaverDataHandler(instance, ezzySaverDataHandlerProvider.get());
    return instance;
  }

  public static ObdManagerImplFactory create(Provider<Vehicle> interactorProvider,
      Provider<DisposeTrigger> disposableControllerProvider,
      Provider<DisposeTrigger> connectStateControllerProvider,
      Provider<EzzySaverMonitor> ezzySaverDataHandlerProvider) {
    return new ObdManagerImplFactory(interactorProvider, disposableControllerProvider, connectStateControllerProvider, ezzySaverDataHandlerProvider);
  }

  /**
   * Sets only what the constructor takes; callers using it directly must fill the three injected
   * fields themselves.
   */
  public static ObdVehicleMonitorImpl newInstance(Vehicle interactor) {
    return new ObdVehicleMonitorImpl(interactor);
  }
}
