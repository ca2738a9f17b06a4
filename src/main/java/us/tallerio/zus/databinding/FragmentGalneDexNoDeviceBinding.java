/*
 * Binds R.layout.fragment_car_finder_no_device, whose LinearLayout root has a single required
 * child, a GuideView under R.id.guide_view. Both inflate methods create the tree and call bind.
 * bind returns a binding only if that view is found and otherwise throws NullPointerException with
 * the id's resource name.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GuideView;

public final class FragmentGalneDexNoDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GuideView guideView;

  private FragmentGalneDexNoDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull GuideView guideView) {
    this.rootView = rootView;
    this.guideView = guideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalneDexNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalneDexNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_finder_no_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalneDexNoDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the labeled block still gives a single failure path; id can only be
      // guide_view when the throw is reached.
      id = R.id.guide_view;
      GuideView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      // The root is cast, not searched for, and must be a LinearLayout.
      return new FragmentGalneDexNoDeviceBinding((LinearLayout) rootView, guideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
