/*
 * Fills the seven renderer fields of a DashboardRender that already exists. injectMembers asks
 * each stored provider for a value and passes it to a static setter, one per field, which writes
 * the package-private field directly. The factory calls the same setters, so both construction
 * paths share one assignment per field. Providers are called in the order the fields are declared,
 * with one get per field on each injection.
 */
package us.tallerio.zus.dashboard.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.dashboard.main.render.BluetoothStatusRender;
import us.tallerio.zus.dashboard.main.render.CameraRender;
import us.tallerio.zus.dashboard.main.render.CarFrameRender;
import us.tallerio.zus.dashboard.main.render.CarStateRender;
import us.tallerio.zus.dashboard.main.render.ChargerStatusRender;
import us.tallerio.zus.dashboard.main.render.DcStatusRender;
import us.tallerio.zus.dashboard.main.render.TireRenderer;

@DaggerGenerated
public final class DashboardRender_MembersInjector implements MembersInjector<DashboardRender> {
  /**
   * Providers are held instead of values, so each injectMembers call obtains its values at that
   * moment rather than when this injector was built.
   */
  private final Provider<CarFrameRender> carFrameRenderProvider;

  private final Provider<TireRenderer> tireRenderProvider;

  private final Provider<ChargerStatusRender> chargerRenderProvider;

  private final Provider<BluetoothStatusRender> statusRenderProvider;

  private final Provider<CarStateRender> carStateRenderProvider;

  private final Provider<CameraRender> bCamRenderProvider;

  private final Provider<DcStatusRender> dCamRenderProvider;

  public DashboardRender_MembersInjector(Provider<CarFrameRender> carFrameRenderProvider,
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

  /**
   * Only wraps the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<DashboardRender> create(
      Provider<CarFrameRender> carFrameRenderProvider, Provider<TireRenderer> tireRenderProvider,
      Provider<ChargerStatusRender> chargerRenderProvider,
      Provider<BluetoothStatusRender> statusRenderProvider,
      Provider<CarStateRender> carStateRenderProvider, Provider<CameraRender> bCamRenderProvider,
      Provider<DcStatusRender> dCamRenderProvider) {
    return new DashboardRender_MembersInjector(carFrameRenderProvider, tireRenderProvider, chargerRenderProvider, statusRenderProvider, carStateRenderProvider, bCamRenderProvider, dCamRenderProvider);
  }

  /**
   * Overwrites every field on each run, so injecting the same object twice replaces all seven
   * renderers with whatever the providers return then.
   */
  @Override
  public void injectMembers(DashboardRender instance) {
    // No setter reads another field, so reordering these calls changes only the order in which the
    // providers are asked.
    injectMCarFrameRender(instance, carFrameRenderProvider.get());
    injectMTireRender(instance, tireRenderProvider.get());
    injectMChargerRender(instance, chargerRenderProvider.get());
    injectMStatusRender(instance, statusRenderProvider.get());
    injectMCarStateRender(instance, carStateRenderProvider.get());
    injectMBCamRender(instance, bCamRenderProvider.get());
    injectMDCamRender(instance, dCamRenderProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, which lets Dagger match
   * the setter to its field. The setter is a plain assignment with no null check, so a null
   * renderer is stored as given.
   */
  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.DashboardRender.mCarFrameRender")
  public static void injectMCarFrameRender(DashboardRender instance, CarFrameRender mCarFrameRender) {
    instance.mCarFrameRender = mCarFrameRender;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.DashboardRender.mTireRender")
  public static void injectMTireRender(DashboardRender instance, TireRenderer mTireRender) {
    instance.mTireRender = mTireRender;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.DashboardRender.mChargerRender")
  public static void injectMChargerRender(DashboardRender instance,
      ChargerStatusRender mChargerRender) {
    instance.mChargerRender = mChargerRender;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.DashboardRender.mStatusRender")
  public static void injectMStatusRender(DashboardRender instance,
      BluetoothStatusRender mStatusRender) {
    instance.mStatusRender = mStatusRender;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.DashboardRender.mCarStateRender")
  public static void injectMCarStateRender(DashboardRender instance, CarStateRender mCarStateRender) {
    instance.mCarStateRender = mCarStateRender;
  }

  /**
   * Like the other setters, this is static so the factory can call it on an instance it has just
   * built, without creating an injector.
   */
  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.DashboardRender.mBCamRender")
  public static void injectMBCamRender(DashboardRender instance, CameraRender mBCamRender) {
    instance.mBCamRender = mBCamRender;
  }

  /**
   * Last of the seven setters. A new field in DashboardRender needs a matching setter here plus
   * calls in injectMembers and in the factory's get, all of which Dagger generates.
   */
  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.DashboardRender.mDCamRender")
  public static void injectMDCamRender(DashboardRender instance, DcStatusRender mDCamRender) {
    instance.mDCamRender = mDCamRender;
  }
}
