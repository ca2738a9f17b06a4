/*
 * Binds the views of the activity_bc_guideline_guide layout: a ConstraintLayout root with a
 * GeneralBottomButton, an AppCompatImageView and a TextView. inflate loads the layout and
 * delegates to bind, which resolves the three children by id in order and builds the binding only
 * when all are found.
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

public final class ActivityBcGuidelineGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralBottomButton actionButton;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView descriptionText;

  private ActivityBcGuidelineGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralBottomButton actionButton, @NonNull AppCompatImageView coverImage,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.coverImage = coverImage;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBcGuidelineGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBcGuidelineGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only when attachToParent is
    // true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bc_guideline_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBcGuidelineGuideBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // Lookups go button, cover, description; the first null breaks out with id naming it, so later
    // views are not searched and no binding is made.
    missingId: {
      id = R.id.btn_action;
      GeneralBottomButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ActivityBcGuidelineGuideBinding((ConstraintLayout) rootView, actionButton,
          coverImage, descriptionText);
    }
    // The resource name of the missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
