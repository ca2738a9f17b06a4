/*
 * Binds the item_bucks_account_activity layout to typed fields. Either inflate builds the view
 * tree and passes its root to bind, or a caller hands bind a view that is already inflated. bind
 * then looks up four required children, a plain View named line and three TextViews, and stores
 * them with the ConstraintLayout root. If any child is absent, no binding is built and an
 * exception names the first missing id.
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

/**
 * Holds view references found once at bind time, so callers can read views without repeated id
 * lookups. Every field is final and is set only through the private constructor that bind calls.
 */
public final class ItemBucksAccountActivityBinding implements ViewBinding {
    @NonNull
    public final View line;
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView txtBalance;

    @NonNull
    public final TextView txtBucks;

    @NonNull
    public final TextView txtContent;

    private ItemBucksAccountActivityBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull View line,
        @NonNull TextView txtBalance,
        @NonNull TextView txtBucks,
        @NonNull TextView txtContent) {
        this.rootLayout = rootLayout;
        this.line = line;
        this.txtBalance = txtBalance;
        this.txtBucks = txtBucks;
        this.txtContent = txtContent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemBucksAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBucksAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach even when a parent is given, so the parent only supplies layout
        // params and the inflated root, not the parent, is what bind receives. Attaching is done
        // by hand below, which means parent must be non-null when attachToParent is true or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_bucks_account_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBucksAccountActivityBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so when a lookup returns null the block falls through
        // and the message below names that exact view; if txt_bucks is absent, for example, id is
        // R.id.txt_bucks.
        int id;
        missingId:
        {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);

            if (line != null) {
                id = R.id.txt_balance;
                TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
                if (txtBalance != null) {
                    id = R.id.txt_bucks;
                    TextView txtBucks = ViewBindings.findChildViewById(rootView, id);
                    if (txtBucks != null) {
                        id = R.id.txt_content;
                        TextView txtContent = ViewBindings.findChildViewById(rootView, id);
                        if (txtContent != null) {
                            // The cast throws ClassCastException if the layout root is not a
                            // ConstraintLayout; it runs only after all four children are found.
                            return new ItemBucksAccountActivityBinding((ConstraintLayout) rootView, line, txtBalance, txtBucks, txtContent);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the full resource name of the failed id is put
        // into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
