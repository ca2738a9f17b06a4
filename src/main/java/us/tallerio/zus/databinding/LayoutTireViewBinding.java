/*
 * Gives typed access to the TireStatusWarningView and the TireView4 of the tire-view layout.
 * inflate attaches the layout's views to a required parent and binds against it; bind looks both
 * views up under the given view and either returns a full binding or throws naming the first
 * missing id.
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
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireView4;
import us.tallerio.zus.dashboard.voltage.widget.TireStatusWarningView;

public final class LayoutTireViewBinding implements ViewBinding {

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TireStatusWarningView tireStatusWarningView;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TireView4 tireView4;

    /**
     * Either the parent used by inflate or the view passed to bind directly.
     */
    private final @NonNull View rootView;

    private LayoutTireViewBinding(@NonNull View rootView,
                                  @NonNull TireStatusWarningView tireStatusWarningView,
                                  @NonNull TireView4 tireView4) {
        this.rootView = rootView;
        this.tireStatusWarningView = tireStatusWarningView;
        this.tireView4 = tireView4;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public @NonNull View getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutTireViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single failure exit: any null lookup breaks out with id
        // still set to that lookup's id.
        missingId:
        {
            id = R.id.tire_status_warning_view;
            TireStatusWarningView tireStatusWarningView = ViewBindings.findChildViewById(rootView, id);
            if (tireStatusWarningView == null) {
                break missingId;
            }

            // This id contains a capital V, and the R.id field name must match the layout's id
            // spelling exactly.
            id = R.id.tire_View4;
            TireView4 tireView4 = ViewBindings.findChildViewById(rootView, id);
            if (tireView4 == null) {
                break missingId;
            }

            return new LayoutTireViewBinding(rootView, tireStatusWarningView, tireView4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutTireViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Attaches to parent because the two-argument inflate does so for a non-null root.
        inflater.inflate(R.layout.layout_tire_view, parent);
        return LayoutTireViewBinding.bind(parent);
    }
}
