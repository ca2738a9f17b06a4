/*
 * A compound status row for the car. It inflates a layout into itself, then switches between a
 * calibrating display with animated dots and a disconnected display that shows how long ago the
 * last update was. Each constructor calls initViews, so the child fields are set before any setter
 * is used.
 */
package us.tallerio.zus.dashboard.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import pl.tajchert.waitingdots.DotsTextView;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.ConnectionStateView;
import us.tallerio.zus.widgets.TimeAgoTextView;

public class CarStateView extends LinearLayoutCompat {
    private ConnectionStateView connectionStateView;
    private DotsTextView loadingDots;
    private TextView descView;
    private TimeAgoTextView timeView;

    public CarStateView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * The layout is inflated with this view as its root, so the children become this view's own
     * children and can be found by findViewById.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.fragment_tire_main_state, this);
        connectionStateView = findViewById(R.id.connectionTireMainState);
        loadingDots = findViewById(R.id.tv_loading_dots);
        descView = findViewById(R.id.descTireMainState);
        timeView = findViewById(R.id.timeTireMainState);
    }

    /**
     * The dots are stopped when the view leaves the window, so their animation does not keep
     * running while detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loadingDots != null && loadingDots.isPlaying()) {
            loadingDots.hideAndStop();
        }
    }

    /**
     * The time label is hidden in both cases. Calibrating shows the description, the calibrating
     * state and playing dots. Not calibrating hides the description and dots and clears the
     * calibrating state.
     */
    public void setDescCalibration(boolean isCalibrating) {
        timeView.setVisibility(View.GONE);
        if (isCalibrating) {
            descView.setText(R.string.during_calibration);
            descView.setVisibility(View.VISIBLE);
            connectionStateView.calibrating();
            loadingDots.setVisibility(View.VISIBLE);
            loadingDots.showAndPlay();
        } else {
            descView.setVisibility(View.GONE);
            connectionStateView.notCalibrating();
            loadingDots.setVisibility(View.GONE);
            loadingDots.hideAndStop();
        }
    }

    /**
     * Always shows the disconnected state and stops the dots. A timestamp of 0 hides both labels.
     * Any other value shows the time label, set from that timestamp, and hides the description.
     */
    public void setLatestUpdateTS(long timestamp) {
        connectionStateView.displayDisconnected();
        loadingDots.setVisibility(View.GONE);
        loadingDots.hideAndStop();
        if (timestamp == 0) {
            timeView.setVisibility(View.GONE);
            descView.setVisibility(View.GONE);
        } else {
            timeView.setVisibility(View.VISIBLE);
            timeView.setTimeAt(timestamp);
            descView.setVisibility(View.GONE);
        }
    }

    public CarStateView(Context context, AttributeSet set) {
        super(context, set);
        initViews(context);
    }

    public CarStateView(Context context, AttributeSet set, int style) {
        super(context, set, style);
        initViews(context);
    }
}
