/*
 * Binds the dialog_upgrade_to_premium layout to typed references for an upgrade button, a close
 * image and a learn-more text, plus the CardView root. inflate builds the tree, and bind resolves
 * each child by ID, returning the binding only when all three are present and throwing otherwise.
 * The root is exposed twice, as getRoot and as cardView.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class DialogUpgradeToPremiumBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final Button upgradeButton;

  /**
   * Same object as root. bind passes the cast root view for both, so changes made through either
   * affect the one card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView learnMoreText;

  private DialogUpgradeToPremiumBinding(@NonNull CardView root, @NonNull Button upgradeButton,
      @NonNull CardView cardView, @NonNull ImageView closeImage,
      @NonNull TextView learnMoreText) {
    this.root = root;
    this.upgradeButton = upgradeButton;
    this.cardView = cardView;
    this.closeImage = closeImage;
    this.learnMoreText = learnMoreText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static DialogUpgradeToPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeToPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upgrade_to_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeToPremiumBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and reports its ID.
    int id;
    missingId: {
      // IDs are checked in the order button, close image, learn-more text. The exception names the
      // first absent one.
      id = R.id.btn_upgrade_now;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it never triggers the missing-view
      // path. The cast fails with ClassCastException if the layout root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      return new DialogUpgradeToPremiumBinding((CardView) rootView, upgradeButton, cardView,
          closeImage, learnMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
