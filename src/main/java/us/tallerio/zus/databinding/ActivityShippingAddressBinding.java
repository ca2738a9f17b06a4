/*
 * Gives typed access to the activity_shipping_address layout: its NestedScrollView top view, a
 * save button and a LinearLayout found by the view_group id. inflate produces the view and
 * delegates to bind, which looks up the two children, btn_save first, and throws naming the first
 * one absent; only when both exist does it build the object.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivityShippingAddressBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final GeneralBottomButton saveButton;

    @NonNull
    public final LinearLayout viewGroup;

    private ActivityShippingAddressBinding(@NonNull NestedScrollView rootView,
            @NonNull GeneralBottomButton btnSave, @NonNull LinearLayout viewGroup) {
        this.rootView = rootView;
        this.saveButton = btnSave;
        this.viewGroup = viewGroup;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the returned value is the layout's top view; when
        // attachToParent is true it is added to parent afterwards, which then must not be null.
        View root = inflater.inflate(R.layout.activity_shipping_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShippingAddressBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.btn_save;
            GeneralBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.view_group;
            LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
            if (viewGroup == null) {
                break missingId;
            }

            // The cast requires the top view to be a NestedScrollView; otherwise
            // ClassCastException is thrown even though both children exist.
            return new ActivityShippingAddressBinding((NestedScrollView) rootView, btnSave,
                    viewGroup);
        }
        // getResourceName expands the failing id into a package:id/entry style name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
