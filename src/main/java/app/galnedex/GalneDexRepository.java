/*
 * Declares a repository contract for a safety-center card flag and for do-not-disturb zones:
 * saving a zone list, a Boolean check against a Location, and creating, updating, listing,
 * deleting and finding zones by id, plus syncing the User. Extending UserSessionCallback means
 * implementations also receive session start and logout events.
 */
package app.galnedex;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.User;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import us.tallerio.db.model.galnedex.NoDisturbZoneDO;
import us.tallerio.zus.galnedex.data.entity.NoDisturbZone;

public interface GalneDexRepository extends UserSessionCallback {
    boolean getSafetyCenterShowSpreadLoveCardEnable();

    void setSafetyCenterShowSpreadLoveCardEnable(boolean enable);

    Single<List<NoDisturbZoneDO>> saveNoDisturbZoneList(List<NoDisturbZoneDO> list);

    Single<Boolean> checkNoDisturbZone(@NonNull Location location);

    Completable createDNDZone(@NonNull NoDisturbZoneDO noDisturbZoneDO);

    Completable updateDNDZone(@NonNull NoDisturbZone noDisturbZone, @NonNull NoDisturbZoneDO noDisturbZoneDO);

    Single<List<NoDisturbZone>> getDNDZonesWithDefault();

    Single<List<NoDisturbZone>> getDNDZones();

    Single<Boolean> deleteDNDZone(@NonNull NoDisturbZone noDisturbZone);

    Single<User> syncUser();

    /**
     * Per the annotations, a caller may pass a null id and still gets a non-null zone back.
     */
    @NonNull
    NoDisturbZone findDNDZoneById(@Nullable String id);
}
