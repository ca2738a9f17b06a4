/*
 * Binds the item_bucks_main_header layout to typed fields. bind looks up seventeen required
 * children (text buttons, divider views, a nested ConstraintLayout, an ImageView, a MoneyBagView
 * and several TextViews) in a fixed order and stops at the first one missing. The ConstraintLayout
 * root is stored twice, once as the private root returned by getRoot and once as the public
 * rootContainer, so both refer to the same object. The inflate methods create the tree from the
 * layout resource and always finish by calling bind on the inflated root.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.MoneyBagView;

/**
 * Each public field is final and non-null once construction succeeds, because bind only calls the
 * constructor after every lookup has returned a view.
 */
public final class ItemBucksMainHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView btnUpgrade;

    @NonNull
    public final TextView btnWithdraw;

    /**
     * Found under the id clWriteReview, not under a name matching this field.
     */
    @NonNull
    public final ConstraintLayout writeReviewLayout;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Always the same object as rootLayout, since bind passes the root for both parameters;
     * changes made through either affect the same view.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ImageView imgCloseReview;

    @NonNull
    public final View lineBtn;

    @NonNull
    public final View lineBucks;

    @NonNull
    public final View lineReview;

    /**
     * Typed as MoneyBagView, so the layout must declare that class for moneyBagView or the
     * lookup's cast fails.
     */
    @NonNull
    public final MoneyBagView moneyBagView;

    @NonNull
    public final TextView tvAvailableBalance;

    @NonNull
    public final TextView tvBucksNotice;

    @NonNull
    public final TextView tvNotificationEnable;

    @NonNull
    public final TextView tvReviewDec;

    @NonNull
    public final TextView tvReviewTitle;

    @NonNull
    public final TextView tvStartNotification;

    @NonNull
    public final TextView tvWriteReview;

    @NonNull
    public final TextView txtBalanceTotal;

    @NonNull
    public final View vBucksMoney;

    /**
     * Parameter order here must match the argument order in bind; the arguments are assigned by
     * position, so a reorder would silently store views in the wrong fields where their types
     * agree.
     */
    private ItemBucksMainHeaderBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull TextView btnUpgrade,
        @NonNull TextView btnWithdraw,
        @NonNull ConstraintLayout writeReviewLayout,
        @NonNull ConstraintLayout rootContainer,
        @NonNull ImageView imgCloseReview,
        @NonNull View lineBtn,
        @NonNull View lineBucks,
        @NonNull View lineReview,
        @NonNull MoneyBagView moneyBagView,
        @NonNull TextView tvAvailableBalance,
        @NonNull TextView tvBucksNotice,
        @NonNull TextView tvNotificationEnable,
        @NonNull TextView tvReviewDec,
        @NonNull TextView tvReviewTitle,
        @NonNull TextView tvStartNotification,
        @NonNull TextView tvWriteReview,
        @NonNull TextView txtBalanceTotal,
        @NonNull View vBucksMoney) {
        this.rootLayout = rootLayout;
        this.btnUpgrade = btnUpgrade;
        this.btnWithdraw = btnWithdraw;
        this.writeReviewLayout = writeReviewLayout;
        this.rootContainer = rootContainer;
        this.imgCloseReview = imgCloseReview;
        this.lineBtn = lineBtn;
        this.lineBucks = lineBucks;
        this.lineReview = lineReview;
        this.moneyBagView = moneyBagView;
        this.tvAvailableBalance = tvAvailableBalance;
        this.tvBucksNotice = tvBucksNotice;
        this.tvNotificationEnable = tvNotificationEnable;
        this.tvReviewDec = tvReviewDec;
        this.tvReviewTitle = tvReviewTitle;
        this.tvStartNotification = tvStartNotification;
        this.tvWriteReview = tvWriteReview;
        this.txtBalanceTotal = txtBalanceTotal;
        this.vBucksMoney = vBucksMoney;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemBucksMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the header root has no layout params from
        // a container until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBucksMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the caller's flag so bind receives the header root rather than the
        // parent; with attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_bucks_main_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBucksMainHeaderBinding bind(@NonNull View rootView) {
        // Assigned before each of the seventeen lookups, so when a lookup returns null and control
        // leaves the nested ifs, id still holds the id that failed.
        int id;
        missingId:
        {
            id = R.id.btn_upgrade;
            // Each lookup's generic result is cast to the local's declared type, so a view with
            // the right id but an incompatible class throws ClassCastException rather than
            // producing null.
            TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);

            if (btnUpgrade != null) {
                id = R.id.btn_withdraw;
                TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
                if (btnWithdraw != null) {
                    id = R.id.clWriteReview;
                    ConstraintLayout writeReviewLayout = ViewBindings.findChildViewById(rootView, id);
                    if (writeReviewLayout != null) {
                        // The root cast happens after the first three lookups, so a missing
                        // btn_upgrade, btn_withdraw or clWriteReview is reported before a wrong
                        // root class is noticed; otherwise a non-ConstraintLayout root throws
                        // ClassCastException here.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        id = R.id.imgCloseReview;
                        ImageView imgCloseReview = ViewBindings.findChildViewById(rootView, id);
                        if (imgCloseReview != null) {
                            id = R.id.lineBtn;
                            View lineBtn = ViewBindings.findChildViewById(rootView, id);
                            if (lineBtn != null) {
                                id = R.id.lineBucks;
                                View lineBucks = ViewBindings.findChildViewById(rootView, id);
                                if (lineBucks != null) {
                                    id = R.id.lineReview;
                                    View lineReview = ViewBindings.findChildViewById(rootView, id);
                                    if (lineReview != null) {
                                        id = R.id.moneyBagView;
                                        // Lookups continue in the same order the checks are
                                        // nested; the first missing id in this order is the only
                                        // one reported, even if later ones are also absent.
                                        MoneyBagView moneyBagView = ViewBindings.findChildViewById(rootView, id);
                                        if (moneyBagView != null) {
                                            id = R.id.tvAvailableBalance;
                                            TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
                                            if (tvAvailableBalance != null) {
                                                id = R.id.tvBucksNotice;
                                                TextView tvBucksNotice = ViewBindings.findChildViewById(rootView, id);
                                                if (tvBucksNotice != null) {
                                                    id = R.id.tvNotificationEnable;
                                                    TextView tvNotificationEnable = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvNotificationEnable != null) {
                                                        id = R.id.tvReviewDec;
                                                        TextView tvReviewDec = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvReviewDec != null) {
                                                            id = R.id.tvReviewTitle;
                                                            TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvReviewTitle != null) {
                                                                id = R.id.tvStartNotification;
                                                                TextView tvStartNotification = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvStartNotification != null) {
                                                                    id = R.id.tvWriteReview;
                                                                    TextView tvWriteReview = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvWriteReview != null) {
                                                                        id = R.id.txt_balance_total;
                                                                        TextView txtBalanceTotal = ViewBindings.findChildViewById(rootView, id);
                                                                        if (txtBalanceTotal != null) {
                                                                            id = R.id.vBucksMoney;
                                                                            View vBucksMoney = ViewBindings.findChildViewById(rootView, id);
                                                                            if (vBucksMoney != null) {
                                                                                // rootLayout is passed twice, as the root and as
                                                                                // rootContainer, which is why the two fields always
                                                                                // point to the same view.
                                                                                return new ItemBucksMainHeaderBinding(rootLayout, btnUpgrade, btnWithdraw, writeReviewLayout, rootLayout, imgCloseReview, lineBtn, lineBucks, lineReview, moneyBagView, tvAvailableBalance, tvBucksNotice, tvNotificationEnable, tvReviewDec, tvReviewTitle, tvStartNotification, tvWriteReview, txtBalanceTotal, vBucksMoney);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If lineBucks is missing, for example, the
        // earlier six lookups succeed, id is left at R.id.lineBucks, and the message ends with
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
