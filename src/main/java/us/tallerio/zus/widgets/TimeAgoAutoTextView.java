/*
 * A relative-time label that refreshes itself once a minute while it is attached and visible. It
 * does this by reposting a single runnable on the view's message queue, and it removes that
 * runnable when the view is detached, hidden or given a new time.
 */
package us.tallerio.zus.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.TimeUnit;

public class TimeAgoAutoTextView extends TimeAgoTextView {

    private final long updateIntervalMillis = TimeUnit.MINUTES.toMillis(1);

    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // A negative time means no time has been set, so the chain stops until setTimeAt,
            // reattachment or visibility restarts it.
            if (timeAt < 0) {
                return;
            }
            updateTimeAt();
            postDelayed(this, updateIntervalMillis);
        }
    };

    public TimeAgoAutoTextView(Context context) {
        this(context, null);
    }

    public TimeAgoAutoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeAgoAutoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void startUpdates() {
        // Removing the runnable first keeps at most one pending copy, so repeated starts do not
        // make the refreshes come faster.
        stopUpdates();
        post(updateRunnable);
    }

    private void stopUpdates(){
        removeCallbacks(updateRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startUpdates();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopUpdates();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            startUpdates();
        } else {
            stopUpdates();
        }
    }

    @Override
    public void setTimeAt(long timeAt) {
        super.setTimeAt(timeAt);
        // Restarting sets the next refreshes one minute apart from this call.
        startUpdates();
    }
}
