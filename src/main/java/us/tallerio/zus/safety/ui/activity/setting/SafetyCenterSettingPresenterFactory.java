/*
 * Builds a SafetyCenterSettingPresenter for Dagger from five Providers. get() constructs the
 * presenter with only the view. It then uses the static setters of
 * SafetyCenterSettingPresenterMembersInjector to fill the vehicleManager, sosDataManagerImpl,
 * mSafetyDao and mUserManager fields. create and the public constructor both produce an equivalent
 * factory. newInstance builds a presenter with none of those four fields set.
 */
package us.tallerio.zus.safety.ui.activity.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import rsa.RsaApi;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.safety.data.SafetyScanStore;

@DaggerGenerated
public final class SafetyCenterSettingPresenterFactory implements Factory<SafetyCenterSettingPresenter> {
  private final Provider<SafetyCenterSettingContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  /**
   * Its RsaApi value is stored in the presenter's sosDataManagerImpl field.
   */
  private final Provider<RsaApi> sosDataManagerProvider;

  private final Provider<SafetyScanStore> safetyDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public SafetyCenterSettingPresenterFactory(Provider<SafetyCenterSettingContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<RsaApi> sosDataManagerProvider,
      Provider<SafetyScanStore> safetyDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.sosDataManagerProvider = sosDataManagerProvider;
    this.safetyDaoProvider = safetyDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SafetyCenterSettingPresenter get() {
    // Only the view reaches the constructor. The four other dependencies are assigned afterwards,
    // so the constructor cannot rely on them.
    SafetyCenterSettingPresenter instance = newInstance(viewProvider.get());
    // These four setters run in the order the Provider fields are declared. If a Provider throws,
    // get() fails and the partly filled presenter is never returned.
    SafetyCenterSettingPresenterMembersInjector.injectVehicleManager(instance, vehicleManagerProvider.get());
    SafetyCenterSettingPresenterMembersInjector.injectSosDataManagerImpl(instance, sosDataManagerProvider.get());
    SafetyCenterSettingPresenterMembersInjector.injectMSafetyDao(instance, safetyDaoProvider.get());
    SafetyCenterSettingPresenterMembersInjector.injectMUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static SafetyCenterSettingPresenterFactory create(Provider<SafetyCenterSettingContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<RsaApi> sosDataManagerProvider,
      Provider<SafetyScanStore> safetyDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new SafetyCenterSettingPresenterFactory(viewProvider, vehicleManagerProvider, sosDataManagerProvider, safetyDaoProvider, userManagerProvider);
  }

  /**
   * A presenter built here alone has vehicleManager, sosDataManagerImpl, mSafetyDao and
   * mUserManager unset.
   */
  public static SafetyCenterSettingPresenter newInstance(SafetyCenterSettingContract.View view) {
    return new SafetyCenterSettingPresenter(view);
  }
}
