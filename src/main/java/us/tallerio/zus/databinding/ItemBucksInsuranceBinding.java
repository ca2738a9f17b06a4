/*
 * Binds the item_bucks_insurance layout, whose root is an InsuranceSavingsEnterView with no child
 * views to look up. inflate creates the view and passes it to bind, which only checks the argument
 * for null and casts it. The binding therefore exposes nothing beyond that root through getRoot.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.timeline.ui.widget.InsuranceSavingsEnterView;

public final class ItemBucksInsuranceBinding implements ViewBinding {
    @NonNull
    private final InsuranceSavingsEnterView rootView;

    private ItemBucksInsuranceBinding(
        @NonNull InsuranceSavingsEnterView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public InsuranceSavingsEnterView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBucksInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBucksInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false, so the returned view is the InsuranceSavingsEnterView itself;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_bucks_insurance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBucksInsuranceBinding bind(@NonNull View rootView) {
        // A null argument throws NullPointerException with the message rootView; a root of any
        // other class fails the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new ItemBucksInsuranceBinding((InsuranceSavingsEnterView) rootView);
    }
}
