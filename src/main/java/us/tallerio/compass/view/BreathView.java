/*
 * Makes a compass view pulse its opacity. breath() starts an endless fade between full and 20%
 * alpha, and holdBreath() stops it and leaves the view fully transparent. The breathing flag
 * records the requested state, while the animator itself runs only while the view is visible:
 * onVisibilityChanged restarts or stops it, and detaching stops it. The flag survives state save
 * and restore through BreathSavedState, and addLayers contributes a single RingDotIndicator layer.
 */
package us.tallerio.compass.view;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import java.util.Collection;

import app.compass.painter.RingDotIndicator;
import us.tallerio.compass.CompassLayer;
import us.tallerio.compass.CompassView;

public class BreathView extends CompassView {

    /**
     * One animator is reused across start and stop cycles; stopBreath removes every listener, so
     * the next startBreath can attach a fresh one without the old one still firing.
     */
    private final ValueAnimator breathAnimator = new ValueAnimator();
    /**
     * True between breath() and holdBreath(); it is the requested state, not whether the animator
     * is currently running.
     */
    private boolean breathing;

    public BreathView(Context context) {
        super(context);
    }

    public BreathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BreathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BreathView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void startBreath() {
        breathAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Starts at 0 for each new listener, so the first frame (value 1) differs by 1 and is
            // always applied.
            float lastAlpha;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float alpha = (float) valueAnimator.getAnimatedValue();
                // only touch the alpha when it changed noticeably
                if (Math.abs(alpha - lastAlpha) > 0.02f) {
                    setAlpha(alpha);
                    lastAlpha = alpha;
                }
            }
        });

        breathAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Alpha goes from 1 to 0.2 over 2000 ms, then REVERSE plays 0.2 back to 1, so one full
        // breath takes 4 s and repeats forever.
        breathAnimator.setFloatValues(1, 0.2f);
        breathAnimator.setDuration(2000);
        breathAnimator.setRepeatMode(ValueAnimator.REVERSE);
        breathAnimator.setRepeatCount(ValueAnimator.INFINITE);
        breathAnimator.start();
    }

    private void stopBreath() {
        // Leaves the view fully transparent rather than at whatever alpha the last frame set.
        setAlpha(0);
        breathAnimator.cancel();
        breathAnimator.removeAllListeners();
        breathAnimator.removeAllUpdateListeners();
    }

    public void breath() {
        // Repeated calls while already breathing do nothing, so no extra update listener is
        // attached.
        if (breathing) {
            return;
        }

        breathing = true;

        startBreath();
    }

    @Override
    protected void addLayers(Collection<CompassLayer> layers) {
        layers.add(new RingDotIndicator(this));
    }

    public void holdBreath() {
        if (!breathing) {
            return;
        }

        breathing = false;

        stopBreath();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animation but keeps breathing set, so becoming visible again resumes it.
        stopBreath();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        BreathSavedState ss = new BreathSavedState(superState);
        // Records whether breathing was requested, even while the animator is stopped because
        // the view is hidden.
        ss.running = breathing;

        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        BreathSavedState ss = (BreathSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Only the flag is restored; the animator is started later by onVisibilityChanged when the
        // view is visible.
        breathing = ss.running;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Every other case, including visible while not breathing, INVISIBLE or GONE, runs
        // stopBreath and drops alpha to 0.
        if (visibility == VISIBLE && breathing) {
            startBreath();
        } else {
            stopBreath();
        }
    }

    private static class BreathSavedState extends BaseSavedState {

        public static final Parcelable.Creator<BreathSavedState> CREATOR
                = new Parcelable.Creator<BreathSavedState>() {

            public BreathSavedState createFromParcel(Parcel in) {
                return new BreathSavedState(in);
            }

            public BreathSavedState[] newArray(int size) {
                return new BreathSavedState[size];
            }
        };

        private boolean running;

        public BreathSavedState(Parcelable superState) {
            super(superState);
        }

        public BreathSavedState(Parcel in) {
            super(in);

            // Read after super so the order mirrors writeToParcel; 1 means running, anything else
            // means stopped.
            this.running = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeInt(running ? 1 : 0);
        }
    }
}
