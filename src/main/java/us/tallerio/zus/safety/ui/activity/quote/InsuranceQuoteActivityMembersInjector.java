/*
 * Supplies the AccountService that an InsuranceQuoteActivity keeps in its mUserManager field.
 * create wraps the userManagerProvider in a new injector. On each injectMembers call one
 * AccountService is taken from that provider and passed to the static injectMUserManager, which
 * assigns the field directly.
 */
package us.tallerio.zus.safety.ui.activity.quote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class InsuranceQuoteActivityMembersInjector implements MembersInjector<InsuranceQuoteActivity> {
  private final Provider<AccountService> userManagerProvider;

  public InsuranceQuoteActivityMembersInjector(Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<InsuranceQuoteActivity> create(
      Provider<AccountService> userManagerProvider) {
    return new InsuranceQuoteActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(InsuranceQuoteActivity instance) {
    // One provider lookup per injected activity; sharing between activities depends on the
    // provider's scope.
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.quote.InsuranceQuoteActivity.mUserManager")
  public static void injectMUserManager(InsuranceQuoteActivity instance,
      AccountService mUserManager) {
    // Assigned from another class, so mUserManager cannot be private in InsuranceQuoteActivity.
    instance.mUserManager = mUserManager;
  }
}
