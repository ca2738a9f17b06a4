/*
 * Sets the RefreshableTpmsSettings field, named mTpmsWarningManager4, on an existing
 * TpmsWarningRouter, using the stored provider in injectMembers or a caller-supplied value in the
 * static method.
 */
package us.tallerio.zus.app.domain;

import app.tpms.RefreshableTpmsSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleWarningManagerImpl_MembersInjector implements MembersInjector<TpmsWarningRouter> {
    /**
     * The provider is stored rather than its value, so no settings object is requested until
     * injectMembers runs.
     */
    private final Provider<RefreshableTpmsSettings> tpmsWarningManagerProvider;

    public VehicleWarningManagerImpl_MembersInjector(Provider<RefreshableTpmsSettings> tpmsWarningManagerProvider) {
        this.tpmsWarningManagerProvider = tpmsWarningManagerProvider;
    }

    public static MembersInjector<TpmsWarningRouter> create(Provider<RefreshableTpmsSettings> tpmsWarningManagerProvider) {
        return new VehicleWarningManagerImpl_MembersInjector(tpmsWarningManagerProvider);
    }

    @InjectedFieldSignature("us.tallerio.zus.app.domain.VehicleWarningManagerImpl.mTpmsWarningManager4")
    public static void injectMTpmsWarningManager4(TpmsWarningRouter instance, RefreshableTpmsSettings mTpmsWarningManager4) {
        instance.mTpmsWarningManager4 = mTpmsWarningManager4;
    }

    @Override
    public void injectMembers(TpmsWarningRouter instance) {
        // Overwrites any settings already in the field on each call.
        injectMTpmsWarningManager4(instance, tpmsWarningManagerProvider.get());
    }
}
