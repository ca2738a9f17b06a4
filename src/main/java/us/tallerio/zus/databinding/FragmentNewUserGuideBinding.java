/*
 * Binds the new-user guide layout: a ConstraintLayout root with a required GuideView and a skip
 * TextView. inflate builds the tree from R.layout.fragment_new_user_guide and calls bind, which
 * finds both children or throws naming the missing id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GuideView;

public final class FragmentNewUserGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.guide_view_mileage.
   */
  @NonNull
  public final GuideView guideView;

  /**
   * Found under R.id.tv_skip.
   */
  @NonNull
  public final TextView skipText;

  private FragmentNewUserGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull GuideView guideView, @NonNull TextView skipText) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout's own top view; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserGuideBinding bind(@NonNull View rootView) {
    int id;
    // The guide view is checked before the skip text, so if both are missing the message names
    // guide_view_mileage.
    missingId: {
      id = R.id.guide_view_mileage;
      GuideView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      // Reached only when both lookups are non-null; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentNewUserGuideBinding((ConstraintLayout) rootView, guideView, skipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
