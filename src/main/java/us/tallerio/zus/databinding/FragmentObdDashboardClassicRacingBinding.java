/*
 * Binds the classic racing variant of the OBD dashboard layout: a ConstraintLayout root with a
 * required RecyclerView and a ClassicRacingRevSpeedView. bind finds both by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.pro.widget.ClassicRacingRevSpeedView;

public final class FragmentObdDashboardClassicRacingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.recycler_view_custom, the same id FragmentObdDashboardBinding uses for
   * customRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Uses R.id.rev_speed_view like FragmentObdDashboardBinding but is typed as
   * ClassicRacingRevSpeedView, so a view of another type under that id fails with
   * ClassCastException when assigned in bind.
   */
  @NonNull
  public final ClassicRacingRevSpeedView revSpeedView;

  private FragmentObdDashboardClassicRacingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ClassicRacingRevSpeedView revSpeedView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.revSpeedView = revSpeedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObdDashboardClassicRacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObdDashboardClassicRacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's ConstraintLayout; attaching is done
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_obd_dashboard_classic_racing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObdDashboardClassicRacingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_custom;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rev_speed_view;
      ClassicRacingRevSpeedView revSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (revSpeedView == null) {
        break missingId;
      }

      return new FragmentObdDashboardClassicRacingBinding((ConstraintLayout) rootView, recyclerView,
          revSpeedView);
    }
    // For example, if the RecyclerView exists but rev_speed_view does not, id is
    // R.id.rev_speed_view here and the message ends in id/rev_speed_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
