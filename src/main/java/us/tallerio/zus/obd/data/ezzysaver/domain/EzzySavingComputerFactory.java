/*
 * Supplies EzzySavingComputer objects to dependency injection by passing a Vehicle and a
 * CommonDataSource, each taken from its own provider, to the constructor. Unlike the monitor
 * factory, nothing is set after construction.
 */
package us.tallerio.zus.obd.data.ezzysaver.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.Vehicle;

@DaggerGenerated
public final class EzzySavingComputerFactory implements Factory<EzzySavingComputer> {
  private final Provider<Vehicle> interactorProvider;

  private final Provider<CommonDataSource> dataProvider;

  public EzzySavingComputerFactory(Provider<Vehicle> interactorProvider,
      Provider<CommonDataSource> dataProvider) {
    this.interactorProvider = interactorProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public EzzySavingComputer get() {
    // Both providers are queried on every call, and each call builds a new computer.
    return newInstance(interactorProvider.get(), dataProvider.get());
  }

  public static EzzySavingComputerFactory create(Provider<Vehicle> interactorProvider,
      Provider<CommonDataSource> dataProvider) {
    return new EzzySavingComputerFactory(interactorProvider, dataProvider);
  }

  /**
   * Static form for callers that already hold both dependencies.
   */
  public static EzzySavingComputer newInstance(Vehicle interactor, CommonDataSource data) {
    return new EzzySavingComputer(interactor, data);
  }
}
