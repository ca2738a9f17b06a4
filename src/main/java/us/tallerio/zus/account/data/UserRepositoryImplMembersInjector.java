package us.tallerio.zus.account.data;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets UserRepositoryImpl's user store.
 */
@DaggerGenerated
public final class UserRepositoryImplMembersInjector implements MembersInjector<UserRepositoryImpl> {
  private final Provider<UserStore> userStoreProvider;

  public UserRepositoryImplMembersInjector(Provider<UserStore> userStoreProvider) {
    this.userStoreProvider = userStoreProvider;
  }

  public static MembersInjector<UserRepositoryImpl> create(Provider<UserStore> userStoreProvider) {
    return new UserRepositoryImplMembersInjector(userStoreProvider);
  }

  @Override
  public void injectMembers(UserRepositoryImpl instance) {
    injectUserStore(instance, userStoreProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.account.data.UserRepositoryImpl.userStore")
  public static void injectUserStore(UserRepositoryImpl instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
