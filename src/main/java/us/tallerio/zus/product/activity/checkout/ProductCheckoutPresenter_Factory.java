/*
 * Builds ProductCheckoutPresenter instances. get constructs one from the View provider, then sets
 * mUserManager and mSubscriptionDao, in that order, through the static helpers of
 * ProductCheckoutPresenter_MembersInjector. create is the static entry point for wiring the three
 * providers, and newInstance only runs the constructor and leaves both fields unset.
 */
package us.tallerio.zus.product.activity.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class ProductCheckoutPresenter_Factory implements Factory<ProductCheckoutPresenter> {
  private final Provider<ProductCheckoutContract.View> viewProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public ProductCheckoutPresenter_Factory(Provider<ProductCheckoutContract.View> viewProvider,
      Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.viewProvider = viewProvider;
    this.userManagerProvider = userManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  @Override
  public ProductCheckoutPresenter get() {
    // The presenter is built first because the helpers write fields of an existing instance; each
    // get yields a new presenter.
    ProductCheckoutPresenter instance = newInstance(viewProvider.get());
    ProductCheckoutPresenter_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    // Both fields are set before the instance is returned, so callers of get never see them unset,
    // although the constructor itself runs without them.
    ProductCheckoutPresenter_MembersInjector.injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    return instance;
  }

  public static ProductCheckoutPresenter_Factory create(
      Provider<ProductCheckoutContract.View> viewProvider,
      Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    // Only stores the providers; nothing is fetched from them until get is called.
    return new ProductCheckoutPresenter_Factory(viewProvider, userManagerProvider, subscriptionDaoProvider);
  }

  /** Proxies {@link ProductCheckoutPresenter#ProductCheckoutPresenter(ProductCheckoutContract.View)}. */
  public static ProductCheckoutPresenter newInstance(ProductCheckoutContract.View view) {
    return new ProductCheckoutPresenter(view);
  }
}
