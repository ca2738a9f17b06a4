/*
 * Backs the scan list with items kept newest first. addItem inserts at position 0 and announces
 * that single insertion, refreshTopItem rebinds row 0 (SCScanView calls it while the newest item
 * is checking), and clearItems empties the list. Each row inflates item_scan_item and shows an
 * item's icon, title and subtitle.
 */
package us.tallerio.zus.safety.ui.widget.scan;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.zus.R;

class ScanItemAdapter extends RecyclerView.Adapter<ScanItemAdapter.ScanItemViewHolder> {

    private List<ScanItem> items = new ArrayList<>();

    @Override
    public ScanItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScanItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ScanItemViewHolder holder, int position) {
        ScanItem scanItem = items.get(position);
        holder.bindItem(scanItem);
    }

    /**
     * Delegates to the base class, which ignores the payloads and calls the two-argument bind, so
     * every change rebinds the whole row.
     */
    @Override
    public void onBindViewHolder(ScanItemViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Index 0 keeps the newest item on top. notifyItemInserted(0) lets the RecyclerView animate
     * one insertion instead of rebinding every row.
     */
    void addItem(@NonNull ScanItem scanItem) {
        items.add(0, scanItem);
        notifyItemInserted(0);
    }

    void refreshTopItem() {
        notifyItemChanged(0);
    }

    void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    static class ScanItemViewHolder extends RecyclerView.ViewHolder {
       @InjectView(R.id.iv_icon) ImageView mIvIcon;
       @InjectView(R.id.tv_title) TextView mTvTitle;
       @InjectView(R.id.tv_subtitle) TextView mTvSubtitle;

        ScanItemViewHolder(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the row itself; parent still
            // supplies the layout params.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_item, parent, false));
            ButterKnife.inject(this, itemView);
        }

        void bindItem(ScanItem scanItem) {
            mIvIcon.setImageResource(scanItem.getIconRes());
            mTvTitle.setText(scanItem.getTitle());
            mTvSubtitle.setText(scanItem.getSubtitle());
        }
    }
}
