/*
 * Fills two fields of DcamSettingActivity, its settings presenter and its VehicleManager, from
 * providers once the activity instance exists. injectMembers sets the presenter first and the
 * vehicle manager second, each read fresh from its provider, and the two static setters can also
 * be called on their own.
 */
package us.tallerio.zus.dcam.ui.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.dcam.ui.setting.presenter.DcamSettingContract;

@DaggerGenerated
public final class DcamSettingActivityMembersInjector implements MembersInjector<DcamSettingActivity> {
  private final Provider<DcamSettingContract> presenterProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public DcamSettingActivityMembersInjector(
      Provider<DcamSettingContract> presenterProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<DcamSettingActivity> create(
      Provider<DcamSettingContract> presenterProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new DcamSettingActivityMembersInjector(presenterProvider, vehicleManagerProvider);
  }

  @Override
  public void injectMembers(DcamSettingActivity instance) {
    // If the presenter provider throws, neither field is set; if the vehicle manager provider
    // throws, the presenter has already been assigned.
    injectMPresenter(instance, presenterProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter and mVehicleManager must stay visible within the
   * package for these setters to compile.
   */
  @InjectedFieldSignature("us.tallerio.zus.dcam.ui.setting.DcamSettingActivity.mPresenter")
  public static void injectMPresenter(
      DcamSettingActivity instance, DcamSettingContract mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("us.tallerio.zus.dcam.ui.setting.DcamSettingActivity.mVehicleManager")
  public static void injectMVehicleManager(
      DcamSettingActivity instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
