/*
 * Binds the include_sos_cell_learn_more layout, a ConstraintLayout root with an image, a close
 * image and two text views. inflate builds the tree and passes it to bind. bind casts the root and
 * then looks up four ids in order, throwing a NullPointerException naming the first absent one.
 * Apart from contentLayout, which is the root itself, each field holds a view bind found by id.
 * The close image is stored under a field name that differs from its id.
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

import com.google.android.material.imageview.ShapeableImageView;

import us.tallerio.zus.R;

public final class IncludeSosCellLearnMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Holds the view with id img_sos_cell_close. The constructor takes it as imgSosCellClose and
     * stores it under this name.
     */
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A Material ShapeableImageView, so shape-related calls are available on it without a cast.
     */
    @NonNull
    public final ShapeableImageView imgSosCell;

    @NonNull
    public final TextView tvSosCellDescription;

    @NonNull
    public final TextView tvSosCellTitle;

    /**
     * Argument order differs from field order: imgSosCellClose is third here and ends up in
     * closeImage.
     */
    private IncludeSosCellLearnMoreBinding(@NonNull ConstraintLayout root,
        @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView imgSosCell,
        @NonNull ImageView imgSosCellClose, @NonNull TextView tvSosCellDescription,
        @NonNull TextView tvSosCellTitle) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.imgSosCell = imgSosCell;
        this.closeImage = imgSosCellClose;
        this.tvSosCellDescription = tvSosCellDescription;
        this.tvSosCellTitle = tvSosCellTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeSosCellLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since it is then used for
     * addView.
     */
    @NonNull
    public static IncludeSosCellLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the root is added to parent by hand just below.
        View root = inflater.inflate(R.layout.include_sos_cell_learn_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSosCellLearnMoreBinding bind(@NonNull View root) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Runs before any lookup. A root that is not a ConstraintLayout throws
            // ClassCastException before any id is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) root;

            id = R.id.img_sos_cell;
            ShapeableImageView imgSosCell = ViewBindings.findChildViewById(root, id);
            if (imgSosCell == null) {
                break missingId;
            }

            id = R.id.img_sos_cell_close;
            ImageView imgSosCellClose = ViewBindings.findChildViewById(root, id);
            if (imgSosCellClose == null) {
                break missingId;
            }

            id = R.id.tv_sos_cell_description;
            TextView tvSosCellDescription = ViewBindings.findChildViewById(root, id);
            if (tvSosCellDescription == null) {
                break missingId;
            }

            id = R.id.tv_sos_cell_title;
            TextView tvSosCellTitle = ViewBindings.findChildViewById(root, id);
            if (tvSosCellTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view.
            return new IncludeSosCellLearnMoreBinding((ConstraintLayout) root,
                contentLayout, imgSosCell, imgSosCellClose, tvSosCellDescription, tvSosCellTitle);
        }
        // Example: if tv_sos_cell_description is absent, the two image lookups succeed. id then
        // still holds R.id.tv_sos_cell_description, which the message names.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
