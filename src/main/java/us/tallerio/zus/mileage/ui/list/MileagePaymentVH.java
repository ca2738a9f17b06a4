/*
 * Wraps one inflated payment plan row: the constructor injects the row's text views and fills them
 * from a PaymentItem straight away, after which getItemView hands the view to the caller.
 */
package us.tallerio.zus.mileage.ui.list;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import us.tallerio.zus.R;
import us.tallerio.zus.subscription.ui.widgets.PaymentItem;

public class MileagePaymentVH {
    private View itemView;

    @InjectView(R.id.label_item_mileage_payment)
    TextView labelTv;

    @InjectView(R.id.off_item_mileage_payment)
    TextView offTv;

    @InjectView(R.id.original_item_mileage_payment)
    TextView originalTv;

    @InjectView(R.id.price_item_mileage_payment)
    TextView priceTv;

    public MileagePaymentVH(View view, PaymentItem item) {
        itemView = view;
        // Injection must come before bindItem, since the text view fields are null until then.
        ButterKnife.inject(this, view);
        bindItem(item);
    }

    public View getItemView() {
        return itemView;
    }

    private void bindItem(PaymentItem item) {
        labelTv.setText(item.getLabel());
        offTv.setText(item.getOffStr());
        priceTv.setText(item.getPriceStr());
        // ORs in the strike-through flag so the other paint flags stay set and the original price
        // is drawn crossed out.
        originalTv.setPaintFlags(originalTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        originalTv.setText(item.getOriginalPriceStr());
    }

}
