/*
 * Wraps the time_line_refresh_head_view layout, whose root is a ZusLoadingHeaderView with no named
 * children, so the binding holds that root only. Both inflate overloads end in bind, which checks
 * the root for null and casts it.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.indicators.ZusLoadingHeaderView;

public final class TimeLineRefreshHeadViewBinding implements ViewBinding {
  @NonNull
  private final ZusLoadingHeaderView rootView;

  /**
   * Private, so instances come only from bind.
   */
  private TimeLineRefreshHeadViewBinding(@NonNull ZusLoadingHeaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZusLoadingHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineRefreshHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineRefreshHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_line_refresh_head_view, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineRefreshHeadViewBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException carrying "rootView". A root of any other class
    // fails at the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new TimeLineRefreshHeadViewBinding((ZusLoadingHeaderView) rootView);
  }
}
