/*
 * Declares the family-share data contract: whether share relations exist (as a boolean and as a
 * Single), a stream of changes to that state, lookup of a share id by email, deletion, and syncing
 * from a push or a SharedUserResponse. Extending VehicleChangeListener means implementations also
 * get vehicle add and remove callbacks.
 */
package us.tallerio.zus.familyshare;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.dto.SharedUserResponse;
import us.tallerio.zus.app.domain.interfactor.VehicleChangeListener;

public interface FamilyShareRepository extends VehicleChangeListener {

    @Deprecated
    boolean shareRelationExists();

    void deleteRelations();

    @Nullable String getShareIdByEmail(@Nullable String email);

    Single<Boolean> hasShareRelationExits();

    Observable<Boolean> onShareRelationChanged();

    void syncFamilyShareByPush();

    void syncFamilyShareEntities(@Nullable SharedUserResponse response);
}
