/*
 * Gives typed access to the single TireAttrLayout in the tire-info-view layout. inflate attaches
 * the layout's views to a required parent and binds that parent, and bind throws with the resource
 * name if the view is not found beneath the view it is given.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireAttrLayout;

public final class LayoutTireInfoViewBinding implements ViewBinding {

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TireAttrLayout tireAttrLayout;

    private final @NonNull View rootView;

    private LayoutTireInfoViewBinding(@NonNull View rootView,
                                      @NonNull TireAttrLayout tireAttrLayout) {
        this.rootView = rootView;
        this.tireAttrLayout = tireAttrLayout;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public @NonNull View getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutTireInfoViewBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break here always leaves id equal to R.id.tire_attr_layout.
        missingId:
        {
            id = R.id.tire_attr_layout;
            TireAttrLayout tireAttrLayout = ViewBindings.findChildViewById(rootView, id);
            if (tireAttrLayout == null) {
                break missingId;
            }

            return new LayoutTireInfoViewBinding(rootView, tireAttrLayout);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to this view's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutTireInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent before inflating, since the binding has no root of its own apart
        // from parent.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.layout_tire_info_view, parent);
        return LayoutTireInfoViewBinding.bind(parent);
    }
}
