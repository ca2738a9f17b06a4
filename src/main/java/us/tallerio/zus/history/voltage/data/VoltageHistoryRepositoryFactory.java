/*
 * Dagger factory that shares one factory instance but builds a new VoltageHistoryRepositoryImpl on
 * each get through its no-argument constructor.
 */
package us.tallerio.zus.history.voltage.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VoltageHistoryRepositoryFactory implements Factory<VoltageHistoryRepositoryImpl> {

    public static VoltageHistoryRepositoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static VoltageHistoryRepositoryImpl newInstance() {
        return new VoltageHistoryRepositoryImpl();
    }

    @Override
    public VoltageHistoryRepositoryImpl get() {
        return newInstance();
    }

    /**
     * The holder delays creating INSTANCE until create first touches it, relying on JVM class
     * initialization.
     */
    private static final class InstanceHolder {
        private static final VoltageHistoryRepositoryFactory INSTANCE = new VoltageHistoryRepositoryFactory();
    }
}
