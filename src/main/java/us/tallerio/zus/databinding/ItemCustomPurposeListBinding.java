/*
 * Binds the item_custom_purpose_list layout to typed fields so callers avoid repeated view
 * lookups. Either inflate overload creates the view tree and passes it to bind, which finds an
 * icon image, a remove image and a title text under the root. It stores them, with the root, in a
 * holder whose fields never change after construction. If any child is absent, bind throws a
 * NullPointerException that names the missing resource.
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

public final class ItemCustomPurposeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, after every view has been found and checked
   * against null.
   */
  private ItemCustomPurposeListBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull ImageView remove, @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.remove = remove;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCustomPurposeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root is left detached, so attachToParent has to be false here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomPurposeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it, but attaching is done
    // separately below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_purpose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomPurposeListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A break out of this labeled block skips the return and leaves id at the first view that was
    // not found.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemCustomPurposeListBinding((ConstraintLayout) rootView, icon, remove, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
