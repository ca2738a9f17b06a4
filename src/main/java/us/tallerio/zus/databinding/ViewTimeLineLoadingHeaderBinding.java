/*
 * Binds the two views of view_time_line_loading_header, a ZusLoadingIndicatorView and a TextView,
 * into final fields. inflate places the layout's views into the given parent and binds that
 * parent, so getRoot returns the parent. bind throws a NullPointerException if either id is
 * absent.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.indicators.ZusLoadingIndicatorView;

public final class ViewTimeLineLoadingHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZusLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView pullText;

  private ViewTimeLineLoadingHeaderBinding(@NonNull View rootView,
      @NonNull ZusLoadingIndicatorView loadingIndicator, @NonNull TextView pullText) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.pullText = pullText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeLineLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A non-null parent is needed because it becomes both the container of the inflated views and
    // the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_time_line_loading_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTimeLineLoadingHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The indicator is looked up first, so if both ids are absent the exception names loadingView,
    // not txt_pull.
    missingId: {
      id = R.id.loadingView;
      ZusLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.txt_pull;
      TextView pullText = ViewBindings.findChildViewById(rootView, id);
      if (pullText == null) {
        break missingId;
      }

      return new ViewTimeLineLoadingHeaderBinding(rootView, loadingIndicator, pullText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
