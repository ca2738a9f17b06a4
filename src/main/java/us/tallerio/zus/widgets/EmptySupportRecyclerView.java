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
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (this.getAdapter() != null) {
            // The observer is unregistered on detach and is registered again only by a later
            // setAdapter call.
            this.getAdapter().unregisterAdapterDataObserver(this.adapterDataObserver);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);

        if (adapter != null) {
            //Monitor adapter data change
            adapter.registerAdapterDataObserver(this.adapterDataObserver);
        }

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
