/*
 * Binds the activity_obd_port_guide layout, whose root is a LinearLayout and which exposes no
 * other views, so a binding holds only that root. Both inflate overloads end in bind, which
 * rejects null and casts the view.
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

public final class ActivityObdPortGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityObdPortGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObdPortGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObdPortGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_obd_port_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObdPortGuideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityObdPortGuideBinding((LinearLayout) rootView);
  }
}
