/*
 * Binds a layout whose root is a FragmentContainerView and exposes that root both through
 * getRoot() and as fragmentContainer. inflate loads R.layout.activity_car_finder and passes the
 * root to bind, which checks it for null and casts it.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;

public final class ActivityGalneDexBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityGalneDexBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalneDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalneDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is activity_car_finder, so the root cast in bind must match that
    // layout's top view.
    View root = inflater.inflate(R.layout.activity_car_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalneDexBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView and a cast accepts null, so this check is what keeps both
    // fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer and rootView end up as the same object; a root of another type throws
    // ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityGalneDexBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
