/*
 * Builds SafetyCenterMainPresenter instances by passing the view to the constructor. It then
 * writes six more dependencies into fields through the static setters of
 * SafetyCenterMainPresenterMembersInjector: the vehicle manager, the RsaApi, the vehicle and
 * common data sources, the account service and the subscription repository. Every get call queries
 * all seven providers once, view first, then the fields in the fixed order shown. create and the
 * constructor only store the providers, and nothing is fetched until get runs.
 */
package us.tallerio.zus.app.sos.fragment.sos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import rsa.RsaApi;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.VehicleDataSource;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class SafetyCenterMainPresenterFactory implements Factory<SafetyCenterMainPresenter> {
  private final Provider<SafetyCenterMainContract.View> viewProvider;

  /**
   * The fully qualified type name stands in for an import here and below; it is the same
   * VehicleManager type the profile presenter receives.
   */
  private final Provider<us.tallerio.zus.app.domain.interfactor.VehicleManager> vehicleManagerProvider;

  private final Provider<RsaApi> sosDataManagerProvider;

  private final Provider<VehicleDataSource> vehicleDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public SafetyCenterMainPresenterFactory(Provider<SafetyCenterMainContract.View> viewProvider,
      Provider<us.tallerio.zus.app.domain.interfactor.VehicleManager> vehicleManagerProvider,
      Provider<RsaApi> sosDataManagerProvider, Provider<VehicleDataSource> vehicleDaoProvider,
      Provider<AccountService> userManagerProvider, Provider<CommonDataSource> commonDaoProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.sosDataManagerProvider = sosDataManagerProvider;
    this.vehicleDaoProvider = vehicleDaoProvider;
    this.userManagerProvider = userManagerProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  @Override
  public SafetyCenterMainPresenter get() {
    // The constructor receives only the view; the six field values are assigned after it returns,
    // so the constructor must not rely on them.
    SafetyCenterMainPresenter instance = newInstance(viewProvider.get());
    SafetyCenterMainPresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    SafetyCenterMainPresenterMembersInjector.injectMSOSDataManager(instance, sosDataManagerProvider.get());
    SafetyCenterMainPresenterMembersInjector.injectMVehicleDao(instance, vehicleDaoProvider.get());
    SafetyCenterMainPresenterMembersInjector.injectMUserManager(instance, userManagerProvider.get());
    SafetyCenterMainPresenterMembersInjector.injectMCommonDao(instance, commonDaoProvider.get());
    SafetyCenterMainPresenterMembersInjector.injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    // The presenter is newly constructed on each call; whether the injected dependencies are
    // shared depends on how their providers are bound.
    return instance;
  }

  public static SafetyCenterMainPresenterFactory create(
      Provider<SafetyCenterMainContract.View> viewProvider,
      Provider<us.tallerio.zus.app.domain.interfactor.VehicleManager> vehicleManagerProvider,
      Provider<RsaApi> sosDataManagerProvider, Provider<VehicleDataSource> vehicleDaoProvider,
      Provider<AccountService> userManagerProvider, Provider<CommonDataSource> commonDaoProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new SafetyCenterMainPresenterFactory(viewProvider, vehicleManagerProvider, sosDataManagerProvider, vehicleDaoProvider, userManagerProvider, commonDaoProvider, subscriptionDaoProvider);
  }

  /**
   * Builds a presenter from a given view without touching any provider; its six injected fields
   * stay unset until the setters are applied.
   */
  public static SafetyCenterMainPresenter newInstance(SafetyCenterMainContract.View view) {
    return new SafetyCenterMainPresenter(view);
  }
}
