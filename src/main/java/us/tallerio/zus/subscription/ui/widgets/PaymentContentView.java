/*
 * Custom layout that shows a set of payment choices in a selection group and reports which one is
 * picked. Callers pass a list of items, and each item is inflated into a row view in the same
 * order as the copied item list, so the group's selected index maps straight back to an item. Taps
 * on the start-free and any-question views go to an optional listener. Every constructor inflates
 * the content and binds its fields, so the group is ready before any update call.
 */
package us.tallerio.zus.subscription.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Paint;
import androidx.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.zus.R;
import us.tallerio.zus.subscription.data.model.SKU;
import us.tallerio.zus.widgets.SelectionGroup;

public class PaymentContentView extends FrameLayout {

    @InjectView(R.id.selected_group_payment)
    SelectionGroup selectionGroup;

    /**
     * Kept in the same order as the row views handed to the selection group;
     * getSelectedPaymentItem depends on that order.
     */
    private final List<PaymentItem> paymentItems = new ArrayList<>();
    /**
     * May stay null, in which case both click methods do nothing.
     */
    private PaymentClickListener clickListener;

    public PaymentContentView(Context context) {
        super(context);

        initView();
    }

    public PaymentContentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public PaymentContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    @TargetApi(21)
    public PaymentContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }

    private void initView() {
        // Inflating with this view as the root attaches the layout's views directly, so inject can
        // find the selection group inside this view.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_payment, this);
        ButterKnife.inject(this);
    }

    public void setOnPaymentClickListener(PaymentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The list is copied, so later changes to the caller's list cannot push the stored items out
     * of step with the rows. An empty list gives an empty group.
     */
    public void updatePaymentItems(List<PaymentItem> paymentItems) {
        this.paymentItems.clear();
        this.paymentItems.addAll(paymentItems);

        List<View> itemViews = new ArrayList<>();

        // Iterates the caller's list, which holds the same items in the same order as the copy, so
        // row i shows item i.
        for (PaymentItem item : paymentItems) {
            View itemView = createItemView(item);
            itemViews.add(itemView);
        }

        selectionGroup.setItemViews(itemViews, true);
    }

    /**
     * Returns the item at the selected index, or null when nothing is selected.
     */
    public PaymentItem getSelectedPaymentItem() {
        // For example, with three items and the second row selected, index is 1 and the second
        // item is returned; a negative index means no selection.
        int index = selectionGroup.getSelection();
        if (index >= 0) {
            return paymentItems.get(index);
        }

        return null;
    }

    private View createItemView(PaymentItem item) {
        // The row is inflated against the selection group to get layout parameters but is not
        // attached here.
        View itemRoot = LayoutInflater.from(getContext()).inflate(R.layout.item_payment_choices, selectionGroup, false);
        PaymentViewHolder vh = new PaymentViewHolder(itemRoot);
        vh.bind(item);
        return vh.getItemView();
    }

    /**
     * Holds string resource ids for the label, original and description texts, plus the SKU the
     * choice stands for. Only the SKU is exposed; the row holder reads the ids directly.
     */
    public static class PaymentItem {
        @StringRes
        private int labelRes;
        @StringRes
        private int originalRes;
        @StringRes
        private int descRes;
        private SKU sku;

        public PaymentItem(@StringRes int labelRes, @StringRes int originalRes, @StringRes int descRes, SKU sku) {
            this.labelRes = labelRes;
            this.originalRes = originalRes;
            this.descRes = descRes;
            this.sku = sku;
        }

        public SKU getSku() {
            return sku;
        }
    }

    @OnClick(R.id.start_free_payment)
    public void onStartFreeClick() {
        if (clickListener == null) return;

        clickListener.onStartFreeClick();
    }

    @OnClick(R.id.any_question_payment)
    public void onAnyQuestion() {
        if (clickListener == null) return;

        clickListener.onAnyQuestionClick();
    }

    public interface PaymentClickListener {
        void onStartFreeClick();

        void onAnyQuestionClick();
    }

    /**
     * Wraps one inflated choice row: the constructor binds its three text views, and bind sets
     * their text from an item's resource ids.
     */
    public static class PaymentViewHolder {

        private View itemView;

        @InjectView(R.id.item_payment_choices_label)
        TextView labelTv;
        @InjectView(R.id.item_payment_choices_original)
        TextView originalTv;
        @InjectView(R.id.item_payment_choices_desc)
        TextView descTv;

        View getItemView() {
            return itemView;
        }

        PaymentViewHolder(View itemView) {
            this.itemView = itemView;

            ButterKnife.inject(this, itemView);
        }

        void bind(PaymentItem item) {
            labelTv.setText(item.labelRes);
            // Strikes through the original text, keeping the paint's other flags.
            originalTv.setPaintFlags(originalTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            originalTv.setText(item.originalRes);
            descTv.setText(item.descRes);
        }
    }
}
