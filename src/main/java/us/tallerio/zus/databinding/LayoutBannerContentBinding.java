/*
 * Wraps the layout_banner_content layout, whose root is itself an ImageView with no child views to
 * resolve, so the binding holds only that root.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;

public final class LayoutBannerContentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutBannerContentBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ImageView root, which bind then casts.
    View root = inflater.inflate(R.layout.layout_banner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only check is an explicit null test on rootView. Any root that is not an ImageView fails
   * the cast with ClassCastException.
   */
  @NonNull
  public static LayoutBannerContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBannerContentBinding((ImageView) rootView);
  }
}
