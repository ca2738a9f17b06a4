/*
 * Builds a new SelectLocationPresenterImpl on every get(). The view is passed to the constructor
 * through newInstance, and then the vehicle manager, mileage repository and AccountService are
 * written into fields with the static setters of SelectLocationPresenterMembersInjector. The four
 * Providers are stored once, by the constructor or by create, and each get() draws one value from
 * every provider.
 */
package us.tallerio.zus.mileage.ui.activity.selectlocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mileage.data.MileageRepository;

@DaggerGenerated
public final class SelectLocationPresenterFactory implements Factory<SelectLocationPresenterImpl> {
  private final Provider<SelectLocationContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<MileageRepository> mileageDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public SelectLocationPresenterFactory(
      Provider<SelectLocationContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageRepository> mileageDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.mileageDaoProvider = mileageDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SelectLocationPresenterImpl get() {
    // Until the three setters below finish, mVehicleManager, mMileageDao and mUserManager are
    // unset, so the SelectLocationPresenterImpl constructor cannot rely on them.
    SelectLocationPresenterImpl instance =
        newInstance(viewProvider.get());
    // The setters run in the order vehicle manager, mileage repository, account service, so the
    // providers are queried in that order. If one of them throws, no presenter is returned.
    SelectLocationPresenterMembersInjector.injectMVehicleManager(
        instance, vehicleManagerProvider.get());
    SelectLocationPresenterMembersInjector.injectMMileageDao(instance, mileageDaoProvider.get());
    SelectLocationPresenterMembersInjector.injectMUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static SelectLocationPresenterFactory create(
      Provider<SelectLocationContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageRepository> mileageDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new SelectLocationPresenterFactory(
        viewProvider, vehicleManagerProvider, mileageDaoProvider, userManagerProvider);
  }

  /**
   * Proxies {@link
   * us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationPresenter#SelectLocationPresenterImpl(SelectLocationContract.View)}.
   */
  public static SelectLocationPresenterImpl newInstance(
      SelectLocationContract.View view) {
    // new runs on each call, so every presenter is a distinct object, even when its injected
    // dependencies come from providers that return one shared instance.
    return new SelectLocationPresenterImpl(view);
  }
}
