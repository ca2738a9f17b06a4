/*
 * Binds a layout under a LinearLayout root that presents two parallel sets of views. Each set has
 * a ConstraintLayout used as a button, a title and a rating text. inflate builds the tree and
 * hands its root to bind. bind finds six children by ID in a fixed order and throws a
 * NullPointerException naming the first one missing. The root is exposed both through getRoot and
 * as the layout field.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class IncludeMobileMechanicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both button fields are ConstraintLayout containers rather than Button widgets.
   */
  @NonNull
  public final ConstraintLayout repairsmithButton;

  @NonNull
  public final ConstraintLayout wrenchButton;

  /**
   * Same instance as rootView; bind takes it from the root by cast and never looks it up.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView repairsmithTitle;

  @NonNull
  public final TextView wrenchTitle;

  @NonNull
  public final TextView repairsmithRating;

  @NonNull
  public final TextView wrenchRating;

  private IncludeMobileMechanicsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout repairsmithButton, @NonNull ConstraintLayout wrenchButton,
      @NonNull LinearLayout layout, @NonNull TextView repairsmithTitle,
      @NonNull TextView wrenchTitle, @NonNull TextView repairsmithRating,
      @NonNull TextView wrenchRating) {
    this.rootView = rootView;
    this.repairsmithButton = repairsmithButton;
    this.wrenchButton = wrenchButton;
    this.layout = layout;
    this.repairsmithTitle = repairsmithTitle;
    this.wrenchTitle = wrenchTitle;
    this.repairsmithRating = repairsmithRating;
    this.wrenchRating = wrenchRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMobileMechanicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMobileMechanicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's own root; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.include_mobile_mechanics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMobileMechanicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_repairsmith;
      ConstraintLayout repairsmithButton = ViewBindings.findChildViewById(rootView, id);
      if (repairsmithButton == null) {
        break missingId;
      }

      id = R.id.btn_wrench;
      ConstraintLayout wrenchButton = ViewBindings.findChildViewById(rootView, id);
      if (wrenchButton == null) {
        break missingId;
      }

      // Placed between lookups, this cast throws ClassCastException partway through bind when the
      // root is not a LinearLayout, after both button lookups have already succeeded.
      LinearLayout layout = (LinearLayout) rootView;

      // Each title ID is title_ plus a suffix shared with its button (btn_) and rating
      // (txt_rating_) IDs, so each set of three views is linked only by that suffix.
      id = R.id.title_repairsmith;
      TextView repairsmithTitle = ViewBindings.findChildViewById(rootView, id);
      if (repairsmithTitle == null) {
        break missingId;
      }

      id = R.id.title_wrench;
      TextView wrenchTitle = ViewBindings.findChildViewById(rootView, id);
      if (wrenchTitle == null) {
        break missingId;
      }

      id = R.id.txt_rating_repairsmith;
      TextView repairsmithRating = ViewBindings.findChildViewById(rootView, id);
      if (repairsmithRating == null) {
        break missingId;
      }

      id = R.id.txt_rating_wrench;
      TextView wrenchRating = ViewBindings.findChildViewById(rootView, id);
      if (wrenchRating == null) {
        break missingId;
      }

      // rootView and layout receive the same LinearLayout.
      return new IncludeMobileMechanicsBinding((LinearLayout) rootView, repairsmithButton,
          wrenchButton, layout, repairsmithTitle, wrenchTitle, repairsmithRating, wrenchRating);
    }
    // id holds the last ID attempted; for example, if wrenchRating was absent, the message names
    // txt_rating_wrench.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
