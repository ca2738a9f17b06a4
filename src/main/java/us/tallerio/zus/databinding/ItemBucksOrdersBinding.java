/*
 * Binds the item_bucks_orders layout to typed fields. bind finds four required TextViews in the
 * order tv_date, tv_money, tv_status and tv_title, and keeps them with the ConstraintLayout root.
 * The inflate methods create the view tree from the layout resource and then call bind.
 * Construction fails with an exception naming the first id that is not found.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemBucksOrdersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    private ItemBucksOrdersBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull TextView tvDate,
        @NonNull TextView tvMoney,
        @NonNull TextView tvStatus,
        @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.tvDate = tvDate;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemBucksOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBucksOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the returned view is the row root and not the parent;
        // attachToParent true then needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_bucks_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBucksOrdersBinding bind(@NonNull View rootView) {
        // Set before every lookup, so when a lookup returns null the block exits with id still
        // naming the missing view.
        int id;
        missingId:
        {
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);

            if (tvDate != null) {
                id = R.id.tv_money;
                TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
                if (tvMoney != null) {
                    id = R.id.tv_status;
                    TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
                    if (tvStatus != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // The root cast runs only after all four children are found; any root
                            // other than a ConstraintLayout throws ClassCastException.
                            return new ItemBucksOrdersBinding((ConstraintLayout) rootView, tvDate, tvMoney, tvStatus, tvTitle);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If tv_status is absent, for example, tv_date
        // and tv_money are found first, id stays at R.id.tv_status, and its full resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
