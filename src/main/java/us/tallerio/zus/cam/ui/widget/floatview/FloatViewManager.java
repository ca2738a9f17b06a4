/*
 * Drives a list of FloatViewItem objects with a touch-triggered RxJava auto-hide timer. bind puts
 * a touch listener on the activity's decor view, and each ACTION_DOWN restarts the timer and shows
 * every item. The timer ticks every 3 seconds on the main thread and calls hide on all items until
 * stopSignal emits. Each reschedule emits on stopSignal before it subscribes, so only the newest
 * interval keeps running. Toggle calls are forwarded to all items or to those matching a direction
 * or view id.
 */
package us.tallerio.zus.cam.ui.widget.floatview;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shows the registered views when the bound window is touched and hides them again
 * every few seconds until the next touch.
 */
public class FloatViewManager {

    private List<FloatView> floatViews = new ArrayList<>();
    /**
     * An emission ends every interval subscribed so far through takeUntil; a PublishSubject does
     * not replay, so intervals subscribed later keep running.
     */
    private final PublishSubject<Object> stopSignal = PublishSubject.create();

    public static FloatViewManager create() {
        return new FloatViewManager();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void attachTouchListener(View decor) {
        // Touches are only observed, not consumed, because onTouch returns false.
        decor.setOnTouchListener(this::onTouch);
        scheduleTimer();
    }

    private void stopAutoHide() {
        stopSignal.onNext(1);
    }

    private boolean containsDirection(String direction, String... list) {
        for (String directionItem : list) {
            // Exact, case-sensitive match; an empty list matches nothing.
            if (directionItem.equals(direction)) return true;
        }

        return false;
    }

    private void hideAll() {
        for (FloatView view : floatViews) {
            view.hide();
        }
    }

    private void showAll() {
        for (FloatView view : floatViews) {
            view.show();
        }
    }

    private boolean onTouch(View view, MotionEvent event) {

        // Only finger-down counts, so moves and releases neither show the items nor reset the
        // timer.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Restarting before showing gives the views a full 3 seconds: a touch at 10 s brings
            // the next hide at 13 s.
            refreshTimer();
            showAll();
        }
        return false;
    }

    private void onTimerTick(Long v) throws Exception {
        hideAll();
    }

    private void refreshTimer() {
        scheduleTimer();
    }

    @SuppressLint("CheckResult")
    private void scheduleTimer() {

        // No views means no timer is started.
        if (floatViews.isEmpty()) {
            return;
        }

        // Ends the previous interval first so hide ticks never double up.
        stopAutoHide();

        // First tick at 3 s, then every 3 s; hidden items return at their shown guard, so later
        // ticks change nothing until a touch shows them again.
        Observable.interval(3, 3, TimeUnit.SECONDS)
                .takeUntil(stopSignal)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick);
    }


    /**
     * Each added view restarts the countdown, so the next hide comes 3 s after the latest add.
     */
    public FloatViewManager addView(View view, @FloatDirection String direction) {
        FloatViewItem floatViewItem = new FloatViewItem(direction, view);
        floatViews.add(floatViewItem);
        refreshTimer();
        return this;
    }

    public FloatViewManager addView(View view) {
        return addView(view, FloatDirection.UP);
    }

    public FloatViewManager bind(AppCompatActivity activity) {
        // A touch anywhere in the window's decor view counts.
        View decor = activity.getWindow().getDecorView();
        attachTouchListener(decor);
        return this;
    }

    /**
     * Only the timer stops; the touch listener stays in place, so the next touch starts a new
     * interval.
     */
    public void destroy() {
        stopAutoHide();
    }

    /**
     * Unlike the filtered overloads, this one does not restart the timer.
     */
    public void toggleAlwaysHide(boolean toggleAlwaysHide) {
        for (FloatView floatView : floatViews) {
            floatView.toggleAlwaysHide(toggleAlwaysHide);
        }
    }

    public void toggleAlwaysHide(boolean toggleAlwaysHide, @FloatDirection String... direction) {
        for (FloatView floatView : floatViews) {
            if (containsDirection(floatView.getDirection(), direction)) {
                floatView.toggleAlwaysHide(toggleAlwaysHide);
            }
        }
        refreshTimer();
    }

    public void toggleAlwaysHide(boolean toggleAlwaysHide, View toggleView) {
        for (FloatView floatView : floatViews) {
            // Matches by view id, so every item whose view shares toggleView's id is toggled.
            if (floatView.getAttachedView().getId() == toggleView.getId()) {
                floatView.toggleAlwaysHide(toggleAlwaysHide);
            }
        }
        refreshTimer();
    }

    public void toggleAlwaysShow(boolean toggleAlwaysShow, @FloatDirection String... direction) {
        for (FloatView floatView : floatViews) {
            if (containsDirection(floatView.getDirection(), direction)) {
                floatView.toggleAlwaysShow(toggleAlwaysShow);
            }
        }
        refreshTimer();
    }

    public void toggleAlwaysShow(boolean toggleAlwaysShow) {
        for (FloatView floatView : floatViews) {
            floatView.toggleAlwaysShow(toggleAlwaysShow);
        }
        refreshTimer();
    }

    /**
     * This overload leaves the running timer as it is.
     */
    public void toggleAlwaysShow(boolean toggleAlwaysShow, View toggleView) {
        for (FloatView floatView : floatViews) {
            if (floatView.getAttachedView().getId() == toggleView.getId()) {
                floatView.toggleAlwaysShow(toggleAlwaysShow);
            }
        }
    }

    /**
     * Sets each item's shown flag with no animation and no timer restart.
     */
    public void toggleShown(boolean toggleShown) {
        for (FloatView floatView : floatViews) {
            floatView.toggleShown(toggleShown);
        }
    }
}
