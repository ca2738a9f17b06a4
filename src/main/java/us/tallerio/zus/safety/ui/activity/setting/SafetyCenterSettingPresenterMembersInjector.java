/*
 * Fills four dependency fields of an existing SafetyCenterSettingPresenter: a VehicleManager, an
 * RsaApi, a SafetyScanStore and an AccountService. Each comes from its own Provider held by the
 * injector. injectMembers reads the Providers in that order and passes each value to a static
 * setter. SafetyCenterSettingPresenterFactory calls these same setters right after construction.
 */
package us.tallerio.zus.safety.ui.activity.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import rsa.RsaApi;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.safety.data.SafetyScanStore;

@DaggerGenerated
public final class SafetyCenterSettingPresenterMembersInjector implements MembersInjector<SafetyCenterSettingPresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  /**
   * Supplies the RsaApi that is stored under the presenter's sosDataManagerImpl field.
   */
  private final Provider<RsaApi> sosDataManagerProvider;

  private final Provider<SafetyScanStore> safetyDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public SafetyCenterSettingPresenterMembersInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<RsaApi> sosDataManagerProvider, Provider<SafetyScanStore> safetyDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.sosDataManagerProvider = sosDataManagerProvider;
    this.safetyDaoProvider = safetyDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SafetyCenterSettingPresenter> create(
      Provider<VehicleManager> vehicleManagerProvider, Provider<RsaApi> sosDataManagerProvider,
      Provider<SafetyScanStore> safetyDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new SafetyCenterSettingPresenterMembersInjector(vehicleManagerProvider, sosDataManagerProvider, safetyDaoProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SafetyCenterSettingPresenter instance) {
    // Each Provider is read once per call. A second call on the same presenter replaces all four
    // fields with whatever the Providers return at that time.
    injectVehicleManager(instance, vehicleManagerProvider.get());
    injectSosDataManagerImpl(instance, sosDataManagerProvider.get());
    injectMSafetyDao(instance, safetyDaoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The setter assigns it without any
   * check, so a null value is stored as given.
   */
  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingPresenter.vehicleManager")
  public static void injectVehicleManager(SafetyCenterSettingPresenter instance,
      VehicleManager vehicleManager) {
    instance.vehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingPresenter.sosDataManagerImpl")
  public static void injectSosDataManagerImpl(SafetyCenterSettingPresenter instance,
      RsaApi sosDataManagerImpl) {
    // Assigns the RsaApi directly, so the field must be visible from this package.
    instance.sosDataManagerImpl = sosDataManagerImpl;
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingPresenter.mSafetyDao")
  public static void injectMSafetyDao(SafetyCenterSettingPresenter instance,
      SafetyScanStore mSafetyDao) {
    // Stores the SafetyScanStore in mSafetyDao and overwrites any previous value.
    instance.mSafetyDao = mSafetyDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingPresenter.mUserManager")
  public static void injectMUserManager(SafetyCenterSettingPresenter instance,
      AccountService mUserManager) {
    // Last of the four setters that injectMembers calls, so if an earlier Provider throws, this
    // field is left untouched.
    instance.mUserManager = mUserManager;
  }
}
