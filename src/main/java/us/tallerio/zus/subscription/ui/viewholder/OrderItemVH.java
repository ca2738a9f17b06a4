/*
 * Row holder for the order list. The constructor binds its two text views once, and bind fills
 * them with an order's subscription text and expiry text each time the row is reused.
 */
package us.tallerio.zus.subscription.ui.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import us.tallerio.zus.R;
import us.tallerio.zus.subscription.data.model.CouponOrder;

public class OrderItemVH extends RecyclerView.ViewHolder {
    @InjectView(R.id.order_item_feature_desc)
    TextView featureDescription;

    @InjectView(R.id.order_item_feature_expire)
    TextView featureExpire;

    public OrderItemVH(View itemView) {
        super(itemView);

        // Must run in the constructor, before any bind call, or the text view fields are still
        // null.
        ButterKnife.inject(this, itemView);
    }

    public void bind(CouponOrder order) {
        featureDescription.setText(order.getSubscriptionInfoStr());
        featureExpire.setText(order.getExpireDisplayString());
    }
}
