/*
 * Wraps the activity_safety_scan layout, whose root view is itself a FragmentContainerView, so
 * binding needs no child lookups. The inflate overloads inflate the layout and end in bind, which
 * can also take a view that is already inflated.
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

public final class ActivitySafetyScanBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same instance as rootView, because the layout root doubles as the fragment container.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivitySafetyScanBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivitySafetyScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies its layout params, while false keeps root detached; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_safety_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyScanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FragmentContainerView throws ClassCastException here.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivitySafetyScanBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
