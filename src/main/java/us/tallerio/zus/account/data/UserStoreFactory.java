package us.tallerio.zus.account.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Builds a UserStore; it has no injected members.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserStoreFactory implements Factory<UserStore> {
  public static UserStoreFactory create() {
    return new UserStoreFactory();
  }

  public static UserStore newInstance() {
    return new UserStore();
  }

  @Override
  public UserStore get() {
    UserStore instance = newInstance();
    return instance;
  }
}
