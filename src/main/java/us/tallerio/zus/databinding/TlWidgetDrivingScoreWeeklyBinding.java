/*
 * Binds the views of the weekly driving score layout so callers reach them as typed fields instead
 * of looking each one up by id. Either inflate overload reads the layout resource and hands its
 * root to bind. bind can also be called directly on a view inflated elsewhere. It finds six
 * required children under that root and wraps them with the root in one immutable object. Any
 * absent child stops binding with an exception naming the missing id, so a returned instance holds
 * every field non-null.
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
import us.tallerio.zus.timeline.ui.widget.TLCustomPointView;

public final class TlWidgetDrivingScoreWeeklyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TLCustomPointView drivingWeek;

  @NonNull
  public final TextView scoreConnection;

  @NonNull
  public final TextView scoreHigh;

  @NonNull
  public final TextView scoreLow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trips;

  private TlWidgetDrivingScoreWeeklyBinding(@NonNull ConstraintLayout root,
      @NonNull TLCustomPointView drivingWeek, @NonNull TextView scoreConnection,
      @NonNull TextView scoreHigh, @NonNull TextView scoreLow, @NonNull TextView title,
      @NonNull TextView trips) {
    this.root = root;
    this.drivingWeek = drivingWeek;
    this.scoreConnection = scoreConnection;
    this.scoreHigh = scoreHigh;
    this.scoreLow = scoreLow;
    this.title = title;
    this.trips = trips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TlWidgetDrivingScoreWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetDrivingScoreWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always left to the addView call below, so a true attachToParent needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.tl_widget_driving_score_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetDrivingScoreWeeklyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The six lookups run in order inside this labeled block, and the first null lookup breaks out
    // with id still naming that view. For example, a layout without tv_score_high breaks after the
    // third lookup, and the message reports that id's resource name.
    missingId: {
      id = R.id.driving_week;
      TLCustomPointView drivingWeek = ViewBindings.findChildViewById(rootView, id);
      if (drivingWeek == null) {
        break missingId;
      }

      id = R.id.tv_score_connection;
      TextView scoreConnection = ViewBindings.findChildViewById(rootView, id);
      if (scoreConnection == null) {
        break missingId;
      }

      id = R.id.tv_score_high;
      TextView scoreHigh = ViewBindings.findChildViewById(rootView, id);
      if (scoreHigh == null) {
        break missingId;
      }

      id = R.id.tv_score_low;
      TextView scoreLow = ViewBindings.findChildViewById(rootView, id);
      if (scoreLow == null) {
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

      // The cast runs only after every child is found, and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new TlWidgetDrivingScoreWeeklyBinding((ConstraintLayout) rootView, drivingWeek,
          scoreConnection, scoreHigh, scoreLow, title, trips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
