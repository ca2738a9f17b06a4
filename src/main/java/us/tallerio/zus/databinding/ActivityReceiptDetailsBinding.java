/*
 * Inflates the activity_receipt_details layout and keeps typed references to its NestedScrollView
 * root, an image view and two title/value rows. Both inflate overloads hand the inflated root to
 * bind, which resolves the three children in order. bind throws a NullPointerException naming the
 * first missing id, so a built instance never holds a null view.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.itemview.TitleValueItemView;

public final class ActivityReceiptDetailsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TitleValueItemView itemAmount;

    @NonNull
    public final TitleValueItemView itemCategory;

    /**
     * Private; bind passes imageView, itemAmount and itemCategory in this order. The last two
     * share a type, so a swap would compile yet mislabel the rows.
     */
    private ActivityReceiptDetailsBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatImageView imageView, @NonNull TitleValueItemView itemAmount,
            @NonNull TitleValueItemView itemCategory) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.itemAmount = itemAmount;
        this.itemCategory = itemCategory;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the layout root. The parent, if given, only supplies
        // layout params unless attachToParent adds the view, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_receipt_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReceiptDetailsBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // If itemCategory is absent, imageView and itemAmount are found, id holds
        // R.id.itemCategory, and the break leads to the error for that id.
        missingId: {
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.itemAmount;
            TitleValueItemView itemAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemAmount == null) {
                break missingId;
            }

            id = R.id.itemCategory;
            TitleValueItemView itemCategory = ViewBindings.findChildViewById(rootView, id);
            if (itemCategory == null) {
                break missingId;
            }

            return new ActivityReceiptDetailsBinding((NestedScrollView) rootView, imageView,
                    itemAmount, itemCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
