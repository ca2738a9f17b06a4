/*
 * Inflates the activity_product_checkout layout and keeps typed references to its
 * NoScrollFocusScrollView root and seventeen child views, among them the submit button, the email
 * field and the price rows. The one-argument inflate delegates to the three-argument one, which
 * inflates and then hands the root to bind. bind resolves the children one by one in declaration
 * order and constructs the object only after all seventeen are found. That makes every public
 * field non-null for the life of the instance. The first absent view stops binding with a
 * NullPointerException that names its id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.NoScrollFocusScrollView;
import us.tallerio.zus.widgets.itemview.RightEditableItemView;
import us.tallerio.zus.widgets.itemview.SectionItemView;
import us.tallerio.zus.widgets.itemview.TitleValueItemView;

public final class ActivityProductCheckoutBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot as NoScrollFocusScrollView, so callers get the concrete
     * root type without a cast.
     */
    @NonNull
    private final NoScrollFocusScrollView rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final GeneralBottomButton btnSubmit;

    /**
     * The five TitleValueItemView fields share one type, so their roles are told apart only by the
     * id each was found under in bind.
     */
    @NonNull
    public final TitleValueItemView itemDiscount;

    @NonNull
    public final RightEditableItemView itemEmail;

    @NonNull
    public final TitleValueItemView itemShipping;

    @NonNull
    public final TitleValueItemView itemSubtotal;

    @NonNull
    public final TitleValueItemView itemTotalBucks;

    @NonNull
    public final TitleValueItemView itemUserBalance;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final SectionItemView shippingTitle;

    @NonNull
    public final TextView tvPriceContent;

    @NonNull
    public final TextView tvQty;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout viewGroup;

    @NonNull
    public final ConstraintLayout viewProductInfo;

    @NonNull
    public final LinearLayout viewShipping;

    @NonNull
    public final LinearLayout viewSummary;

    /**
     * Private, so bind is the only caller. The argument order must match bind's call; because
     * several parameters share a type, swapping two of them would compile yet wire the wrong
     * views.
     */
    private ActivityProductCheckoutBinding(@NonNull NoScrollFocusScrollView rootView,
            @NonNull ImageView arrow, @NonNull GeneralBottomButton btnSubmit,
            @NonNull TitleValueItemView itemDiscount, @NonNull RightEditableItemView itemEmail,
            @NonNull TitleValueItemView itemShipping, @NonNull TitleValueItemView itemSubtotal,
            @NonNull TitleValueItemView itemTotalBucks, @NonNull TitleValueItemView itemUserBalance,
            @NonNull AppCompatImageView ivIcon, @NonNull SectionItemView shippingTitle,
            @NonNull TextView tvPriceContent, @NonNull TextView tvQty, @NonNull TextView tvTitle,
            @NonNull LinearLayout viewGroup, @NonNull ConstraintLayout viewProductInfo,
            @NonNull LinearLayout viewShipping, @NonNull LinearLayout viewSummary) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.btnSubmit = btnSubmit;
        this.itemDiscount = itemDiscount;
        this.itemEmail = itemEmail;
        this.itemShipping = itemShipping;
        this.itemSubtotal = itemSubtotal;
        this.itemTotalBucks = itemTotalBucks;
        this.itemUserBalance = itemUserBalance;
        this.ivIcon = ivIcon;
        this.shippingTitle = shippingTitle;
        this.tvPriceContent = tvPriceContent;
        this.tvQty = tvQty;
        this.tvTitle = tvTitle;
        this.viewGroup = viewGroup;
        this.viewProductInfo = viewProductInfo;
        this.viewShipping = viewShipping;
        this.viewSummary = viewSummary;
    }

    @Override
    @NonNull
    public NoScrollFocusScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false: the root is left detached and
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so bind still receives the layout root rather than the
        // parent. When attachToParent is true, the view is added afterwards, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_product_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductCheckoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Each break exits this block with id still set to the lookup that failed. If item_email
        // is missing, the first four lookups succeed, id holds R.id.item_email, and the code after
        // the block reports it.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            GeneralBottomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.item_discount;
            // The result is cast to the declared type at assignment. A view under this id that is
            // not a TitleValueItemView throws ClassCastException instead of being skipped.
            TitleValueItemView itemDiscount = ViewBindings.findChildViewById(rootView, id);
            if (itemDiscount == null) {
                break missingId;
            }

            id = R.id.item_email;
            // itemEmail is the only RightEditableItemView here, so the layout's view under
            // item_email must be of that class or a subclass.
            RightEditableItemView itemEmail = ViewBindings.findChildViewById(rootView, id);
            if (itemEmail == null) {
                break missingId;
            }

            id = R.id.item_shipping;
            TitleValueItemView itemShipping = ViewBindings.findChildViewById(rootView, id);
            if (itemShipping == null) {
                break missingId;
            }

            id = R.id.item_subtotal;
            TitleValueItemView itemSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (itemSubtotal == null) {
                break missingId;
            }

            id = R.id.item_total_bucks;
            TitleValueItemView itemTotalBucks = ViewBindings.findChildViewById(rootView, id);
            if (itemTotalBucks == null) {
                break missingId;
            }

            id = R.id.item_user_balance;
            TitleValueItemView itemUserBalance = ViewBindings.findChildViewById(rootView, id);
            if (itemUserBalance == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.shipping_title;
            SectionItemView shippingTitle = ViewBindings.findChildViewById(rootView, id);
            if (shippingTitle == null) {
                break missingId;
            }

            id = R.id.tv_price_content;
            TextView tvPriceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceContent == null) {
                break missingId;
            }

            id = R.id.tv_qty;
            TextView tvQty = ViewBindings.findChildViewById(rootView, id);
            if (tvQty == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_group;
            LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
            if (viewGroup == null) {
                break missingId;
            }

            id = R.id.view_product_info;
            ConstraintLayout viewProductInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewProductInfo == null) {
                break missingId;
            }

            id = R.id.view_shipping;
            LinearLayout viewShipping = ViewBindings.findChildViewById(rootView, id);
            if (viewShipping == null) {
                break missingId;
            }

            id = R.id.view_summary;
            LinearLayout viewSummary = ViewBindings.findChildViewById(rootView, id);
            if (viewSummary == null) {
                break missingId;
            }

            // Reached only when all seventeen views are non-null. The cast requires rootView to be
            // a NoScrollFocusScrollView; otherwise it throws ClassCastException.
            return new ActivityProductCheckoutBinding((NoScrollFocusScrollView) rootView, arrow,
                    btnSubmit, itemDiscount, itemEmail, itemShipping, itemSubtotal, itemTotalBucks,
                    itemUserBalance, ivIcon, shippingTitle, tvPriceContent, tvQty, tvTitle,
                    viewGroup, viewProductInfo, viewShipping, viewSummary);
        }
        // The resource name has the package:type/entry form, so the message ends with something
        // like ":id/item_email".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
