/*
 * Wraps an inflated layout whose root is a NestedScrollView and exposes no child views, only that
 * root through getRoot(). Both inflate overloads end in bind, which checks and casts the root
 * before storing it.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;

public final class ActivityBcLedButtonInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ActivityBcLedButtonInfoBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBcLedButtonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBcLedButtonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params without attaching it, so the
    // returned view is the layout root itself and can be handed to bind.
    View root = inflater.inflate(R.layout.activity_bc_led_button_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBcLedButtonInfoBinding bind(@NonNull View rootView) {
    // A cast accepts null, so this check is what keeps getRoot() from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBcLedButtonInfoBinding((NestedScrollView) rootView);
  }
}
