/*
 * Dagger factory for PurposeRepositoryImpl. get builds the object with its no-argument
 * constructor, then sets userManager from the provider through PurposeRepoMembersInjector before
 * returning. Each get call yields a new instance.
 */
package us.tallerio.zus.mileage.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class PurposeRepoFactory implements Factory<PurposeRepositoryImpl> {
  private final Provider<AccountService> userManagerProvider;

  public PurposeRepoFactory(Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PurposeRepositoryImpl get() {
    PurposeRepositoryImpl instance = newInstance();
    // userManager is set after construction, so PurposeRepositoryImpl's constructor sees it as null.
    PurposeRepoMembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static PurposeRepoFactory create(Provider<AccountService> userManagerProvider) {
    return new PurposeRepoFactory(userManagerProvider);
  }

  /**
   * The returned repository still has userManager unset.
   */
  public static PurposeRepositoryImpl newInstance() {
    return new PurposeRepositoryImpl();
  }
}
