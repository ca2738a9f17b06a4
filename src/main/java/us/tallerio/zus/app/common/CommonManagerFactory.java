package us.tallerio.zus.app.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonManagerFactory implements Factory<PushManager> {

  public static CommonManagerFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static PushManager newInstance() {
    return new PushManager();
  }

  @Override
  public PushManager get() {
    // Returns a new PushManager on every call; only the factory itself is a shared singleton.
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final CommonManagerFactory INSTANCE = new CommonManagerFactory();
  }
}
