/*
 * Gives typed access to the content and top-label text views of a layout whose root is a
 * LinearLayout. The inflate overloads create that root, optionally add it to a parent and pass it
 * to bind, which finds both text views under it and then casts it; a binding is returned only when
 * both views exist.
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

public final class LayoutTopViewBinding implements ViewBinding {

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView tvContent;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView tvTopLabel;

    /**
     * Typed as LinearLayout so getRoot callers get it without a cast.
     */
    private final @NonNull LinearLayout rootView;

    private LayoutTopViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
                                 @NonNull TextView tvTopLabel) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTopLabel = tvTopLabel;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutTopViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id set to that view's id, checked as tv_content then
        // tv_top_label.
        missingId:
        {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_top_label;
            TextView tvTopLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTopLabel == null) {
                break missingId;
            }

            // The cast comes only after both lookups, so a missing view is reported before a wrong
            // root type, which throws ClassCastException.
            return new LayoutTopViewBinding((LinearLayout) rootView, tvContent, tvTopLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutTopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added at most once, by the addView below when attachToParent is true; that
        // case requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutTopViewBinding.bind(root);
    }
}
