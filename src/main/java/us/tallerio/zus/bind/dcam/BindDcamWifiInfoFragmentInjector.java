/*
 * Fills the vehicle manager, current-vehicle provider and common data source fields of
 * BindDcamWifiInfoFragment from Dagger providers. The constructor and create store the providers
 * without using them. Each injectMembers call fetches one value per provider and passes it to a
 * static setter for that field. The providers' scopes decide whether these objects are shared with
 * other screens.
 */
package us.tallerio.zus.bind.dcam;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class BindDcamWifiInfoFragmentInjector implements MembersInjector<BindDcamWifiInfoFragment> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<CurrentVehicleProvider> currentVehicleProviderProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  /**
   * No provider is called here, so building the injector has no side effects on the object graph.
   */
  public BindDcamWifiInfoFragmentInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider,
      Provider<CommonDataSource> commonDaoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.currentVehicleProviderProvider = currentVehicleProviderProvider;
    this.commonDaoProvider = commonDaoProvider;
  }

  public static MembersInjector<BindDcamWifiInfoFragment> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider,
      Provider<CommonDataSource> commonDaoProvider) {
    return new BindDcamWifiInfoFragmentInjector(vehicleManagerProvider, currentVehicleProviderProvider, commonDaoProvider);
  }

  /**
   * Fetches values in the order vehicle manager, current-vehicle provider, common data source;
   * each call overwrites all three fields with fresh get() results.
   */
  @Override
  public void injectMembers(BindDcamWifiInfoFragment instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMCurrentVehicleProvider(instance, currentVehicleProviderProvider.get());
    injectMCommonDao(instance, commonDaoProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; a null value is
   * stored unchanged.
   */
  @InjectedFieldSignature("us.tallerio.zus.bind.dcam.BindDcamWifiInfoFragment.mVehicleManager")
  public static void injectMVehicleManager(BindDcamWifiInfoFragment instance,
      VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.bind.dcam.BindDcamWifiInfoFragment.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(BindDcamWifiInfoFragment instance,
      CurrentVehicleProvider currentVehicleProvider) {
    instance.mCurrentVehicleProvider = currentVehicleProvider;
  }

  @InjectedFieldSignature("us.tallerio.zus.bind.dcam.BindDcamWifiInfoFragment.mCommonDao")
  public static void injectMCommonDao(BindDcamWifiInfoFragment instance,
      CommonDataSource commonDao) {
    instance.mCommonDao = commonDao;
  }
}
