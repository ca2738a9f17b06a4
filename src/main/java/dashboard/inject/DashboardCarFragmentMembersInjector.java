/*
 * Dagger members injector for DashboardCarFragment. It holds four providers, and on each
 * injectMembers call it gets one instance from each and writes it into the fragment's tire
 * renderer, car frame renderer, data source and vehicle manager fields. The fields are assigned
 * directly, so they must be accessible from this package and not private. The static inject
 * methods each set one field and can be called alone.
 */
package dashboard.inject;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.dashboard.main.render.CarFrameRender;
import us.tallerio.zus.dashboard.main.render.TireRenderer;
import us.tallerio.zus.dashboard.pro.ui.fragment.DashboardCarFragment;

@DaggerGenerated
public final class DashboardCarFragmentMembersInjector implements MembersInjector<DashboardCarFragment> {
  private final Provider<TireRenderer> tireRenderProvider;

  private final Provider<CarFrameRender> carFrameRenderProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  /**
   * Keeps the providers rather than instances, so every injection asks them afresh.
   */
  public DashboardCarFragmentMembersInjector(Provider<TireRenderer> tireRenderProvider,
      Provider<CarFrameRender> carFrameRenderProvider, Provider<CommonDataSource> commonDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.tireRenderProvider = tireRenderProvider;
    this.carFrameRenderProvider = carFrameRenderProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same four providers in the same
   * order.
   */
  public static MembersInjector<DashboardCarFragment> create(
      Provider<TireRenderer> tireRenderProvider, Provider<CarFrameRender> carFrameRenderProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new DashboardCarFragmentMembersInjector(tireRenderProvider, carFrameRenderProvider, commonDaoProvider, vehicleManagerProvider);
  }

  @Override
  public void injectMembers(DashboardCarFragment instance) {
    // Fields are filled in this fixed order with one provider get() each, so a provider that
    // throws leaves the later fields unset.
    injectMTireRender(instance, tireRenderProvider.get());
    injectMCarFrameRender(instance, carFrameRenderProvider.get());
    injectMCommonDao(instance, commonDaoProvider.get());
    injectIVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.DashboardCarFragment.mTireRender")
  public static void injectMTireRender(DashboardCarFragment instance, TireRenderer mTireRender) {
    // Overwrites any value the field already holds, and stores null if null is passed.
    instance.mTireRender = mTireRender;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.DashboardCarFragment.mCarFrameRender")
  public static void injectMCarFrameRender(DashboardCarFragment instance,
      CarFrameRender mCarFrameRender) {
    instance.mCarFrameRender = mCarFrameRender;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.DashboardCarFragment.mCommonDao")
  public static void injectMCommonDao(DashboardCarFragment instance, CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.DashboardCarFragment.iVehicleManager")
  public static void injectIVehicleManager(DashboardCarFragment instance,
      VehicleManager iVehicleManager) {
    instance.iVehicleManager = iVehicleManager;
  }
}
