/*
 * Fills the two fields of a RepairShopDetailPresenter that are set after construction: mCommonDao
 * with a CommonDataSource and vehicleManager with a VehicleManager. injectMembers reads each
 * provider once per call and then calls the matching static setter.
 * RepairShopDetailPresenterFactory calls those same setters in the same order right after it
 * builds the presenter.
 */
package us.tallerio.zus.safety.ui.activity.repairshopdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class RepairShopDetailPresenterMembersInjector implements MembersInjector<RepairShopDetailPresenter> {
  /**
   * Named for a DAO, but it supplies a CommonDataSource and feeds the mCommonDao field.
   */
  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public RepairShopDetailPresenterMembersInjector(Provider<CommonDataSource> commonDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.commonDaoProvider = commonDaoProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<RepairShopDetailPresenter> create(
      Provider<CommonDataSource> commonDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new RepairShopDetailPresenterMembersInjector(commonDaoProvider, vehicleManagerProvider);
  }

  @Override
  public void injectMembers(RepairShopDetailPresenter instance) {
    // The provider for mCommonDao is read before the one for vehicleManager; if the first get
    // throws, vehicleManager is left as it was.
    injectMCommonDao(instance, commonDaoProvider.get());
    injectVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailPresenter.mCommonDao")
  public static void injectMCommonDao(RepairShopDetailPresenter instance,
      CommonDataSource mCommonDao) {
    // Written from outside the presenter class, so mCommonDao must not be private.
    instance.mCommonDao = mCommonDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailPresenter.vehicleManager")
  public static void injectVehicleManager(RepairShopDetailPresenter instance,
      VehicleManager vehicleManager) {
    // Same direct access for vehicleManager, which must also not be private.
    instance.vehicleManager = vehicleManager;
  }
}
