/*
 * Turns raw touch events into vertical drag distances, taps and an end-of-drag signal for a
 * TouchGestureListener. Callers pass each MotionEvent to onTouchEvent, which feeds a
 * GestureDetectorCompat wired to an inner listener and then checks for up or cancel. setEnable
 * changes only what the inner onDown returns, which becomes the result reported for a down event.
 */
package us.tallerio.zus.galnedex.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;

public final class TouchGestureHandler {
    private TouchGestureListener listener;
    private GestureDetectorCompat gestureDetector;
    private boolean enabled = true;

    public interface TouchGestureListener {
        void onScroll(float distance);

        void onScrollFinished();

        void onClick();
    }

    public TouchGestureHandler(Context context, @NonNull TouchGestureListener listener) {
        this.listener = listener;
        // gestureListener is a field initializer, and those run before the constructor body, so it
        // is already assigned when the detector is built here.
        gestureDetector = new GestureDetectorCompat(context, gestureListener);
    }

    private final GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning false while disabled makes onTouchEvent report a down event as not
            // consumed.
            return enabled;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Reports total vertical travel from the gesture's first down to the current event
            // rather than the step distanceY; a down at y=100 and a move to y=160 gives 60, and
            // moving upward gives a negative value.
            listener.onScroll(e2.getY() - e1.getY());
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Returns true, so the up event of a tap counts as consumed and the check below skips
            // onScrollFinished.
            listener.onClick();
            return true;
        }
    };

    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean consumed = gestureDetector.onTouchEvent(motionEvent);
        // On up or cancel, onScrollFinished fires only if the detector did not consume the event,
        // so a tap ends with onClick alone while a drag ends with onScrollFinished.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            if (!consumed) {
                listener.onScrollFinished();
            }
        }

        return consumed;
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }
}
