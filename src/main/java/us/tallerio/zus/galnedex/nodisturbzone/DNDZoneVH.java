/*
 * Row holder for a list of no-disturb zones plus an add entry: bind fills a GeneralItemView from
 * the zone or the add text and routes clicks and long clicks to an ItemActionListener.
 */
package us.tallerio.zus.galnedex.nodisturbzone;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import us.tallerio.itemview.GeneralItemView;
import us.tallerio.zus.R;
import us.tallerio.zus.galnedex.data.entity.NoDisturbZone;

public class DNDZoneVH extends RecyclerView.ViewHolder {

    @InjectView(R.id.item)
    GeneralItemView mItem;

    public DNDZoneVH(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_nozeinfo, parent, false));
        // Injection must follow inflation so mItem is set before bind runs.
        ButterKnife.inject(this, itemView);
    }

    /**
     * When isAdd is true the zone is never dereferenced, so it may be null and is handed as is to
     * onClick.
     */
    public void bind(final NoDisturbZone zone, final ItemActionListener listener, final boolean isAdd) {
        if (isAdd) {
            mItem.setTitle(R.string.nodisturbzone_region_add);
            mItem.setSummary(null);
        } else {
            mItem.setTitle(zone.getName());
            if (zone.isFake()) {
                mItem.setSummary(R.string.empty);
            } else {
                mItem.setSummary(zone.getAddress());
            }
        }
        mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(zone, isAdd);
                }
            }
        });
        // Both listeners are set on every bind, and the long-click one is cleared for the add row
        // and fake zones, so a recycled view never keeps a long-click handler from an earlier
        // zone.
        if (isAdd || zone.isFake()) {
            mItem.setOnLongClickListener(null);
        } else {
            mItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onLongClick(zone);
                    }
                    // Reports the long click as consumed only when a listener exists.
                    return listener != null;
                }
            });
        }
    }

    public interface ItemActionListener {
        void onClick(NoDisturbZone zone, boolean isAdd);

        void onLongClick(NoDisturbZone zone);
    }
}
