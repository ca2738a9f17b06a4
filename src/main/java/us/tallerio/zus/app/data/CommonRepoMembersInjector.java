/*
 * Sets the mStore and mVehicleProvider fields of a CommonRepo object that already exists.
 * injectMembers takes one value from each provider and passes it to the public static setters.
 * CommonRepoFactory also calls those setters directly after constructing a repo, so both paths
 * assign the fields the same way.
 */
package us.tallerio.zus.app.data;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRepoMembersInjector implements MembersInjector<CommonRepo> {
  private final Provider<LocalDataSource> storeProvider;

  private final Provider<CurrentVehicleProvider> vehicleProviderProvider;

  public CommonRepoMembersInjector(Provider<LocalDataSource> storeProvider,
      Provider<CurrentVehicleProvider> vehicleProviderProvider) {
    this.storeProvider = storeProvider;
    this.vehicleProviderProvider = vehicleProviderProvider;
  }

  public static MembersInjector<CommonRepo> create(Provider<LocalDataSource> storeProvider,
      Provider<CurrentVehicleProvider> vehicleProviderProvider) {
    return new CommonRepoMembersInjector(storeProvider, vehicleProviderProvider);
  }

  @Override
  public void injectMembers(CommonRepo instance) {
    // The store is set first, then the vehicle provider. A provider that throws leaves the later
    // field unset.
    injectMStore(instance, storeProvider.get());
    injectMVehicleProvider(instance, vehicleProviderProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.data.CommonRepo.mStore")
  public static void injectMStore(CommonRepo instance, LocalDataSource mStore) {
    instance.mStore = mStore;
  }

  // There is no null check, so passing null simply clears the field.
  @InjectedFieldSignature("us.tallerio.zus.app.data.CommonRepo.mVehicleProvider")
  public static void injectMVehicleProvider(CommonRepo instance,
      CurrentVehicleProvider mVehicleProvider) {
    instance.mVehicleProvider = mVehicleProvider;
  }
}
