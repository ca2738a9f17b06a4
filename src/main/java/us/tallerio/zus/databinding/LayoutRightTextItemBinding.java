/*
 * Gives typed access to the content and title text views of the right-text-item layout. inflate
 * adds the layout's views into a required parent and passes that parent to bind, which finds both
 * views or throws, so the binding's root is the parent rather than a view of its own.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;

public final class LayoutRightTextItemBinding implements ViewBinding {

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView txtContent;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView txtTitle;

    /**
     * Returned by getRoot; when built through inflate this is the parent that received the layout.
     */
    private final @NonNull View rootView;

    private LayoutRightTextItemBinding(@NonNull View rootView, @NonNull TextView txtContent,
                                       @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public @NonNull View getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutRightTextItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so after a break it holds the first id not found, with
        // txt_content checked before txt_title.
        missingId:
        {
            id = R.id.txt_content;
            TextView txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new LayoutRightTextItemBinding(rootView, txtContent, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The same exception type is thrown whichever view is missing; only the resource name in
        // the message tells the cases apart.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutRightTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected here with the message parent, before any inflation happens.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.layout_right_text_item, parent);
        return LayoutRightTextItemBinding.bind(parent);
    }
}
