/*
 * Gives typed access to the tire attribute view and its background view in the tire-info-attr
 * layout. inflate adds the layout's views to a required parent and binds against that parent;
 * bind, used alone, searches any view that already contains both. Either both fields are set or
 * bind throws naming the missing id.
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
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireAttrBgView;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireAttrView;

public final class LayoutTireInfoAttrBinding implements ViewBinding {

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TireAttrView tireAttr;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TireAttrBgView tireBg;

    /**
     * Root returned by getRoot: the parent given to inflate, or whatever view was passed to bind.
     */
    private final @NonNull View rootView;

    private LayoutTireInfoAttrBinding(@NonNull View rootView, @NonNull TireAttrView tireAttr,
                                      @NonNull TireAttrBgView tireBg) {
        this.rootView = rootView;
        this.tireAttr = tireAttr;
        this.tireBg = tireBg;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public @NonNull View getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutTireInfoAttrBinding bind(@NonNull View rootView) {
        int id;
        // tire_attr is searched before tire_bg, so if both are absent the message names tire_attr.
        missingId:
        {
            id = R.id.tire_attr;
            TireAttrView tireAttr = ViewBindings.findChildViewById(rootView, id);
            if (tireAttr == null) {
                break missingId;
            }

            id = R.id.tire_bg;
            TireAttrBgView tireBg = ViewBindings.findChildViewById(rootView, id);
            if (tireBg == null) {
                break missingId;
            }

            return new LayoutTireInfoAttrBinding(rootView, tireAttr, tireBg);
        }
        // Reached only by a break; id is the value set just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutTireInfoAttrBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // parent is non-null here, so the views are attached to it and the returned binding's root
        // is parent.
        inflater.inflate(R.layout.layout_tire_info_attr, parent);
        return LayoutTireInfoAttrBinding.bind(parent);
    }
}
