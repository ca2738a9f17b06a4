/*
 * Sets the userManager field of an ObdSetupTracker with an AccountService. The constructor and
 * create only keep the provider, and the service is fetched when injectMembers is called.
 * injectUserManager can also set the field directly with a value the caller already holds.
 */
package us.tallerio.zus.obd.data;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class ObdBindFunnelEventHelperMembersInjector implements MembersInjector<ObdSetupTracker> {
  private final Provider<AccountService> userManagerProvider;

  public ObdBindFunnelEventHelperMembersInjector(Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ObdSetupTracker> create(
      Provider<AccountService> userManagerProvider) {
    return new ObdBindFunnelEventHelperMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ObdSetupTracker instance) {
    // The provider is queried on every call; nothing is cached in this class.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.obd.data.ObdBindFunnelEventHelper.userManager")
  public static void injectUserManager(ObdSetupTracker instance, AccountService userManager) {
    instance.userManager = userManager;
  }
}
