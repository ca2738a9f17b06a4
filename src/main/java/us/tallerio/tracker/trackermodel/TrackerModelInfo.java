/*
 * Decides whether a tracker event should be recorded by comparing a user priority with the event's
 * priority. load sets the priority callback and fills the two name-to-priority maps from
 * TrackerPriorityLoader on the io scheduler. Until that finishes, or if it fails, the maps stay
 * empty. isEffectiveEvent then reads the callback and the maps for each event.
 */
package us.tallerio.tracker.trackermodel;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;

import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

import us.tallerio.tracker.ActionTracker;
import us.tallerio.tracker.TrackerEvent;

public class TrackerModelInfo implements Serializable {

    /**
     * Priorities by event name for events that are not ActionTracker instances.
     */
    private Map<String, Integer> mPvTrackerPriorityMap = new HashMap<>();
    /**
     * Priorities by event name for ActionTracker events.
     */
    private Map<String, Integer> mLogicTrackerPriorityMap = new HashMap<>();

    private PriorityCallback mCallback;

    private TrackerModelInfo() {
    }

    public static TrackerModelInfo getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * Returns at once; the maps are replaced only on success, so after a failure lookups keep
     * using the empty defaults.
     */
    public void load(Context context, PriorityCallback userTrackerPriority) {
        mCallback = userTrackerPriority;
        new TrackerPriorityLoader(context)
                .subscribeOn(Schedulers.io())
                .subscribe(new BiConsumer<PriorityConfig, Throwable>() {
                    @Override
                    public void accept(PriorityConfig priorityConfig, Throwable throwable) {
                        if (throwable == null) {
                            mLogicTrackerPriorityMap = priorityConfig.getLogicTrackerPriorityMap();
                            mPvTrackerPriorityMap = priorityConfig.getPvTrackerPriorityMap();
                            Timber.d("TrackerModelInfo load success");
                        } else {
                            Timber.e(throwable, "TrackerModelInfo load failed, create default");
                        }
                    }
                });

    }

    @SuppressLint("DefaultLocale")
    public boolean isEffectiveEvent(@NonNull TrackerEvent event) {
        boolean isEffective;
        int priority;
        // With no callback the user priority is 0, so only events whose priority is 0 or lower
        // count as effective.
        int userTrackerPriority = mCallback == null ? 0 : mCallback.getUserTrackerPriority();
        String eventName = event.getEvtName();

        // A positive default priority on the event takes precedence over the maps.
        if (hasDefaultEventPriority(event)) {
            priority = event.getDefaultEventPriority();
            isEffective = userTrackerPriority >= priority;
        } else {
            Map<String, Integer> map;
            if (event instanceof ActionTracker) {
                map = mLogicTrackerPriorityMap;
            } else {
                map = mPvTrackerPriorityMap;
            }

            Integer integer = map.get(eventName);
            // Names missing from the map get 999; for example, a user priority of 5 against an
            // unlisted event gives 5 >= 999, which is false.
            priority = (integer == null) ? 999 : integer;
            isEffective = userTrackerPriority >= priority;
        }

        log(eventName, isEffective, priority);
        return isEffective;
    }

    @SuppressLint("DefaultLocale")
    private void log(String eventName, boolean isLog, int priority) {
        if (isLog) {
            Timber.d(String.format("log event name = %s, priority = %d", eventName, priority));
        } else {
            Timber.d(String.format("not effective event name = %s, priority = %d", eventName, priority));
        }
    }

    private boolean hasDefaultEventPriority(@NonNull TrackerEvent event) {
        return event.getDefaultEventPriority() > 0;
    }


    public interface PriorityCallback {
        int getUserTrackerPriority();
    }

    /**
     * The holder class gives lazy, one-time creation of the singleton through class
     * initialization.
     */
    private static class InstanceHolder {
        private static final TrackerModelInfo instance = new TrackerModelInfo();
    }
}
