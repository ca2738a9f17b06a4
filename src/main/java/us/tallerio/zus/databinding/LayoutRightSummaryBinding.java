/*
 * Gives typed access to the arrow image and the two skinnable text views of the right-summary
 * layout. inflate adds the layout's views directly into a required parent and then hands that
 * parent to bind. bind can also be called on any view that already contains them, and it either
 * fills every field or throws, so a returned binding never holds a null view.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatTextView;

import us.tallerio.zus.R;

public final class LayoutRightSummaryBinding implements ViewBinding {

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final SkinCompatImageView ivArrow;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final SkinCompatTextView tvSummary;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final SkinCompatTextView txtTitle;

    /**
     * The view the lookups ran against; after inflate it is the caller's parent, not a view
     * created here.
     */
    private final @NonNull View rootView;

    private LayoutRightSummaryBinding(@NonNull View rootView, @NonNull SkinCompatImageView ivArrow,
                                      @NonNull SkinCompatTextView tvSummary,
                                      @NonNull SkinCompatTextView txtTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvSummary = tvSummary;
        this.txtTitle = txtTitle;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public @NonNull View getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutRightSummaryBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first missing
        // view, checked in the order iv_arrow, tv_summary, txt_title.
        missingId:
        {
            id = R.id.iv_arrow;
            SkinCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_summary;
            SkinCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }

            id = R.id.txt_title;
            SkinCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new LayoutRightSummaryBinding(rootView, ivArrow, tvSummary, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if only tv_summary is absent, id still holds R.id.tv_summary and the message
        // ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutRightSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this two-argument inflate attaches the new views to parent, so
        // bind below searches everything under parent, not only the views just added.
        inflater.inflate(R.layout.layout_right_summary, parent);
        return LayoutRightSummaryBinding.bind(parent);
    }
}
