/*
 * Gives typed access to the weekly mileage layout: a ConstraintLayout root with a chart and three
 * text views. The inflate overloads inflate that layout and call bind. bind finds children by the
 * same four ids as the plain mileage binding, but inside this layout, and stops at the first
 * missing one with an exception naming it. A returned instance holds all four children and the
 * root, none of them null.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.timeline.ui.widget.TLCustomChartView;

public final class TlWidgetMileageWeeklyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TLCustomChartView mileageView;

  @NonNull
  public final TextView miles;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trips;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private TlWidgetMileageWeeklyBinding(@NonNull ConstraintLayout root,
      @NonNull TLCustomChartView mileageView, @NonNull TextView miles, @NonNull TextView title,
      @NonNull TextView trips) {
    this.root = root;
    this.mileageView = mileageView;
    this.miles = miles;
    this.title = title;
    this.trips = trips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TlWidgetMileageWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so its layout params come from no container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetMileageWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is acted on only by the addView call, so passing true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.tl_widget_mileage_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetMileageWeeklyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id left on that view. If tv_miles is missing,
    // mileageView is found first and binding then stops at the second lookup.
    missingId: {
      id = R.id.mileageView;
      TLCustomChartView mileageView = ViewBindings.findChildViewById(rootView, id);
      if (mileageView == null) {
        break missingId;
      }

      id = R.id.tv_miles;
      TextView miles = ViewBindings.findChildViewById(rootView, id);
      if (miles == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_trips;
      TextView trips = ViewBindings.findChildViewById(rootView, id);
      if (trips == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check and throws ClassCastException for any other
      // root type.
      return new TlWidgetMileageWeeklyBinding((ConstraintLayout) rootView, mileageView, miles,
          title, trips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
