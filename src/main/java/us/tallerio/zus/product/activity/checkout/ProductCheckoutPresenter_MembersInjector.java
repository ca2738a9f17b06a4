/*
 * Sets the two injectable fields of an already constructed ProductCheckoutPresenter, each value
 * drawn from its own Provider. An AccountService goes into mUserManager and a
 * SubscriptionRepository into mSubscriptionDao. injectMembers runs both static helpers, and the
 * presenter factory calls the same helpers directly after constructing the presenter, so both
 * paths write the fields the same way.
 */
package us.tallerio.zus.product.activity.checkout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class ProductCheckoutPresenter_MembersInjector implements MembersInjector<ProductCheckoutPresenter> {
  private final Provider<AccountService> userManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public ProductCheckoutPresenter_MembersInjector(Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  public static MembersInjector<ProductCheckoutPresenter> create(
      Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new ProductCheckoutPresenter_MembersInjector(userManagerProvider, subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(ProductCheckoutPresenter instance) {
    // Fresh values are pulled from both providers on each call; the user manager is set before the
    // subscription repository.
    injectMUserManager(instance, userManagerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.product.activity.checkout.ProductCheckoutPresenter.mUserManager")
  public static void injectMUserManager(ProductCheckoutPresenter instance,
      AccountService mUserManager) {
    // A direct field write, so this field must be accessible from this package.
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.product.activity.checkout.ProductCheckoutPresenter.mSubscriptionDao")
  public static void injectMSubscriptionDao(ProductCheckoutPresenter instance,
      SubscriptionRepository mSubscriptionDao) {
    // Overwrites any value already in the field, so injecting the same presenter twice replaces
    // both dependencies.
    instance.mSubscriptionDao = mSubscriptionDao;
  }
}
