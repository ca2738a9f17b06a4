/*
 * Gives typed access to the four text views of the tpms card layout: name, pressure, sensor id and
 * temperature. The inflate overloads inflate the card's ConstraintLayout root, add it to a parent
 * only when asked, and bind it. bind looks up all four views beneath the root before casting it,
 * so a returned binding has every field set.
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

public final class LayoutTpmsCardBinding implements ViewBinding {

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView tvName;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView tvPressure;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView tvSensorId;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView tvTemperature;

    /**
     * The card's root, typed so getRoot returns ConstraintLayout directly.
     */
    private final @NonNull ConstraintLayout rootView;

    private LayoutTpmsCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
                                  @NonNull TextView tvPressure, @NonNull TextView tvSensorId,
                                  @NonNull TextView tvTemperature) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvPressure = tvPressure;
        this.tvSensorId = tvSensorId;
        this.tvTemperature = tvTemperature;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutTpmsCardBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tvName, tvPressure, tvSensorId, tvTemperature; the first null one breaks out
        // with id still set to it.
        missingId:
        {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPressure;
            TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure == null) {
                break missingId;
            }

            id = R.id.tvSensorId;
            TextView tvSensorId = ViewBindings.findChildViewById(rootView, id);
            if (tvSensorId == null) {
                break missingId;
            }

            id = R.id.tvTemperature;
            TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            // Cast only after all four views are found; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new LayoutTpmsCardBinding((ConstraintLayout) rootView, tvName, tvPressure,
                    tvSensorId, tvTemperature);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a card missing only its temperature view passes three lookups and fails here
        // with the name for R.id.tvTemperature.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutTpmsCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutTpmsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, which then receives the root through
        // addView below.
        View root = inflater.inflate(R.layout.layout_tpms_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutTpmsCardBinding.bind(root);
    }
}
