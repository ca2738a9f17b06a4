/*
 * Declares app start-up: direct or async init, a stream of five-valued AppCreateState, Singles for
 * upgrade, sync and manual re-init, and a readable, settable migration flag.
 */
package us.tallerio.zus.app.domain.interfactor;

import io.reactivex.Observable;
import io.reactivex.Single;

import us.tallerio.entity.user.UpgradationResult;

public interface IAppManager {

    void appInitAsync();

    void appInit(boolean isBackground);

    Observable<AppCreateState> getAppCreateSource();

    Single<UpgradationResult> versionUpgradation();

    Single<Boolean> sync();

    Single<Boolean> manualReInit();

    boolean haveMigrated();

    void setHaveMigrated();

    enum AppCreateState {
        SYNCING, USER_LOGINED, NO_LOCAL_USER, UNKNOWN_ERROR, COMPLETE
    }
}
