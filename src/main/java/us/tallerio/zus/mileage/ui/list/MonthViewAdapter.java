/*
 * Feeds a RecyclerView one MonthReportVH row per MileageMonthReport in the current list. The click
 * listener is handed to each holder only when that holder is created. It must therefore be set
 * before the adapter first builds rows; a listener set later reaches only holders created
 * afterwards.
 */
package us.tallerio.zus.mileage.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.zus.R;
import us.tallerio.zus.mileage.data.model.MileageMonthReport;

public class MonthViewAdapter extends RecyclerView.Adapter<MonthReportVH> {

    public interface OnMonthReportClickListener {
        void onGotoMonthDetailClick(int year, int month);

        void onSendReportClick(int year, int month);
    }

    /**
     * Starts empty so getItemCount returns 0 before any data arrives.
     */
    private List<MileageMonthReport> dataList = new ArrayList<>();
    private OnMonthReportClickListener listener;

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<MileageMonthReport> dataList) {
        // Keeps the caller's list itself rather than a copy, then rebinds every row.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnMonthReportClickListener(OnMonthReportClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MonthReportVH viewHolder, int i) {
        viewHolder.bindData(dataList.get(i));
    }

    @NonNull
    @Override
    public MonthReportVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_all_month_view_month_content, viewGroup, false);
        MonthReportVH monthReportVH = new MonthReportVH(view);
        monthReportVH.setOnMonthReportClickListener(listener);
        return monthReportVH;
    }
}
