/*
 * Binds the item_bucks_account layout to typed fields. inflate creates the view tree and forwards
 * its root to bind, which finds four required children in a fixed order and wraps them with the
 * ConstraintLayout root. The balance view is looked up as a SkinCompatTextView rather than a plain
 * TextView, so the layout must declare that class under txt_balance. A missing child stops
 * construction with an exception naming the first absent id.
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

import skin.support.widget.SkinCompatTextView;

import us.tallerio.zus.R;

public final class ItemBucksAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final SkinCompatTextView txtBalance;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtTitle;

    private ItemBucksAccountBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull SkinCompatTextView txtBalance,
        @NonNull TextView txtContent,
        @NonNull TextView txtTime,
        @NonNull TextView txtTitle) {
        this.rootLayout = rootLayout;
        this.txtBalance = txtBalance;
        this.txtContent = txtContent;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemBucksAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBucksAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the returned view is the layout root itself; a true
        // attachToParent then adds it manually, which needs a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_bucks_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBucksAccountBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a null result it still identifies the view
        // that failed and the code after the block can report it.
        int id;
        missingId:
        {
            id = R.id.txt_balance;
            // The generic lookup result is cast to the declared type on assignment, so a view with
            // this id that is not a SkinCompatTextView throws ClassCastException instead of
            // returning null.
            SkinCompatTextView txtBalance = ViewBindings.findChildViewById(rootView, id);

            if (txtBalance != null) {
                id = R.id.txt_content;
                TextView txtContent = ViewBindings.findChildViewById(rootView, id);
                if (txtContent != null) {
                    id = R.id.txt_time;
                    TextView txtTime = ViewBindings.findChildViewById(rootView, id);
                    if (txtTime != null) {
                        id = R.id.txt_title;
                        TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                        if (txtTitle != null) {
                            // The root cast is checked only here, after all children are found; a
                            // non-ConstraintLayout root throws ClassCastException.
                            return new ItemBucksAccountBinding((ConstraintLayout) rootView, txtBalance, txtContent, txtTime, txtTitle);
                        }
                    }
                }
            }
        }
        // Runs only when one of the four lookups returned null, for example txt_time missing
        // leaves id at R.id.txt_time, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
