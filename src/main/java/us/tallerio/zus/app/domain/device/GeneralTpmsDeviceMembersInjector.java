/*
 * Fills four fields of a TpmsDevice. The two common device fields are set through
 * BaseDeviceMembersInjector's static setters, and mVehicleManager and mTpmsLogger are set by this
 * class's own setters. Because the TpmsDevice is passed where an AbstractDevice2 is expected, this
 * compiles only while TpmsDevice is a subtype of AbstractDevice2. Each injectMembers call queries
 * all four providers once.
 */
package us.tallerio.zus.app.domain.device;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.FirmwareVersionManager;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.dashboard.tpms.domain.manager.TpmsFrameManager;

@DaggerGenerated
public final class GeneralTpmsDeviceMembersInjector implements MembersInjector<TpmsDevice> {
  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<FirmwareVersionManager> versionManagerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<TpmsFrameManager> tpmsLoggerProvider;

  public GeneralTpmsDeviceMembersInjector(Provider<CommonDataSource> commonDaoProvider,
      Provider<FirmwareVersionManager> versionManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<TpmsFrameManager> tpmsLoggerProvider) {
    this.commonDaoProvider = commonDaoProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.tpmsLoggerProvider = tpmsLoggerProvider;
  }

  public static MembersInjector<TpmsDevice> create(
      Provider<CommonDataSource> commonDaoProvider,
      Provider<FirmwareVersionManager> versionManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<TpmsFrameManager> tpmsLoggerProvider) {
    return new GeneralTpmsDeviceMembersInjector(commonDaoProvider, versionManagerProvider, vehicleManagerProvider, tpmsLoggerProvider);
  }

  @Override
  public void injectMembers(TpmsDevice instance) {
    // The inherited fields go first, then the TPMS-specific ones; a provider that throws leaves
    // every later field unset.
    BaseDeviceMembersInjector.injectMCommonDao(instance, commonDaoProvider.get());
    BaseDeviceMembersInjector.injectVersionManager(instance, versionManagerProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMTpmsLogger(instance, tpmsLoggerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.device.GeneralTpmsDevice.mTpmsLogger")
  public static void injectMTpmsLogger(TpmsDevice instance, TpmsFrameManager mTpmsLogger) {
    // The TpmsFrameManager is stored in mTpmsLogger without a null check; a repeated call
    // overwrites it.
    instance.mTpmsLogger = mTpmsLogger;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.device.GeneralTpmsDevice.mVehicleManager")
  public static void injectMVehicleManager(TpmsDevice instance, VehicleManager mVehicleManager) {
    // Sets the TpmsDevice's own vehicle manager field, separate from the two fields set through
    // BaseDeviceMembersInjector.
    instance.mVehicleManager = mVehicleManager;
  }
}
