/*
 * Binds the item_bucks_offers layout to typed fields. bind finds an AppCompatImageView under the
 * id line and a WidgetOfferProduct under offer_product_view, then wraps them with the LinearLayout
 * root. The inflate methods create the view tree and delegate to bind. If either child is missing,
 * an exception names the one not found first.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.WidgetOfferProduct;

public final class ItemBucksOffersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView line;

    @NonNull
    public final WidgetOfferProduct offerProductView;

    private ItemBucksOffersBinding(
        @NonNull LinearLayout rootLayout,
        @NonNull AppCompatImageView line,
        @NonNull WidgetOfferProduct offerProductView) {
        this.rootLayout = rootLayout;
        this.line = line;
        this.offerProductView = offerProductView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemBucksOffersBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params are applied and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBucksOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attachment happens manually and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bucks_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBucksOffersBinding bind(@NonNull View rootView) {
        // Always holds the id most recently looked up, so a failed lookup can be named after the
        // block.
        int id;
        missingId:
        {
            id = R.id.line;
            // The lookup result is cast to AppCompatImageView on assignment; a view under this id
            // of another class throws ClassCastException.
            AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);

            if (line != null) {
                id = R.id.offer_product_view;
                WidgetOfferProduct offerProductView = ViewBindings.findChildViewById(rootView, id);
                if (offerProductView != null) {
                    // A root that is not a LinearLayout fails this cast with ClassCastException,
                    // and that is checked only after both children are found.
                    return new ItemBucksOffersBinding((LinearLayout) rootView, line, offerProductView);
                }
            }
        }
        // Reached only on a null lookup; line is checked first, so it is reported if both children
        // are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
