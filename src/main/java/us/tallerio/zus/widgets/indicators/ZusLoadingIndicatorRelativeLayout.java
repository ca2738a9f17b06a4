/*
 * Serves as a pull-to-refresh header by inflating a layout that holds a ZusLoadingIndicatorView
 * and forwarding each IRefreshHeader callback to it with the same arguments. It adds no state or
 * logic of its own, so the refresh behavior lives entirely in the indicator view.
 */
package us.tallerio.zus.widgets.indicators;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ajguan.library.IRefreshHeader;
import com.ajguan.library.State;

import us.tallerio.zus.R;

public class ZusLoadingIndicatorRelativeLayout extends RelativeLayout implements IRefreshHeader {
    private ZusLoadingIndicatorView indicatorView;

    public ZusLoadingIndicatorRelativeLayout(Context context) {
        super(context);
        initView(context);
    }

    public ZusLoadingIndicatorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZusLoadingIndicatorRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot set to true, the inflated views become children of this layout.
        LayoutInflater.from(context).inflate(R.layout.time_line_refresh_indicator_view, this, true);
        // Every constructor runs this, so the indicator is set before any callback. The cast fails
        // if the view with this ID is not a ZusLoadingIndicatorView.
        indicatorView = (ZusLoadingIndicatorView) findViewById(R.id.loading_indicator_view);
    }

    @Override
    public void reset() {
        indicatorView.reset();
    }

    @Override
    public void pull() {
        indicatorView.pull();
    }

    @Override
    public void refreshing() {
        indicatorView.refreshing();
    }

    @Override
    public void onPositionChange(float currentPos, float lastPos,
                                 float refreshPos, boolean isTouch, State state) {
        // Positions and state are passed through as received, without scaling.
        indicatorView.onPositionChange(currentPos, lastPos, refreshPos, isTouch, state);
    }

    @Override
    public void complete() {
        indicatorView.complete();
    }
}
