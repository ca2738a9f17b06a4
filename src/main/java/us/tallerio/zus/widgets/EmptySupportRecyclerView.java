package us.tallerio.zus.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptySupportRecyclerView extends RecyclerView {

    /**
     * Keeps exactly one of this list and emptyView visible, based on the adapter's item count.
     */
    private final AdapterDataObserver adapterDataObserver = new AdapterDataObserver() {

        private void updateEmptyState() {
            Adapter adapter = getAdapter();
            // Nothing happens until both an adapter and an empty view are set. setEmptyView does
            // not refresh, so the state catches up on the next adapter change or setAdapter call.
            if (adapter == null || emptyView == null) {
                return;
            }

            // show emptyView only when list is empty
            if (adapter.getItemCount() == 0) {
                emptyView.setVisibility(VISIBLE);
                // The list itself is hidden while empty, not just covered.
                setVisibility(GONE);
            } else {
                emptyView.setVisibility(GONE);
                setVisibility(VISIBLE);
            }

        }

        // Only full changes, inserts and removals re-check. Range changes and moves cannot change
        // the count.
        @Override
        public void onChanged() {
            this.updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            this.updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            this.updateEmptyState();
        }
    };

    private View emptyView;

    /** The adapter the observer is currently registered with, or null. */
    private Adapter observedAdapter;

    private void observeAdapter(Adapter adapter) {
        if (this.observedAdapter == adapter) {
            return;
        }
        if (this.observedAdapter != null) {
            this.observedAdapter.unregisterAdapterDataObserver(this.adapterDataObserver);
        }
        this.observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.adapterDataObserver);
        }
    }

    public EmptySupportRecyclerView(Context context) {
        super(context);
    }

    public EmptySupportRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptySupportRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        this.observeAdapter(this.getAdapter());
        this.adapterDataObserver.onChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (this.getAdapter() != null) {
            // The observer is unregistered on detach and is registered again on the next attach
            // or setAdapter call.
            this.observeAdapter(null);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);

        //Monitor adapter data change
        this.observeAdapter(adapter);

        //Let Adapter update the UI to show corresponding state of the view
        this.adapterDataObserver.onChanged();
    }

    /**
     * Set the empty view of the List, it will automatically toggle visibility state when adapter state change.
     *
     * @param emptyView View to show for empty state
     */
    public void setEmptyView(View emptyView) {
        // Visibility is not updated here; see updateEmptyState.
        this.emptyView = emptyView;
    }
}
