/*
 * Binds the activity_mileage_unusual_setting layout, whose root FrameLayout is itself the only
 * exposed view, with no child lookups.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;

public final class ActivityMileageUnusualSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout container;

  private ActivityMileageUnusualSettingBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMileageUnusualSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the FrameLayout is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMileageUnusualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mileage_unusual_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMileageUnusualSettingBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation bind performs before casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root cast again, so getRoot() and container return the same object. A root
    // that is not a FrameLayout throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityMileageUnusualSettingBinding((FrameLayout) rootView, container);
  }
}
