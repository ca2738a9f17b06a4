/*
 * Binds the item_bucks_daily_leaderboard layout to typed fields. bind looks up two required
 * TextViews, txt_money and then txt_name, and keeps them with the ConstraintLayout root, while the
 * inflate methods create the view tree first and delegate to bind. A missing child ends in an
 * exception naming the id that was not found.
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

public final class ItemBucksDailyLeaderboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView txtMoney;

    @NonNull
    public final TextView txtName;

    private ItemBucksDailyLeaderboardBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull TextView txtMoney,
        @NonNull TextView txtName) {
        this.rootLayout = rootLayout;
        this.txtMoney = txtMoney;
        this.txtName = txtName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemBucksDailyLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBucksDailyLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens manually below and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bucks_daily_leaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBucksDailyLeaderboardBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so a failed lookup leaves the name of the missing view
        // ready for the error message.
        int id;
        missingId:
        {
            id = R.id.txt_money;
            TextView txtMoney = ViewBindings.findChildViewById(rootView, id);

            if (txtMoney != null) {
                id = R.id.txt_name;
                TextView txtName = ViewBindings.findChildViewById(rootView, id);
                if (txtName != null) {
                    // The cast to ConstraintLayout is made only after both children are found and
                    // throws ClassCastException for any other root type.
                    return new ItemBucksDailyLeaderboardBinding((ConstraintLayout) rootView, txtMoney, txtName);
                }
            }
        }
        // Reached only when txt_money or txt_name is absent; txt_money is checked first, so it is
        // the one reported if both are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
