/*
 * Builds CostsReportPresenter objects. Each get() call creates a new presenter from the view, the
 * current-vehicle provider, the account service and the vehicle manager. It then sets its
 * mMileageRepo field through CostsReportPresenterMembersInjector. Construction always comes first
 * and the field write second, so the repository reaches the presenter only after its constructor
 * has finished. create wraps providers in a new factory, and newInstance builds a presenter from
 * ready values.
 */
package us.tallerio.zus.mileage.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mileage.ui.view.ICostsReportView;
import us.tallerio.zus.mileage.data.MileageRepository;

@DaggerGenerated
public final class CostsReportPresenterFactory implements Factory<CostsReportPresenter> {
  /**
   * Each provider type is distinct, so swapping two arguments in the constructor or create is a
   * compile error rather than a silent miswiring.
   */
  private final Provider<ICostsReportView> viewProvider;
  private final Provider<CurrentVehicleProvider> currentVehicleProvider;
  private final Provider<AccountService> userManagerProvider;
  private final Provider<VehicleManager> vehicleManagerProvider;
  private final Provider<MileageRepository> mileageRepoProvider;

  public CostsReportPresenterFactory(
      Provider<ICostsReportView> viewProvider,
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
   * Provider values are fetched fresh on every call, never cached by this factory; the view
   * provider is read first and the repository provider last.
   */
  @Override
  public CostsReportPresenter get() {
    CostsReportPresenter instance =
        newInstance(
            viewProvider.get(),
            currentVehicleProvider.get(),
            userManagerProvider.get(),
            vehicleManagerProvider.get());
    CostsReportPresenterMembersInjector.injectMMileageRepo(instance, mileageRepoProvider.get());
    return instance;
  }

  public static CostsReportPresenterFactory create(
      Provider<ICostsReportView> viewProvider,
      Provider<CurrentVehicleProvider> currentVehicleProvider,
      Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageRepository> mileageRepoProvider) {
    return new CostsReportPresenterFactory(viewProvider, currentVehicleProvider, userManagerProvider, vehicleManagerProvider, mileageRepoProvider);
  }

  /**
   * Takes no repository, so a presenter made only through this method has no repository from this
   * class until injectMMileageRepo is called on it.
   */
  public static CostsReportPresenter newInstance(ICostsReportView view, CurrentVehicleProvider currentVehicleProvider, AccountService userManager, VehicleManager vehicleManager) {
    return new CostsReportPresenter(view, currentVehicleProvider, userManager, vehicleManager);
  }
}
