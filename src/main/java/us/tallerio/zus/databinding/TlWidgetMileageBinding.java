/*
 * Holds typed references to the mileage layout's chart and three text views under a
 * ConstraintLayout root. Inflation reads the layout and passes the root to bind, which looks the
 * four children up in order. It throws with the name of the first missing id. On success every
 * field is set and never changes. The weekly mileage binding looks up the same four ids in its own
 * layout.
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

public final class TlWidgetMileageBinding implements ViewBinding {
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

  private TlWidgetMileageBinding(@NonNull ConstraintLayout root,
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
  public static TlWidgetMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent adds the root through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tl_widget_mileage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetMileageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run mileageView, tv_miles, tv_title, then tv_trips. For example, a layout missing
    // both tv_title and tv_trips breaks at the third lookup, so only tv_title is reported.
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

      return new TlWidgetMileageBinding((ConstraintLayout) rootView, mileageView, miles, title,
          trips);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
