/*
 * Dagger provider for TpmsWarningManagerImpl4. Each get() builds a new manager with its
 * no-argument constructor and then fills its two injected fields. Both must be set before the
 * manager receives a vehicle callback, because setupTpms calls init on each.
 */
package us.tallerio.zus.dashboard.tpms.domain.manager;

import app.tpms.TireWarningPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireInfoManager;

@DaggerGenerated
public final class TpmsWarningManagerFactory implements Factory<TpmsWarningManagerImpl4> {
    private final Provider<TireInfoManager> tireHelperProvider;
    private final Provider<TireWarningPresenter> tpmsWarningNotifierProvider;

    public TpmsWarningManagerFactory(Provider<TireInfoManager> tireHelperProvider, Provider<TireWarningPresenter> tpmsWarningNotifierProvider) {
        this.tireHelperProvider = tireHelperProvider;
        this.tpmsWarningNotifierProvider = tpmsWarningNotifierProvider;
    }

    @Override
    public TpmsWarningManagerImpl4 get() {
        // Uses the static setters of TpmsWarningManagerMembersInjector, so this path and member
        // injection assign the fields identically.
        TpmsWarningManagerImpl4 instance = newInstance();
        TpmsWarningManagerMembersInjector.injectTireHelper(instance, tireHelperProvider.get());
        TpmsWarningManagerMembersInjector.injectTpmsWarningNotifier(instance, tpmsWarningNotifierProvider.get());
        return instance;
    }

    public static TpmsWarningManagerFactory create(Provider<TireInfoManager> tireHelperProvider, Provider<TireWarningPresenter> tpmsWarningNotifierProvider) {
        return new TpmsWarningManagerFactory(tireHelperProvider, tpmsWarningNotifierProvider);
    }

    public static TpmsWarningManagerImpl4 newInstance() {
        return new TpmsWarningManagerImpl4();
    }
}
