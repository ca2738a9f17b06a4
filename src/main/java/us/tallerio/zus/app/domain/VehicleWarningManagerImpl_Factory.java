/*
 * Builds TpmsWarningRouter objects with the no-argument constructor, then sets their
 * RefreshableTpmsSettings field through the members injector's static method; the field is still
 * unset inside the constructor.
 */
package us.tallerio.zus.app.domain;

import app.tpms.RefreshableTpmsSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleWarningManagerImpl_Factory implements Factory<TpmsWarningRouter> {
    private final Provider<RefreshableTpmsSettings> tpmsWarningManagerProvider;

    public VehicleWarningManagerImpl_Factory(Provider<RefreshableTpmsSettings> tpmsWarningManagerProvider) {
        this.tpmsWarningManagerProvider = tpmsWarningManagerProvider;
    }

    public static VehicleWarningManagerImpl_Factory create(Provider<RefreshableTpmsSettings> tpmsWarningManagerProvider) {
        return new VehicleWarningManagerImpl_Factory(tpmsWarningManagerProvider);
    }

    public static TpmsWarningRouter newInstance() {
        return new TpmsWarningRouter();
    }

    @Override
    public TpmsWarningRouter get() {
        TpmsWarningRouter instance = newInstance();
        // The settings provider is asked on every get() call, so whether routers share one
        // settings object depends on that provider.
        VehicleWarningManagerImpl_MembersInjector.injectMTpmsWarningManager4(instance, tpmsWarningManagerProvider.get());
        return instance;
    }
}
