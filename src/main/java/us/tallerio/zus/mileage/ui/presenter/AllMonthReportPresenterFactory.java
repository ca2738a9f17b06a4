/*
 * Builds AllMonthReportPresenter objects on request. Each get() call reads all five providers. It
 * passes the view, the current-vehicle provider, the account service and the vehicle manager to
 * the presenter's constructor. It then writes the mileage repository into the presenter's
 * mMileageRepo field through AllMonthReportPresenterMembersInjector. The static create method
 * wraps a set of providers in a new factory, while newInstance builds a presenter from plain
 * values.
 */
package us.tallerio.zus.mileage.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mileage.ui.view.IAllMonthReportView;
import us.tallerio.zus.mileage.data.MileageRepository;

@DaggerGenerated
public final class AllMonthReportPresenterFactory implements Factory<AllMonthReportPresenter> {
  /**
   * The provider types all differ, so passing the constructor or create arguments in the wrong
   * order fails to compile rather than wiring the wrong dependency.
   */
  private final Provider<IAllMonthReportView> viewProvider;
  private final Provider<CurrentVehicleProvider> currentVehicleProvider;
  private final Provider<AccountService> userManagerProvider;
  private final Provider<VehicleManager> vehicleManagerProvider;
  private final Provider<MileageRepository> mileageRepoProvider;

  public AllMonthReportPresenterFactory(
      Provider<IAllMonthReportView> viewProvider,
      Provider<CurrentVehicleProvider> currentVehicleProvider,
      Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageRepository> mileageRepoProvider) {
    this.viewProvider = viewProvider;
    this.currentVehicleProvider = currentVehicleProvider;
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.mileageRepoProvider = mileageRepoProvider;
  }

  /**
   * Each call makes a new presenter with new; the four constructor arguments are read from their
   * providers left to right, view first, and the repository provider is read only after the
   * constructor has returned.
   */
  @Override
  public AllMonthReportPresenter get() {
    AllMonthReportPresenter instance =
        newInstance(
            viewProvider.get(),
            currentVehicleProvider.get(),
            userManagerProvider.get(),
            vehicleManagerProvider.get());
    // Because this write follows construction, the repository supplied here is not yet in
    // mMileageRepo while the presenter's constructor runs.
    AllMonthReportPresenterMembersInjector.injectMMileageRepo(instance, mileageRepoProvider.get());
    return instance;
  }

  public static AllMonthReportPresenterFactory create(
      Provider<IAllMonthReportView> viewProvider,
      Provider<CurrentVehicleProvider> currentVehicleProvider,
      Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageRepository> mileageRepoProvider) {
    return new AllMonthReportPresenterFactory(viewProvider, currentVehicleProvider, userManagerProvider, vehicleManagerProvider, mileageRepoProvider);
  }

  /**
   * Supplies only the four constructor arguments; the repository is not passed here, so a caller
   * building a presenter this way must also call injectMMileageRepo as get() does.
   */
  public static AllMonthReportPresenter newInstance(IAllMonthReportView view, CurrentVehicleProvider currentVehicleProvider, AccountService userManager, VehicleManager vehicleManager) {
    return new AllMonthReportPresenter(view, currentVehicleProvider, userManager, vehicleManager);
  }
}
