/*
 * Captures the start and end timestamps of the current vehicle's car finder moving from the
 * Direction state to the Nearby state and reports them to the rating service, unless the user has
 * already rated. States arrive from the vehicle's GalneDex manager on an async scheduler and are
 * fed into StateRecorder; a Direction followed by Nearby triggers submitCarFindResult before the
 * recorder resets. The subscription ends at the fragment's DESTROY event, and onDestroy also
 * empties the recorder.
 */
package us.tallerio.zus.galnedex.ui;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.inject.Inject;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.galnedex.domain.GalneDexState;
import app.db.factory.TimeUtils;
import us.tallerio.zus.rating.CarFindRatingService;
import store.RatingManager;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.transformer.RxSchedulers;

public class GalneDexRateFragment extends BaseFragment {

    @Inject
    VehicleManager vehicleService;
    @Inject
    CarFindRatingService ratingService;

    private StateRecorder stateRecorder = new StateRecorder();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_car_finder_rating, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        subscribeGalneDexStates();
    }

    private void subscribeGalneDexStates() {
        // With a rating already stored, no subscription is made and nothing is ever recorded for
        // this fragment.
        if (RatingManager.getInstance().hasAlreadyRated()) {
            return;
        }

        vehicleService.currentVehicle()
                .getGalneDexManager()
                .stateChanges()
                .compose(RxSchedulers.<GalneDexState>async())
                .compose(this.<GalneDexState>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new SimpleObserver<GalneDexState>() {
                    @Override
                    public void onNext(@NonNull GalneDexState state) {
                        stateRecorder.push(state);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stateRecorder.clear();
    }

    private void submitCarFindResult() {
        List<Pair<GalneDexState, Long>> records = stateRecorder.getRecords();
        // Requires exactly a start and an end pair; with only the start set the list has one entry
        // and nothing is sent.
        if (records.size() == 2 && records.get(0).first == GalneDexState.Direction
                && records.get(1).first == GalneDexState.Nearby) {
            ratingService.updateCarFindResult(records.get(0).second, records.get(1).second);
        }
    }

    /**
     * Holds at most one start and one end pair, each a state with its GMT timestamp from
     * TimeUtils.
     */
    private class StateRecorder {

        Pair<GalneDexState, Long> start;
        Pair<GalneDexState, Long> end;

        public void push(GalneDexState state) {
            // Example: Direction at 1000, Direction at 2000, Nearby at 5000 submits 1000 and 5000;
            // any other state before the Nearby would have cleared the start, and the Nearby would
            // then be ignored.
            switch (state) {
                case Direction:
                    recordStart(state);
                    break;
                case Nearby:
                    recordEnd(state);
                    break;
                default:
                    this.clear();
                    break;
            }
        }

        private void recordStart(GalneDexState state) {
            // Only the first Direction after a reset sets the start, so repeated Direction events
            // keep the earliest timestamp.
            if (start == null) {

                System.out.println("startRecord" + "  " + TimeUtils.getGMTTimestamp());

                start = new Pair<>(state, TimeUtils.getGMTTimestamp());
                end = null;
            }
        }

        private void recordEnd(GalneDexState state) {
            if (start != null && start.first == GalneDexState.Direction) {

                System.out.println("endRecord" + "  " + TimeUtils.getGMTTimestamp());

                end = new Pair<>(state, TimeUtils.getGMTTimestamp());
                // end is set before submitting because getRecords reads it; clearing afterwards
                // readies the recorder for the next Direction.
                submitCarFindResult();
                clear();
            }
        }

        public Pair<GalneDexState, Long> getStart() {
            return start;
        }

        List<Pair<GalneDexState, Long>> getRecords() {
            List<Pair<GalneDexState, Long>> result = new ArrayList<>();
            if (start != null) {
                result.add(start);
            }
            if (end != null) {
                result.add(end);
            }
            return result;
        }

        public void clear() {
            start = null;
            end = null;
        }
    }
}
