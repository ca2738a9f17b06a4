/*
 * Clears stored history, either old entries or all of it, and syncs history into a list of
 * vehicles.
 */
package us.tallerio.zus.app.domain.interfactor;

import io.reactivex.Single;

import java.util.List;

public interface LocalHistoryManager {
    void checkAndClearOldLocalHistory();

    void clearAllLocalHistory();

    Single<List<Vehicle>> syncHistory();
}
