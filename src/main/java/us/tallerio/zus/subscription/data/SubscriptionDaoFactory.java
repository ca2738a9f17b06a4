/*
 * Dagger factory whose get call builds a new SubscriptionRepositoryImpl each time. create returns
 * one shared factory, held lazily in a nested class.
 */
package us.tallerio.zus.subscription.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SubscriptionDaoFactory implements Factory<SubscriptionRepositoryImpl> {
  @Override
  public SubscriptionRepositoryImpl get() {
    return newInstance();
  }

  public static SubscriptionDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionRepositoryImpl newInstance() {
    return new SubscriptionRepositoryImpl();
  }

  private static final class InstanceHolder {
    /**
     * Initialised by the JVM on first access to the holder class, so there is no explicit locking.
     */
    private static final SubscriptionDaoFactory INSTANCE = new SubscriptionDaoFactory();
  }
}
