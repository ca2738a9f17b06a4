package us.tallerio.zus.mine.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Builds a MiningRepositoryImpl; it has no injected members.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiningRepositoryImplFactory implements Factory<MiningRepositoryImpl> {
  public static MiningRepositoryImplFactory create() {
    return new MiningRepositoryImplFactory();
  }

  public static MiningRepositoryImpl newInstance() {
    return new MiningRepositoryImpl();
  }

  @Override
  public MiningRepositoryImpl get() {
    MiningRepositoryImpl instance = newInstance();
    return instance;
  }
}
