/*
 * Binds a premium family sharing row rooted in a ConstraintLayout, holding a RoundImageView
 * avatar, a delete image and two text views. Callers get it from inflate, which always hands the
 * inflated root to bind, or they call bind on a root they already have. bind fails fast with a
 * NullPointerException naming the first child id it cannot find.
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

public final class ItemPremiumFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView sharedByAvatar;

  @NonNull
  public final ImageView shareDelete;

  @NonNull
  public final TextView sharedByEmail;

  @NonNull
  public final TextView sharedByName;

  private ItemPremiumFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView sharedByAvatar, @NonNull ImageView shareDelete,
      @NonNull TextView sharedByEmail, @NonNull TextView sharedByName) {
    this.rootView = rootView;
    this.sharedByAvatar = sharedByAvatar;
    this.shareDelete = shareDelete;
    this.sharedByEmail = sharedByEmail;
    this.sharedByName = sharedByName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; bind needs the row's own root, which inflate
    // returns because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_premium_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.aiv_shared_by;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // RoundImageView throws ClassCastException at this assignment instead of failing the null
      // check.
      RoundImageView sharedByAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sharedByAvatar == null) {
        break missingId;
      }

      id = R.id.imgShareDelete;
      ImageView shareDelete = ViewBindings.findChildViewById(rootView, id);
      if (shareDelete == null) {
        break missingId;
      }

      id = R.id.tv_shared_by_email;
      TextView sharedByEmail = ViewBindings.findChildViewById(rootView, id);
      if (sharedByEmail == null) {
        break missingId;
      }

      id = R.id.tv_shared_by_name;
      TextView sharedByName = ViewBindings.findChildViewById(rootView, id);
      if (sharedByName == null) {
        break missingId;
      }

      // Returned only when all four children were found; the root itself is cast last.
      return new ItemPremiumFamilyBinding((ConstraintLayout) rootView, sharedByAvatar, shareDelete,
          sharedByEmail, sharedByName);
    }
    // Builds the message from the resource name, so an absent tv_shared_by_email reports a name
    // ending in id/tv_shared_by_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
