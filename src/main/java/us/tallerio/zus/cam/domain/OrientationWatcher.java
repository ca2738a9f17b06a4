/*
 * Turns raw sensor angles into screen orientation constants and publishes them through a
 * BehaviorSubject, so a new subscriber gets the latest value immediately. A mode set from clicks
 * filters the angles: portrait angles are dropped in fullscreen mode, and landscape angles are
 * dropped in normal mode. Once an angle passes in either mode, the mode resets to NONE, after
 * which every angle in the four windows passes. Angles outside those windows emit nothing, and
 * further sensor angles arrive only after enable() is called.
 */
package us.tallerio.zus.cam.domain;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

import us.tallerio.util.ScreenUtils;
import us.tallerio.zus.dcam.ui.util.DCFullScreenController;

public class OrientationWatcher extends OrientationEventListener {
    private Subject<Integer> orientationSubject;
    /**
     * Starts as NORMAL, so landscape readings are ignored until a portrait reading or a click
     * changes the mode.
     */
    private DCFullScreenController.Mode mode = DCFullScreenController.Mode.NORMAL;

    public OrientationWatcher(Context context) {
        super(context);
        orientationSubject = BehaviorSubject.create();
        // The current configuration seeds the subject through the same filter as sensor angles.
        // Because mode starts as NORMAL, a landscape start (270) is dropped and the subject stays
        // empty, while a portrait start (0) emits portrait and resets the mode to NONE.
        final Activity activity = ScreenUtils.INSTANCE.scanForActivity(context);
        if (activity != null) {
            final int orientation = activity.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                dispatchOrientation(0);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                dispatchOrientation(270);
            }
        }
    }

    private void dispatchOrientation(int orientation) {
        onOrientationChanged(orientation);
    }

    private void resetMode() {
        mode = DCFullScreenController.Mode.NONE;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Each window is about 20 degrees wide with exclusive bounds: 355 and 5 count as upright,
        // but exactly 350 or 10 emit nothing.
        if (orientation > 350 || orientation < 10) {
            // upright: ignored while in fullscreen mode
            if (mode != DCFullScreenController.Mode.NONE) {
                if (mode == DCFullScreenController.Mode.FULLSCREEN) {
                    return;
                } else {
                    resetMode();
                }
            }
            orientationSubject.onNext(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation > 260 && orientation < 280) {
            // landscape: ignored while in normal mode
            if (mode != DCFullScreenController.Mode.NONE) {
                if (mode == DCFullScreenController.Mode.NORMAL) {
                    return;
                } else {
                    resetMode();
                }
            }
            orientationSubject.onNext(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (orientation > 80 && orientation < 100) {
            // reverse landscape: ignored while in normal mode
            if (mode != DCFullScreenController.Mode.NONE) {
                if (mode == DCFullScreenController.Mode.NORMAL) {
                    return;
                } else {
                    resetMode();
                }
            }
            orientationSubject.onNext(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (orientation > 180 && orientation < 200) {
            // upside down: ignored while in fullscreen mode
            if (mode != DCFullScreenController.Mode.NONE) {
                if (mode == DCFullScreenController.Mode.FULLSCREEN) {
                    return;
                } else {
                    resetMode();
                }
            }
            orientationSubject.onNext(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
        }
    }

    public void setModeByClick(DCFullScreenController.Mode mode) {
        this.mode = mode;
    }

    public Observable<Integer> watchOrientationChanged() {
        // serialize() guards against concurrent emissions, and throttleLast passes only the newest
        // value from each 100 ms window, emitting on RxJava's computation scheduler by default.
        return orientationSubject.serialize().throttleLast(100, TimeUnit.MILLISECONDS);
    }
    /**
     * Same stream with a 1000 ms window, for consumers that want fewer updates.
     */
    public Observable<Integer> watchOrientationChangedSecond() {
        return orientationSubject.serialize().throttleLast(1000, TimeUnit.MILLISECONDS);
    }
}
