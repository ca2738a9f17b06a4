/*
 * Gives typed access to the value and title text views of the title-value item layout. inflate
 * puts the layout's views into a required parent and binds that parent, so the binding's root is
 * the parent; bind alone works on any view already holding both ids.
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

public final class LayoutTitleValueItemBinding implements ViewBinding {

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView tvValue;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView txtTitle;

    private final @NonNull View rootView;

    private LayoutTitleValueItemBinding(@NonNull View rootView, @NonNull TextView tvValue,
                                        @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.tvValue = tvValue;
        this.txtTitle = txtTitle;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public @NonNull View getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutTitleValueItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tv_value then txt_title, and id tracks the current one so the error can name
        // it.
        missingId:
        {
            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Only reached when both lookups succeed, so the binding's fields are never null.
            return new LayoutTitleValueItemBinding(rootView, tvValue, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutTitleValueItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked first so a null parent fails with the message parent before any inflation.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.layout_title_value_item, parent);
        // bind searches everything under parent, not only the views just added.
        return LayoutTitleValueItemBinding.bind(parent);
    }
}
