/*
 * Dagger-generated factory that builds a new LastParkingRepository from the Vehicle its Provider
 * supplies, on every get(). create only wraps the Provider, and newInstance makes the plain
 * constructor call without needing one.
 */
package us.tallerio.zus.galnedex.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.Vehicle;

@DaggerGenerated
public final class GalneDexStoreFactory implements Factory<LastParkingRepository> {
  private final Provider<Vehicle> storeProvider;

  public GalneDexStoreFactory(Provider<Vehicle> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public LastParkingRepository get() {
    return newInstance(storeProvider.get());
  }

  public static GalneDexStoreFactory create(Provider<Vehicle> storeProvider) {
    return new GalneDexStoreFactory(storeProvider);
  }

  public static LastParkingRepository newInstance(Vehicle store) {
    return new LastParkingRepository(store);
  }
}
