package us.tallerio.zus.app.ui.user.family;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

/**
 * Sets PremiumFamilyViewModel's subscription DAO and account service.
 */
@DaggerGenerated
public final class PremiumFamilyViewModelMembersInjector implements MembersInjector<PremiumFamilyViewModel> {
  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public PremiumFamilyViewModelMembersInjector(Provider<SubscriptionRepository> subscriptionDaoProvider, Provider<AccountService> userManagerProvider) {
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PremiumFamilyViewModel> create(Provider<SubscriptionRepository> subscriptionDaoProvider, Provider<AccountService> userManagerProvider) {
    return new PremiumFamilyViewModelMembersInjector(subscriptionDaoProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PremiumFamilyViewModel instance) {
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.user.family.PremiumFamilyViewModel.mSubscriptionDao")
  public static void injectMSubscriptionDao(PremiumFamilyViewModel instance, SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.user.family.PremiumFamilyViewModel.mUserManager")
  public static void injectMUserManager(PremiumFamilyViewModel instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
