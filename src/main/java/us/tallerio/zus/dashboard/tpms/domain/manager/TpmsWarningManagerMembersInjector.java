/*
 * Dagger field injector that sets tireHelper and tpmsWarningNotifier on an existing
 * TpmsWarningManagerImpl4. injectMembers pulls one value from each provider per call. The static
 * setters are shared with TpmsWarningManagerFactory, which calls them right after construction, so
 * both paths fill the fields in the same order and the same way.
 */
package us.tallerio.zus.dashboard.tpms.domain.manager;

import app.tpms.TireWarningPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireInfoManager;

@DaggerGenerated
public final class TpmsWarningManagerMembersInjector implements MembersInjector<TpmsWarningManagerImpl4> {
    private final Provider<TireInfoManager> tireHelperProvider;
    private final Provider<TireWarningPresenter> tpmsWarningNotifierProvider;

    public TpmsWarningManagerMembersInjector(Provider<TireInfoManager> tireHelperProvider, Provider<TireWarningPresenter> tpmsWarningNotifierProvider) {
        this.tireHelperProvider = tireHelperProvider;
        this.tpmsWarningNotifierProvider = tpmsWarningNotifierProvider;
    }

    @Override
    public void injectMembers(TpmsWarningManagerImpl4 instance) {
        // Both fields must be filled before setupTpms runs, since it calls init on each and the
        // tire-frame pipeline uses both.
        injectTireHelper(instance, tireHelperProvider.get());
        injectTpmsWarningNotifier(instance, tpmsWarningNotifierProvider.get());
    }

    public static MembersInjector<TpmsWarningManagerImpl4> create(Provider<TireInfoManager> tireHelperProvider, Provider<TireWarningPresenter> tpmsWarningNotifierProvider) {
        return new TpmsWarningManagerMembersInjector(tireHelperProvider, tpmsWarningNotifierProvider);
    }

    /**
     * Writes the package-private field directly, which Java allows only from the same package as
     * the manager.
     */
    @InjectedFieldSignature("us.tallerio.zus.dashboard.tpms.domain.manager.TpmsWarningManagerImpl4.tireHelper")
    public static void injectTireHelper(TpmsWarningManagerImpl4 instance, TireInfoManager tireHelper) {
        instance.tireHelper = tireHelper;
    }

    /**
     * Same direct assignment for the notifier. A null value would surface only later, when
     * setupTpms calls init on it.
     */
    @InjectedFieldSignature("us.tallerio.zus.dashboard.tpms.domain.manager.TpmsWarningManagerImpl4.tpmsWarningNotifier")
    public static void injectTpmsWarningNotifier(TpmsWarningManagerImpl4 instance, TireWarningPresenter tpmsWarningNotifier) {
        instance.tpmsWarningNotifier = tpmsWarningNotifier;
    }
}
