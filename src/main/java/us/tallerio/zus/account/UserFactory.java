package us.tallerio.zus.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Builds a NoDisturbZoneManager; it has no injected members.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserFactory implements Factory<NoDisturbZoneManager> {
  public static UserFactory create() {
    return new UserFactory();
  }

  public static NoDisturbZoneManager newInstance() {
    return new NoDisturbZoneManager();
  }

  @Override
  public NoDisturbZoneManager get() {
    NoDisturbZoneManager instance = newInstance();
    return instance;
  }
}
