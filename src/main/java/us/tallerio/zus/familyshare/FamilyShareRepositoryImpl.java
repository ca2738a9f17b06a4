/*
 * Keeps share-relation state for whichever vehicle was added last and reports whether relations
 * exist. onVehicleAdd builds a per-vehicle ShareRelationRepository and pushes the current
 * existence flag into a BehaviorSubject. syncFamilyShareByPush refetches and pushes the flag
 * again, and onVehicleRemove completes the subject. The other methods delegate to the per-vehicle
 * repository; until one has been set they do nothing or return null or false.
 */
package us.tallerio.zus.familyshare;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import javax.inject.Inject;

import app.dto.SharedUserResponse;
import familyshare.FamilyShareWithDO;
import family.share.ShareRelationRepository;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.rx.transformer.RxFactory;
import us.tallerio.zus.rxjava.observer.CancellableObserver;

public class FamilyShareRepositoryImpl implements FamilyShareRepository {
    /**
     * Replays the latest existence flag to each new subscriber of onShareRelationChanged, and
     * stays empty until the first vehicle is added.
     */
    private final Subject<Boolean> shareRelationSubject = BehaviorSubject.create();
    @Nullable
    private ShareRelationRepository relations;

    @Inject
    FamilyShareRepositoryImpl() {
    }

    @Override
    public void onVehicleAdd(@NonNull Vehicle vehicle, boolean isJustBound) {
        // Replaces any earlier vehicle's repository, so all later calls act on this vehicle only.
        this.relations = new family.share.FamilyShareRepository(vehicle);
        shareRelationSubject.onNext(shareRelationExists());
    }

    @Override
    public void onPostVehicleAdded() {
    }

    @Override
    public void deleteRelations() {
        if (relations != null) {
            relations.deleteAllShareRelations();
        }
    }

    @Override
    @Nullable
    public String getShareIdByEmail(@Nullable String email) {
        if (relations != null && email != null) {
            return relations.getShareIdByEmail(email);
        }

        return null;
    }

    @Override
    public Single<Boolean> hasShareRelationExits() {
        if (relations != null) {
            return relations.hasShareRelationExits();
        }

        return Single.just(false);
    }

    @Override
    public Observable<Boolean> onShareRelationChanged() {
        // serialize() wraps the subject so that onNext calls arriving from different threads, such
        // as the async fetch callback, reach subscribers one at a time.
        return shareRelationSubject.serialize();
    }

    @Override
    public void onVehicleRemove(@NonNull Vehicle vehicle) {
        // Completes the stream for every subscriber; a completed BehaviorSubject ignores later
        // onNext calls, including those made by onVehicleAdd.
        shareRelationSubject.onComplete();
    }

    @Override
    public boolean shareRelationExists() {
        // True only when a repository exists and it reports more than zero relations for its
        // vehicle; a count of 0 or no vehicle yields false.
        return relations != null && relations.getRelationsByVehicle() > 0;
    }

    @Override
    public void syncFamilyShareByPush() {
        if (relations == null) return;
        // Runs the fetch through RxFactory.async(). On each emitted list it recomputes the flag
        // from the repository, not from the list itself.
        relations.fetchFamilyShareList().compose(RxFactory.async())
                .subscribe(new CancellableObserver<List<FamilyShareWithDO>>() {
                    @Override
                    public void onNext(List<FamilyShareWithDO> familyShareWithDOs) {
                        shareRelationSubject.onNext(shareRelationExists());
                    }
                });
    }

    @Override
    public void syncFamilyShareEntities(@Nullable SharedUserResponse response) {
        if (relations != null) {
            relations.syncShareRelations(response);
        }
    }
}
