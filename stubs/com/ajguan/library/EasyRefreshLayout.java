// Stand-in for EasyRefreshLayout 1.3 (com.ajguan.library): a pull-to-refresh layout around one
// content view. Pulling the content down past the header's height and letting go refreshes; a
// RecyclerView content asks for more when its last items come into view (ADVANCE_MODEL). The
// listeners hear onRefreshing / onLoadMore; the screen ends each with refreshComplete /
// loadMoreComplete.
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EasyRefreshLayout extends ViewGroup {

    public interface EasyEvent {

        void onRefreshing();

        void onLoadMore();
    }

    private final List<EasyEvent> events = new ArrayList<>();
    private final int touchSlop;
    private View header;
    private View content;
    private boolean enablePullToRefresh = true;
    private State state = State.RESET;
    private boolean loading;
    private LoadModel loadModel = LoadModel.ADVANCE_MODEL;
    private int advanceCount;
    private float downY;
    private float lastY;
    private boolean dragging;
    private int offset;

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addEasyEvent(EasyEvent event) {
        events.add(event);
    }

    public boolean isEnablePullToRefresh() {
        return enablePullToRefresh;
    }

    public void setEnablePullToRefresh(boolean enable) {
        enablePullToRefresh = enable;
    }

    /** The header must implement IRefreshHeader; it replaces the one before. */
    public void setRefreshHeadView(View headerView) {
        if (header != null) {
            removeView(header);
        }
        header = headerView;
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    public boolean isLoading() {
        return loading;
    }

    /** As in the library, the refresh starts half a second later, once the screen is set up. */
    public void autoRefresh() {
        autoRefresh(500);
    }

    /** Refreshes after the given delay in milliseconds; only a layout at rest starts one. */
    public void autoRefresh(long delay) {
        if (state != State.RESET) {
            return;
        }
        postDelayed(this::refreshNow, delay);
    }

    private void refreshNow() {
        if (state == State.REFRESHING) {
            return;
        }
        moveTo(refreshDistance(), false);
        startRefreshing();
    }

    /** autoRefresh after the delay; the header always stops at the refresh distance, whatever the pull. */
    public void autoRefresh(long delay, int pull) {
        autoRefresh(delay);
    }

    public void refreshComplete() {
        setState(State.COMPLETE);
        moveTo(0, false);
        setState(State.RESET);
    }

    public void setLoadMoreModel(LoadModel model) {
        setLoadMoreModel(model, 0);
    }

    public void setLoadMoreModel(LoadModel model, int advanceCount) {
        loadModel = model;
        this.advanceCount = advanceCount;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    private void startRefreshing() {
        setState(State.REFRESHING);
        for (EasyEvent event : new ArrayList<>(events)) {
            event.onRefreshing();
        }
    }

    private void loadMore() {
        if (loading || loadModel == LoadModel.NONE || state == State.REFRESHING) {
            return;
        }
        loading = true;
        for (EasyEvent event : new ArrayList<>(events)) {
            event.onLoadMore();
        }
    }

    private void setState(State next) {
        state = next;
        if (header instanceof IRefreshHeader) {
            IRefreshHeader h = (IRefreshHeader) header;
            switch (next) {
                case RESET: h.reset(); break;
                case PULL: h.pull(); break;
                case REFRESHING: h.refreshing(); break;
                case COMPLETE: h.complete(); break;
            }
        }
    }

    private int refreshDistance() {
        int height = header == null ? 0 : header.getMeasuredHeight();
        return height > 0 ? height : (int) (64 * getResources().getDisplayMetrics().density);
    }

    private void moveTo(int newOffset, boolean touching) {
        int last = offset;
        offset = Math.max(0, newOffset);
        if (header instanceof IRefreshHeader) {
            ((IRefreshHeader) header).onPositionChange(offset, last, refreshDistance(), touching, state);
        }
        requestLayout();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                setContent(getChildAt(i));
                break;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && child != header) {
            setContent(child);
        }
    }

    private void setContent(View view) {
        content = view;
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    if (dy > 0 && manager instanceof LinearLayoutManager) {
                        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                        if (last >= manager.getItemCount() - 1 - advanceCount) {
                            loadMore();
                        }
                    }
                }
            });
        }
    }

    private boolean contentCanScrollUp() {
        return content != null && content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enablePullToRefresh || state == State.REFRESHING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop && !contentCanScrollUp()) {
                    dragging = true;
                    lastY = ev.getY();
                    setState(State.PULL);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The content follows the finger at half its speed.
                moveTo(offset + (int) ((ev.getY() - lastY) / 2), true);
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset >= refreshDistance()) {
                    moveTo(refreshDistance(), false);
                    startRefreshing();
                } else {
                    moveTo(0, false);
                    setState(State.RESET);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                child.layout(0, offset - child.getMeasuredHeight(), width, offset);
            } else {
                child.layout(0, offset, width, offset + child.getMeasuredHeight());
            }
        }
    }
}
