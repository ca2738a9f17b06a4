/*
 * Wraps the transparent layout, a LinearLayout with no referenced children, in a binding that
 * exposes only its root. inflate builds the tree, and bind checks rootView for null and then casts
 * it.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;

public final class ActivityTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTransparentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps bind's input the layout root. addView then needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A root that is not a
    // LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTransparentBinding((LinearLayout) rootView);
  }
}
