/*
 * Shows a list of CostsReportItem entries in a RecyclerView, one CostsMonthReportVH row per item.
 * Each row is inflated from the month-costs layout and filled by the holder's bindData.
 */
package us.tallerio.zus.mileage.ui.activity.costs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.zus.R;
import us.tallerio.zus.mileage.ui.activity.costs.CostsMonthReportVH;
import us.tallerio.zus.mileage.ui.activity.costs.CostsReportItem;

public class CostsMonthViewAdapter extends RecyclerView.Adapter<CostsMonthReportVH> {

    /**
     * The list starts empty, so getItemCount returns 0 until setDataList is called.
     */
    private List<CostsReportItem> dataList = new ArrayList<>();

    @Override
    @NonNull
    public CostsMonthReportVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_all_month_view_month_costs, parent, false);
        return new CostsMonthReportVH(itemView);
    }

    @Override
    public void onBindViewHolder(CostsMonthReportVH holder, int position) {
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<CostsReportItem> dataList) {
        // The adapter keeps the caller's list itself rather than a copy, then redraws every row. A
        // null list would make getItemCount throw.
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
