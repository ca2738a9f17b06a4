/*
 * Wraps the item_family_share_list_content layout, rooted at a ConstraintLayout, and exposes a
 * RoundImageView, a delete image and two text views. The inflate overloads inflate the layout,
 * optionally add it to the supplied parent, and hand the root to bind. bind looks up the four
 * children in a fixed order and either constructs the binding or throws a NullPointerException
 * naming the first id not found. A binding that exists therefore always holds all four views.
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

import us.tallerio.widget.RoundImageView;
import us.tallerio.zus.R;

public final class ItemFamilyShareListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Declared as RoundImageView, so a view with this id of another class makes the lookup line
   * throw ClassCastException rather than breaking out as missing.
   */
  @NonNull
  public final RoundImageView aivSharedBy;

  @NonNull
  public final ImageView imgShareDelete;

  @NonNull
  public final TextView tvSharedByEmail;

  @NonNull
  public final TextView tvSharedByName;

  private ItemFamilyShareListContentBinding(@NonNull ConstraintLayout root,
      @NonNull RoundImageView aivSharedBy, @NonNull ImageView imgShareDelete,
      @NonNull TextView tvSharedByEmail, @NonNull TextView tvSharedByName) {
    this.root = root;
    this.aivSharedBy = aivSharedBy;
    this.imgShareDelete = imgShareDelete;
    this.tvSharedByEmail = tvSharedByEmail;
    this.tvSharedByName = tvSharedByName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFamilyShareListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyShareListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_share_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyShareListContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.aiv_shared_by;
      RoundImageView aivSharedBy = ViewBindings.findChildViewById(rootView, id);
      if (aivSharedBy == null) {
        break missingId;
      }

      // This resource name is camel case while the other ids use underscores; the layout's id must
      // match it exactly.
      id = R.id.imgShareDelete;
      ImageView imgShareDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgShareDelete == null) {
        break missingId;
      }

      id = R.id.tv_shared_by_email;
      TextView tvSharedByEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedByEmail == null) {
        break missingId;
      }

      id = R.id.tv_shared_by_name;
      TextView tvSharedByName = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedByName == null) {
        break missingId;
      }

      // Check order fixes the reported id: with both the avatar and the email views absent, the
      // message names aiv_shared_by because it is tested first.
      return new ItemFamilyShareListContentBinding((ConstraintLayout) rootView, aivSharedBy,
          imgShareDelete, tvSharedByEmail, tvSharedByName);
    }
    // For example "us.tallerio.zus:id/imgShareDelete" when the delete icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
