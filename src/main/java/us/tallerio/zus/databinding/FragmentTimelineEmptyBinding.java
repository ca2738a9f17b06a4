/*
 * Binds the fragment_timeline_empty layout and exposes only its RelativeLayout root, with no named
 * children. inflate creates the tree, and bind wraps it without any id lookups.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;

public final class FragmentTimelineEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentTimelineEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timeline_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, there is no missing-id path. A null root is therefore rejected
    // explicitly, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new FragmentTimelineEmptyBinding((RelativeLayout) rootView);
  }
}
