/*
 * Inflates the activity_premium_invate layout and keeps typed references to its scroll-view root
 * and five child views, so a screen can reach them as fields. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and builds the object only if every lookup
 * succeeds. Otherwise it throws, so no instance holds a null view.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivityPremiumInvateBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final GeneralBottomButton btnUpdateNow;

    @NonNull
    public final LinearLayout layCode;

    @NonNull
    public final LinearLayout layTerms;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtCardDesc;

    private ActivityPremiumInvateBinding(@NonNull NestedScrollView rootView,
            @NonNull GeneralBottomButton btnUpdateNow, @NonNull LinearLayout layCode,
            @NonNull LinearLayout layTerms, @NonNull RecyclerView recyclerView,
            @NonNull TextView txtCardDesc) {
        this.rootView = rootView;
        this.btnUpdateNow = btnUpdateNow;
        this.layCode = layCode;
        this.layTerms = layTerms;
        this.recyclerView = recyclerView;
        this.txtCardDesc = txtCardDesc;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPremiumInvateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiumInvateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false and the view is added by hand below, so bind always receives
        // the layout root itself. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_premium_invate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPremiumInvateBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // A break leaves this block with id still set to the lookup that failed. If lay_terms is
        // absent, the first two lookups pass and the error names lay_terms.
        missingId: {
            id = R.id.btn_update_now;
            GeneralBottomButton btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateNow == null) {
                break missingId;
            }

            id = R.id.lay_code;
            LinearLayout layCode = ViewBindings.findChildViewById(rootView, id);
            if (layCode == null) {
                break missingId;
            }

            id = R.id.lay_terms;
            LinearLayout layTerms = ViewBindings.findChildViewById(rootView, id);
            if (layTerms == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txt_card_desc;
            TextView txtCardDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtCardDesc == null) {
                break missingId;
            }

            // Reached only when all five lookups passed. rootView must be a NestedScrollView, or
            // the cast throws ClassCastException.
            return new ActivityPremiumInvateBinding((NestedScrollView) rootView, btnUpdateNow,
                    layCode, layTerms, recyclerView, txtCardDesc);
        }
        // getResourceName yields the package:type/entry form, so the message ends with something
        // like ":id/lay_terms".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
