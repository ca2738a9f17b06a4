/*
 * Supplies EzzySaverMonitor objects to dependency injection. get() builds a monitor from the
 * Vehicle provider, then sets its ezzySavingComputer field through
 * EzzySaverDataHandlerMembersInjector. Each call builds a new monitor and queries both providers
 * again.
 */
package us.tallerio.zus.obd.data.ezzysaver.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.Vehicle;

@DaggerGenerated
public final class EzzySaverDataHandlerFactory implements Factory<EzzySaverMonitor> {
  private final Provider<Vehicle> interactorProvider;

  private final Provider<EzzySavingComputer> ezzySavingComputerProvider;

  public EzzySaverDataHandlerFactory(Provider<Vehicle> interactorProvider,
      Provider<EzzySavingComputer> ezzySavingComputerProvider) {
    this.interactorProvider = interactorProvider;
    this.ezzySavingComputerProvider = ezzySavingComputerProvider;
  }

  @Override
  public EzzySaverMonitor get() {
    // The computer is set only after the constructor returns, so the constructor cannot use it.
    EzzySaverMonitor instance = newInstance(interactorProvider.get());
    EzzySaverDataHandlerMembersInjector.injectEzzySavingComputer(instance, ezzySavingComputerProvider.get());
    return instance;
  }

  public static EzzySaverDataHandlerFactory create(Provider<Vehicle> interactorProvider,
      Provider<EzzySavingComputer> ezzySavingComputerProvider) {
    return new EzzySaverDataHandlerFactory(interactorProvider, ezzySavingComputerProvider);
  }

  /**
   * Builds the monitor without the computer; callers that use this directly must set that field
   * themselves.
   */
  public static EzzySaverMonitor newInstance(Vehicle interactor) {
    return new EzzySaverMonitor(interactor);
  }
}
