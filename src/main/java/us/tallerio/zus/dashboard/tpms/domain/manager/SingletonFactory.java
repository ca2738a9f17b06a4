/*
 * Dagger factory whose get() returns a new TpmsFrameManager on every call, while create() always
 * hands out one shared factory object.
 */
package us.tallerio.zus.dashboard.tpms.domain.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SingletonFactory implements Factory<TpmsFrameManager> {
    @Override
    public TpmsFrameManager get() {
        return newInstance();
    }

    public static SingletonFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static TpmsFrameManager newInstance() {
        return new TpmsFrameManager();
    }

    /**
     * The holder class defers creating the shared factory until create() first loads it, relying
     * on JVM class initialization.
     */
    private static final class SingletonHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();
    }
}
