/*
 * Binds the activity_device_guide layout, a LinearLayout root containing a GuideView, and exposes
 * the root both through getRoot and as the container field. bind casts the root before its single
 * lookup for guide_view. It then builds the binding, or throws NullPointerException naming
 * guide_view when that view is absent.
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

public final class ActivityDeviceGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final GuideView guideView;

  private ActivityDeviceGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull GuideView guideView) {
    this.rootView = rootView;
    this.container = container;
    this.guideView = guideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the container cast comes first, a root that is not a LinearLayout throws
   * ClassCastException before guide_view is even searched.
   */
  @NonNull
  public static ActivityDeviceGuideBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as the container.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Only guide_view is looked up by id; container needs no lookup because it is taken from
    // rootView directly.
    missingId: {
      id = R.id.guide_view;
      GuideView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      // container and the cast root are the same object, so getRoot and container always refer to
      // the same LinearLayout.
      return new ActivityDeviceGuideBinding((LinearLayout) rootView, container, guideView);
    }
    // Reached only when guide_view is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
