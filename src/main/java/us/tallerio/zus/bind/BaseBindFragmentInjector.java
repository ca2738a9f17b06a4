/*
 * Fills the three injected fields of a BaseBindFragment (vehicle manager, current-vehicle provider
 * and common data source) from Dagger providers. The constructor and create only keep the
 * providers. Each injectMembers call asks every provider for a value and hands it to a static
 * setter that writes one field. Whether fragments share instances therefore depends on how each
 * provider is scoped. The static setters can also be called on their own, without an injector
 * instance.
 */
package us.tallerio.zus.bind;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class BaseBindFragmentInjector implements MembersInjector<BaseBindFragment> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<CurrentVehicleProvider> currentVehicleProviderProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  /**
   * Nothing is requested from the providers here; values are fetched only when injectMembers runs.
   */
  public BaseBindFragmentInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider,
      Provider<CommonDataSource> commonDaoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.currentVehicleProviderProvider = currentVehicleProviderProvider;
    this.commonDaoProvider = commonDaoProvider;
  }

  public static MembersInjector<BaseBindFragment> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider,
      Provider<CommonDataSource> commonDaoProvider) {
    return new BaseBindFragmentInjector(vehicleManagerProvider, currentVehicleProviderProvider, commonDaoProvider);
  }

  /**
   * Calls get() on each provider on every call, in the order vehicle manager, current-vehicle
   * provider, common data source, so injecting the same fragment twice overwrites all three
   * fields.
   */
  @Override
  public void injectMembers(BaseBindFragment instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMCurrentVehicleProvider(instance, currentVehicleProviderProvider.get());
    injectMCommonDao(instance, commonDaoProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible to this package; the argument is stored as
   * given, with no null check.
   */
  @InjectedFieldSignature("us.tallerio.zus.bind.BaseBindFragment.mVehicleManager")
  public static void injectMVehicleManager(BaseBindFragment instance,
      VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.bind.BaseBindFragment.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(BaseBindFragment instance,
      CurrentVehicleProvider currentVehicleProvider) {
    instance.mCurrentVehicleProvider = currentVehicleProvider;
  }

  @InjectedFieldSignature("us.tallerio.zus.bind.BaseBindFragment.mCommonDao")
  public static void injectMCommonDao(BaseBindFragment instance,
      CommonDataSource commonDao) {
    instance.mCommonDao = commonDao;
  }
}
