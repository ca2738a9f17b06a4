/*
 * Builds a RepairShopDetailPresenter from three providers. The view is passed to the constructor.
 * After that, the CommonDataSource is written into mCommonDao and the VehicleManager into
 * vehicleManager through the static methods of RepairShopDetailPresenterMembersInjector. get
 * repeats this whole sequence on every call, so each call reads all three providers once and
 * returns a new presenter.
 */
package us.tallerio.zus.safety.ui.activity.repairshopdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class RepairShopDetailPresenterFactory implements Factory<RepairShopDetailPresenter> {
  private final Provider<RepairShopDetailContract.View> viewProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public RepairShopDetailPresenterFactory(Provider<RepairShopDetailContract.View> viewProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.viewProvider = viewProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public RepairShopDetailPresenter get() {
    RepairShopDetailPresenter instance = newInstance(viewProvider.get());
    // Both field writes happen after the constructor returns, so the constructor sees mCommonDao
    // and vehicleManager as null; mCommonDao is set before vehicleManager.
    RepairShopDetailPresenterMembersInjector.injectMCommonDao(instance, commonDaoProvider.get());
    RepairShopDetailPresenterMembersInjector.injectVehicleManager(instance, vehicleManagerProvider.get());
    return instance;
  }

  public static RepairShopDetailPresenterFactory create(
      Provider<RepairShopDetailContract.View> viewProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new RepairShopDetailPresenterFactory(viewProvider, commonDaoProvider, vehicleManagerProvider);
  }

  /**
   * Constructor step only: a presenter from here has neither mCommonDao nor vehicleManager set
   * until the members injector runs on it.
   */
  public static RepairShopDetailPresenter newInstance(RepairShopDetailContract.View view) {
    return new RepairShopDetailPresenter(view);
  }
}
