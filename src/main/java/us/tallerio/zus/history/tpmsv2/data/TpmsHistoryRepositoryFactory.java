/*
 * Dagger factory that shares one factory instance but builds a new TpmsHistoryRepositoryImpl on
 * each get through its no-argument constructor.
 */
package us.tallerio.zus.history.tpmsv2.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TpmsHistoryRepositoryFactory implements Factory<TpmsHistoryRepositoryImpl> {

    public static TpmsHistoryRepositoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TpmsHistoryRepositoryImpl newInstance() {
        return new TpmsHistoryRepositoryImpl();
    }

    @Override
    public TpmsHistoryRepositoryImpl get() {
        return newInstance();
    }

    /**
     * The holder class delays creating INSTANCE until create first touches it, relying on JVM
     * class initialization to run it once.
     */
    private static final class InstanceHolder {
        private static final TpmsHistoryRepositoryFactory INSTANCE = new TpmsHistoryRepositoryFactory();
    }
}
