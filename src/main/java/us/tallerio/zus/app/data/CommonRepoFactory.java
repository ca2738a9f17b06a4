/*
 * Builds CommonRepo objects for Dagger. get calls the no-argument constructor, then sets the store
 * and current-vehicle fields through CommonRepoMembersInjector's static setters. The two providers
 * are stored at construction and queried once per get, so each repo receives whatever the bindings
 * supply at that moment.
 */
package us.tallerio.zus.app.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRepoFactory implements Factory<CommonRepo> {
  private final Provider<LocalDataSource> storeProvider;

  private final Provider<CurrentVehicleProvider> vehicleProviderProvider;

  public CommonRepoFactory(Provider<LocalDataSource> storeProvider,
      Provider<CurrentVehicleProvider> vehicleProviderProvider) {
    this.storeProvider = storeProvider;
    this.vehicleProviderProvider = vehicleProviderProvider;
  }

  public static CommonRepoFactory create(Provider<LocalDataSource> storeProvider,
      Provider<CurrentVehicleProvider> vehicleProviderProvider) {
    return new CommonRepoFactory(storeProvider, vehicleProviderProvider);
  }

  // Leaves both injected fields unset; callers must inject them before use, as get does.
  public static CommonRepo newInstance() {
    return new CommonRepo();
  }

  @Override
  public CommonRepo get() {
    CommonRepo instance = newInstance();
    CommonRepoMembersInjector.injectMStore(instance, storeProvider.get());
    CommonRepoMembersInjector.injectMVehicleProvider(instance, vehicleProviderProvider.get());
    return instance;
  }
}
