/*
 * Holds typed references to the views of the activity_background_location_request layout: a
 * ConstraintLayout root, a GeneralBottomButton, an AppCompatImageView and two TextViews. inflate
 * loads the layout and delegates to bind, and bind resolves the four children by id before calling
 * the private constructor, so every public field is set once and never null.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivityBackgroundLocationRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralBottomButton allowButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView noThanksText;

  /**
   * Private so that instances come only from bind, after all lookups succeed.
   */
  private ActivityBackgroundLocationRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralBottomButton allowButton, @NonNull AppCompatImageView icon,
      @NonNull TextView description, @NonNull TextView noThanksText) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.icon = icon;
    this.description = description;
    this.noThanksText = noThanksText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundLocationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundLocationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; it is added to parent only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_background_location_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundLocationRequestBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // The first null lookup breaks out with id still set to that view's id, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.btn_allow;
      GeneralBottomButton allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_no_thanks;
      TextView noThanksText = ViewBindings.findChildViewById(rootView, id);
      if (noThanksText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityBackgroundLocationRequestBinding((ConstraintLayout) rootView, allowButton,
          icon, description, noThanksText);
    }
    // Reached only after a break; the message carries the package, type and entry name of the
    // absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
