/*
 * Dagger members injector that fills the userManager field of a PurposeRepositoryImpl with an
 * AccountService. injectMembers takes a fresh value from the provider on each call and hands it to
 * the static injectUserManager. PurposeRepoFactory.get calls that static method directly right
 * after construction.
 */
package us.tallerio.zus.mileage.data;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

/**
 * Assigns PurposeRepositoryImpl's userManager field on an instance that has already been constructed.
 */
@DaggerGenerated
public final class PurposeRepoMembersInjector implements MembersInjector<PurposeRepositoryImpl> {
  private final Provider<AccountService> userManagerProvider;

  public PurposeRepoMembersInjector(Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PurposeRepositoryImpl> create(
      Provider<AccountService> userManagerProvider) {
    return new PurposeRepoMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(PurposeRepositoryImpl instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.data.PurposeRepositoryImpl.userManager")
  public static void injectUserManager(PurposeRepositoryImpl instance,
      AccountService userManager) {
    // A direct field write that replaces any value already there.
    instance.userManager = userManager;
  }
}
