package us.tallerio.zus.subscription.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.zus.R;
import us.tallerio.zus.subscription.data.model.CouponOrder;
import us.tallerio.zus.subscription.ui.viewholder.OrderItemVH;

/**
 * The redemption orders, one row each.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderItemVH> {

    private final List<CouponOrder> orders = new ArrayList<>();

    /**
     * Replaces the rows with these orders.
     */
    public void setData(List<CouponOrder> orderList) {
        orders.clear();
        orders.addAll(orderList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderItemVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderItemVH holder, int position) {
        holder.bind(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
}
