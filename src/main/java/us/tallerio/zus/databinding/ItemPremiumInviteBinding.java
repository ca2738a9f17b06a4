/*
 * Binds a premium invite row rooted in a ConstraintLayout: a share image, a plain separator view
 * and three text views for code, content and status. inflate inflates the layout and passes its
 * root to bind. bind checks btn_share, line, txt_code, txt_content and txt_status in that order.
 * It throws for the first one not found, and otherwise builds the binding with all five.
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

public final class ItemPremiumInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shareButton;

  /**
   * Declared as View, so the lookup accepts any view type with R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView status;

  private ItemPremiumInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shareButton, @NonNull View line, @NonNull TextView code,
      @NonNull TextView content, @NonNull TextView status) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.line = line;
    this.code = code;
    this.content = content;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_premium_invite, parent, false);
    // Attaching is done by hand so the returned root is the row, not parent; a null parent with
    // attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A labeled block lets every failed lookup jump to one shared throw with id still set.
    missingId: {
      id = R.id.btn_share;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // All five lookups passed; only now is the root cast, so a wrong root type surfaces here as
      // ClassCastException.
      return new ItemPremiumInviteBinding((ConstraintLayout) rootView, shareButton, line, code,
          content, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
