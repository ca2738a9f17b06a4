/*
 * Wraps the time_line_refresh_indicator_view layout, whose root is a ZusLoadingIndicatorView. That
 * root is also exposed as indicatorView, so both fields refer to one view. Both inflate overloads
 * pass the inflated root to bind, which checks it for null and casts it.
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
import us.tallerio.zus.widgets.indicators.ZusLoadingIndicatorView;

public final class TimeLineRefreshIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final ZusLoadingIndicatorView rootView;

  /**
   * The same object that getRoot returns; the layout's root carries this id.
   */
  @NonNull
  public final ZusLoadingIndicatorView indicatorView;

  private TimeLineRefreshIndicatorViewBinding(@NonNull ZusLoadingIndicatorView rootView,
      @NonNull ZusLoadingIndicatorView indicatorView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public ZusLoadingIndicatorView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineRefreshIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineRefreshIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_line_refresh_indicator_view, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineRefreshIndicatorViewBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException carrying "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The root is used as the named view. A root of another class fails here with
    // ClassCastException.
    ZusLoadingIndicatorView indicatorView = (ZusLoadingIndicatorView) rootView;

    return new TimeLineRefreshIndicatorViewBinding((ZusLoadingIndicatorView) rootView,
        indicatorView);
  }
}
