/*
 * Builds MileageYearlySharePresenter objects for Dagger in two steps. The view goes in through the
 * constructor, then the vehicle manager is set as a field by reusing
 * PresenterVehicleManagerInjector's static helper. Both providers are queried on each get call.
 */
package us.tallerio.zus.mileage.ui.fragment.yearlyshare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class YearlySharePresenterFactory implements Factory<MileageYearlySharePresenter> {
  private final Provider<MileageYearlyShareContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public YearlySharePresenterFactory(Provider<MileageYearlyShareContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public MileageYearlySharePresenter get() {
    // Construction has to come first because field injection needs an existing instance; until the
    // next line runs, this factory has not assigned vehicleManager.
    MileageYearlySharePresenter instance = newInstance(viewProvider.get());
    PresenterVehicleManagerInjector.injectVehicleManager(instance, vehicleManagerProvider.get());
    return instance;
  }

  public static YearlySharePresenterFactory create(
      Provider<MileageYearlyShareContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new YearlySharePresenterFactory(viewProvider, vehicleManagerProvider);
  }

  /**
   * Performs no field injection, so a caller using this directly must set vehicleManager itself.
   */
  public static MileageYearlySharePresenter newInstance(MileageYearlyShareContract.View view) {
    return new MileageYearlySharePresenter(view);
  }
}
