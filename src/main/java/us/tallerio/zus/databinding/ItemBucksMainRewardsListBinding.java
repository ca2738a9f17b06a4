/*
 * Binds the item_bucks_main_rewards_list layout to typed fields. bind looks up five required
 * TextViews in a fixed order and keeps them with the LinearLayout root, which is also exposed as
 * the public rootContainer. The inflate methods create the tree and always delegate to bind. A
 * missing child stops construction with an exception naming the first absent id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemBucksMainRewardsListBinding implements ViewBinding {
    @NonNull
    public final TextView btnClaim;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Holds the same object as rootLayout, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView txtBalanceDaily;

    @NonNull
    public final TextView txtCollected;

    @NonNull
    public final TextView txtTimeRemain;

    private ItemBucksMainRewardsListBinding(
        @NonNull LinearLayout rootLayout,
        @NonNull TextView btnClaim,
        @NonNull LinearLayout rootContainer,
        @NonNull TextView tvName,
        @NonNull TextView txtBalanceDaily,
        @NonNull TextView txtCollected,
        @NonNull TextView txtTimeRemain) {
        this.rootLayout = rootLayout;
        this.btnClaim = btnClaim;
        this.rootContainer = rootContainer;
        this.tvName = tvName;
        this.txtBalanceDaily = txtBalanceDaily;
        this.txtCollected = txtCollected;
        this.txtTimeRemain = txtTimeRemain;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemBucksMainRewardsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBucksMainRewardsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so bind gets the row root itself; attachToParent true then
        // needs a non-null parent for the manual addView.
        View root = inflater.inflate(R.layout.item_bucks_main_rewards_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBucksMainRewardsListBinding bind(@NonNull View rootView) {
        // Reset before each lookup so that, after a null result, it names the missing view for the
        // error path below.
        int id;
        missingId:
        {
            id = R.id.btn_claim;
            TextView btnClaim = ViewBindings.findChildViewById(rootView, id);

            if (btnClaim != null) {
                // The root is cast only after btn_claim is found, so a missing btn_claim is
                // reported first; a root that is not a LinearLayout throws ClassCastException
                // here.
                LinearLayout rootLayout = (LinearLayout) rootView;
                id = R.id.tv_name;
                TextView tvName = ViewBindings.findChildViewById(rootView, id);
                if (tvName != null) {
                    id = R.id.txt_balance_daily;
                    TextView txtBalanceDaily = ViewBindings.findChildViewById(rootView, id);
                    if (txtBalanceDaily != null) {
                        id = R.id.txt_collected;
                        TextView txtCollected = ViewBindings.findChildViewById(rootView, id);
                        if (txtCollected != null) {
                            id = R.id.txt_time_remain;
                            TextView txtTimeRemain = ViewBindings.findChildViewById(rootView, id);
                            if (txtTimeRemain != null) {
                                // rootLayout fills both the root and the rootContainer parameters,
                                // so the two fields share one view.
                                return new ItemBucksMainRewardsListBinding(rootLayout, btnClaim, rootLayout, tvName, txtBalanceDaily, txtCollected, txtTimeRemain);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If txt_collected is absent, the lookups of
        // btn_claim, tv_name and txt_balance_daily succeed first, id stays at R.id.txt_collected,
        // and its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
