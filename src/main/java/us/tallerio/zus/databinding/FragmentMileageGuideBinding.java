/*
 * Binds the fragment_mileage_guide layout, a FrameLayout root with one GuideView found by id.
 * inflate passes the new tree to bind, which returns the holder or throws a NullPointerException
 * naming guide_view_mileage if no such view exists.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GuideView;

public final class FragmentMileageGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GuideView guideView;

  private FragmentMileageGuideBinding(@NonNull FrameLayout rootView,
      @NonNull GuideView guideView) {
    this.rootView = rootView;
    this.guideView = guideView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMileageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the full overload with no parent and no attaching, so the root is returned without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMileageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mileage_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMileageGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the search so the throw below can name this id when the lookup returns null.
      id = R.id.guide_view_mileage;
      GuideView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      // Reached only once the GuideView is found; the root is then cast to FrameLayout.
      return new FragmentMileageGuideBinding((FrameLayout) rootView, guideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
