/*
 * Feeds a RecyclerView of mileage purpose tags from a business list, a personal list or an all
 * list that starts empty, and tracks which purpose is checked. currentPurposes always points to
 * one of the three backing lists, so purposes inserted by setCheckedPurpose or addNewPurpose stay
 * in that list across type changes. Tapping a tag either records it as checked or, for the add-new
 * entry, tells the listener, and then every row is rebound so only the checked purpose shows as
 * checked.
 */
package us.tallerio.zus.mileage.ui.list;

import android.content.Context;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import us.tallerio.util.ListUtils;
import us.tallerio.zus.R;
import us.tallerio.zus.mileage.data.model.MileagePurpose;
import us.tallerio.zus.mileage.data.model.USPurpose;
import us.tallerio.zus.mileage.ui.widget.PurposeTagViewGroup;

public class PurposeAdapter extends RecyclerView.Adapter<PurposeAdapter.PurposeViewHolder> {

    private List<MileagePurpose> allPurposes = new ArrayList<>();
    private List<MileagePurpose> currentPurposes;
    private List<MileagePurpose> personalPurposes;
    private List<MileagePurpose> businessPurposes;
    private MileagePurpose checkedPurpose;
    private AddNewPurposeListener purposeListener;
    private int purposeType;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter.
     */
    private Handler handler = new Handler();

    @Override
    public PurposeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final PurposeViewHolder holder = new PurposeViewHolder(parent);
        // The listener is set once per holder and reads the holder's adapter position at tap time,
        // so it still picks the right purpose after the holder is rebound to another row.
        holder.mPurposeTagView.setChangeListener(new PurposeTagViewGroup.ChangeListener() {
            @Override
            public void onChanged(View tagView, boolean status) {
                // Only a change to checked is handled; unchecking a tag does nothing here.
                if (status) {
                    MileagePurpose mileagePurpose = currentPurposes.get(holder.getAdapterPosition());
                    // A tap on the add-new entry leaves checkedPurpose as it was, so the refresh
                    // rebinds that tag as unchecked.
                    if (mileagePurpose.isAddNew()) {
                        if (purposeListener != null) {
                            purposeListener.onAddNewPurpose(purposeType);
                        }
                    } else {
                        checkedPurpose = mileagePurpose;
                    }
                    refreshPurposes();
                }
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(currentPurposes);
    }

    @Override
    public void onBindViewHolder(PurposeViewHolder holder, int position) {
        holder.bind(currentPurposes.get(position));
    }

    /**
     * Appends ADD_NEW to the end of the business and personal lists, and later inserts go before
     * that last slot; allPurposes gets no such entry.
     */
    public PurposeAdapter() {
        personalPurposes = USPurpose.personal();
        personalPurposes.add(MileagePurpose.ADD_NEW);
        businessPurposes = USPurpose.business();
        businessPurposes.add(MileagePurpose.ADD_NEW);
        currentPurposes = allPurposes;
    }

    private void refreshPurposes() {
        // Posts notifyDataSetChanged rather than calling it inside the tag's change callback, so
        // the rebinding happens in a later message on the handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public MileagePurpose getCheckedPurpose() {
        return checkedPurpose;
    }

    /**
     * A purpose missing from the current list is inserted just before the last entry: [A, B,
     * ADD_NEW] becomes [A, B, X, ADD_NEW], and an empty list takes it at index 0.
     */
    public void setCheckedPurpose(MileagePurpose currentPurpose) {
        checkedPurpose = currentPurpose;
        int index = currentPurposes.indexOf(checkedPurpose);
        if (index == -1) {
            index = currentPurposes.size() == 0 ? 0 : currentPurposes.size() - 1;
            currentPurposes.add(index, checkedPurpose);
        }
        notifyDataSetChanged();
    }

    public void changePurposeType(@PurposeType int type) {
        // Clearing the checked purpose means no tag in the newly selected list starts checked.
        checkedPurpose = null;
        purposeType = type;
        switch (purposeType) {
            case PurposeType.TYPE_BUSINESS:
                currentPurposes = businessPurposes;
                break;
            case PurposeType.TYPE_PERSONAL:
                currentPurposes = personalPurposes;
                break;
            case PurposeType.TYPE_ALL:
            default:
                currentPurposes = allPurposes;
        }
        notifyDataSetChanged();
    }

    public void setPurposeCheckedListener(AddNewPurposeListener listener) {
        purposeListener = listener;
    }

    /**
     * Returns false and changes nothing when the current list already holds an equal purpose,
     * judged by indexOf. Otherwise it inserts before the last entry as setCheckedPurpose does,
     * checks the new purpose and returns true. In allPurposes, which has no ADD_NEW, that puts it
     * before the current last item.
     */
    public boolean addNewPurpose(String name) {
        MileagePurpose newPurpose = new MileagePurpose(name);
        boolean added;
        int index = currentPurposes.indexOf(newPurpose);
        added = index == -1;
        if (added) {
            index = currentPurposes.size() == 0 ? 0 : currentPurposes.size() - 1;
            currentPurposes.add(index, newPurpose);
            checkedPurpose = newPurpose;
            notifyDataSetChanged();
        }
        return added;
    }

    public class PurposeViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.purpose_tag_view_group)
        PurposeTagViewGroup mPurposeTagView;
        private MileagePurpose purpose;
        private Context context;

        public PurposeViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purpose, parent, false));
            context = parent.getContext();
            ButterKnife.inject(this, itemView);
        }


        public void bind(MileagePurpose item) {
            purpose = item;
            // tag style: 1 for business, 2 for personal
            mPurposeTagView.setType(purposeType == PurposeType.TYPE_BUSINESS ? PurposeTagViewGroup.TagType.TYPE_BLUE : PurposeTagViewGroup.TagType.TYPE_GREEN);
            mPurposeTagView.setIconRes(purpose.iconRes);
            mPurposeTagView.setTagName(item.label());
            // The checked state is recomputed on every bind, so a recycled view never keeps the
            // checked state of its previous row.
            mPurposeTagView.setChecked(purpose.equals(checkedPurpose));
        }
    }

    public interface AddNewPurposeListener {
        /**
         * Receives the purpose type that was active when the add-new entry was tapped.
         */
        void onAddNewPurpose(@PurposeType int type);
    }

    /**
     * With SOURCE retention the annotation is dropped at compile time and only marks int
     * parameters in the source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PurposeType {
        int TYPE_ALL = 0;
        int TYPE_BUSINESS = 1;
        int TYPE_PERSONAL = 2;
    }
}
