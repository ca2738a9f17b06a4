/*
 * Populates three fields of a SafetyCenterSettingActivity through Dagger's MembersInjector
 * contract: presenter, mSafetyDao and mVehicleManager. The constructor stores one Provider per
 * field. injectMembers calls each Provider once and passes the result to the matching static
 * setter. The setters can also be called one at a time by code that already holds a dependency.
 */
package us.tallerio.zus.safety.ui.activity.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.safety.data.SafetyScanStore;

@DaggerGenerated
public final class SafetyCenterSettingActivityMembersInjector implements MembersInjector<SafetyCenterSettingActivity> {
  private final Provider<SafetyCenterSettingContract.Presenter> presenterProvider;

  /**
   * Supplies the SafetyScanStore that lands in the activity's mSafetyDao field.
   */
  private final Provider<SafetyScanStore> safetyDaoProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public SafetyCenterSettingActivityMembersInjector(Provider<SafetyCenterSettingContract.Presenter> presenterProvider,
      Provider<SafetyScanStore> safetyDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.safetyDaoProvider = safetyDaoProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<SafetyCenterSettingActivity> create(
      Provider<SafetyCenterSettingContract.Presenter> presenterProvider, Provider<SafetyScanStore> safetyDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new SafetyCenterSettingActivityMembersInjector(presenterProvider, safetyDaoProvider, vehicleManagerProvider);
  }

  @Override
  public void injectMembers(SafetyCenterSettingActivity instance) {
    // Fields are set in the order presenter, store, vehicle manager, each from its own
    // Provider.get() call. If one Provider throws, the fields before it are already assigned and
    // the later ones stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectMSafetyDao(instance, safetyDaoProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingActivity.presenter")
  public static void injectPresenter(SafetyCenterSettingActivity instance, SafetyCenterSettingContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingActivity.mSafetyDao")
  public static void injectMSafetyDao(SafetyCenterSettingActivity instance,
      SafetyScanStore mSafetyDao) {
    // Direct assignment with no null check, so the activity's mSafetyDao field must be visible
    // from this package.
    instance.mSafetyDao = mSafetyDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingActivity.mVehicleManager")
  public static void injectMVehicleManager(SafetyCenterSettingActivity instance,
      VehicleManager mVehicleManager) {
    // Like the other two setters, this overwrites any value the field already holds.
    instance.mVehicleManager = mVehicleManager;
  }
}
