package us.tallerio.zus.app.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonManagerFactory implements Factory<CommonManager> {

  public static CommonManagerFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static CommonManager newInstance() {
    return new CommonManager();
  }

  @Override
  public CommonManager get() {
    // Returns a new CommonManager on every call; only the factory itself is a shared singleton.
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final CommonManagerFactory INSTANCE = new CommonManagerFactory();
  }
}
