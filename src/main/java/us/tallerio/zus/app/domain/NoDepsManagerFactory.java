/*
 * Supplies NetworkManagerImpl objects with no dependencies: create() always returns one shared
 * factory held in a nested class, while each get() constructs a new manager.
 */
package us.tallerio.zus.app.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NoDepsManagerFactory implements Factory<NetworkManagerImpl> {
    public static NoDepsManagerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NetworkManagerImpl newInstance() {
        return new NetworkManagerImpl();
    }

    @Override
    public NetworkManagerImpl get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final NoDepsManagerFactory INSTANCE = new NoDepsManagerFactory();
    }
}
