/*
 * Builds a fully wired DashboardRender for Dagger's graph. The seven providers are captured at
 * construction. Each get call creates a fresh instance through the no-argument constructor, then
 * fills its seven renderer fields by calling each provider once. It reuses the members injector's
 * static setters, so both construction paths assign the fields the same way. Whether a provider
 * returns a shared or a new renderer depends on how the graph binds it, not on this class.
 */
package us.tallerio.zus.dashboard.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.dashboard.main.render.BluetoothStatusRender;
import us.tallerio.zus.dashboard.main.render.CameraRender;
import us.tallerio.zus.dashboard.main.render.CarFrameRender;
import us.tallerio.zus.dashboard.main.render.CarStateRender;
import us.tallerio.zus.dashboard.main.render.ChargerStatusRender;
import us.tallerio.zus.dashboard.main.render.DcStatusRender;
import us.tallerio.zus.dashboard.main.render.TireRenderer;

@DaggerGenerated
public final class DashboardRender_Factory implements Factory<DashboardRender> {
  /**
   * One provider per injected field, kept for the factory's lifetime and queried anew on every get
   * call.
   */
  private final Provider<CarFrameRender> carFrameRenderProvider;

  private final Provider<TireRenderer> tireRenderProvider;

  private final Provider<ChargerStatusRender> chargerRenderProvider;

  private final Provider<BluetoothStatusRender> statusRenderProvider;

  private final Provider<CarStateRender> carStateRenderProvider;

  private final Provider<CameraRender> bCamRenderProvider;

  private final Provider<DcStatusRender> dCamRenderProvider;

  public DashboardRender_Factory(Provider<CarFrameRender> carFrameRenderProvider,
      Provider<TireRenderer> tireRenderProvider,
      Provider<ChargerStatusRender> chargerRenderProvider,
      Provider<BluetoothStatusRender> statusRenderProvider,
      Provider<CarStateRender> carStateRenderProvider, Provider<CameraRender> bCamRenderProvider,
      Provider<DcStatusRender> dCamRenderProvider) {
    this.carFrameRenderProvider = carFrameRenderProvider;
    this.tireRenderProvider = tireRenderProvider;
    this.chargerRenderProvider = chargerRenderProvider;
    this.statusRenderProvider = statusRenderProvider;
    this.carStateRenderProvider = carStateRenderProvider;
    this.bCamRenderProvider = bCamRenderProvider;
    this.dCamRenderProvider = dCamRenderProvider;
  }

  @Override
  public DashboardRender get() {
    // Construction comes first because field injection needs an existing object; the returned
    // instance has no renderer set until the seven calls below run.
    DashboardRender instance = newInstance();
    DashboardRender_MembersInjector.injectMCarFrameRender(instance, carFrameRenderProvider.get());
    DashboardRender_MembersInjector.injectMTireRender(instance, tireRenderProvider.get());
    DashboardRender_MembersInjector.injectMChargerRender(instance, chargerRenderProvider.get());
    DashboardRender_MembersInjector.injectMStatusRender(instance, statusRenderProvider.get());
    DashboardRender_MembersInjector.injectMCarStateRender(instance, carStateRenderProvider.get());
    DashboardRender_MembersInjector.injectMBCamRender(instance, bCamRenderProvider.get());
    DashboardRender_MembersInjector.injectMDCamRender(instance, dCamRenderProvider.get());
    // Each get call therefore yields a separate DashboardRender: two get calls produce two
    // objects, each holding whatever its providers handed out at that moment.
    return instance;
  }

  /**
   * Static entry used by generated components; it only wraps the providers and calls none of them.
   */
  public static DashboardRender_Factory create(Provider<CarFrameRender> carFrameRenderProvider,
      Provider<TireRenderer> tireRenderProvider,
      Provider<ChargerStatusRender> chargerRenderProvider,
      Provider<BluetoothStatusRender> statusRenderProvider,
      Provider<CarStateRender> carStateRenderProvider, Provider<CameraRender> bCamRenderProvider,
      Provider<DcStatusRender> dCamRenderProvider) {
    return new DashboardRender_Factory(carFrameRenderProvider, tireRenderProvider, chargerRenderProvider, statusRenderProvider, carStateRenderProvider, bCamRenderProvider, dCamRenderProvider);
  }

  /**
   * Public so that callers can create a bare instance and inject its fields themselves.
   */
  public static DashboardRender newInstance() {
    return new DashboardRender();
  }
}
