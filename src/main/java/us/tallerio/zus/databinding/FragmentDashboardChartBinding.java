/*
 * Binds the fragment_dashboard_chart layout, a ConstraintLayout root, to ten typed children. These
 * are one XRevSpeedView and three each of TadpoleChart, TrayDataItem and TopDataItem, grouped as
 * coolant, load and rev or speed by id. The inflate overloads produce the tree and pass it to
 * bind, which resolves all ten by id before constructing the binding. If any id is absent, no
 * binding is built and an exception reports the first missing one.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.pro.widget.TopDataItem;
import us.tallerio.zus.dashboard.pro.widget.TrayDataItem;
import us.tallerio.zus.dashboard.pro.widget.XRevSpeedView;
import us.tallerio.zus.dashboard.pro.widget.tadpole.TadpoleChart;

public final class FragmentDashboardChartBinding implements ViewBinding {
  /**
   * Private; exposed as a ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRevSpeedView revSpeedView;

  /**
   * The three tadpole charts differ only by the id they were bound from: coolant, load or rev.
   */
  @NonNull
  public final TadpoleChart tadpoleChartCoolant;

  @NonNull
  public final TadpoleChart tadpoleChartLoad;

  @NonNull
  public final TadpoleChart tadpoleChartRev;

  @NonNull
  public final TrayDataItem trayCoolant;

  @NonNull
  public final TrayDataItem trayLoad;

  @NonNull
  public final TrayDataItem trayRev;

  @NonNull
  public final TopDataItem tvTopLoad;

  @NonNull
  public final TopDataItem tvTopRev;

  @NonNull
  public final TopDataItem tvTopSpeed;

  /**
   * Nine of the ten child parameters come in same-typed triples, so an argument swap within a
   * triple compiles and silently binds, for example, the load chart into the coolant field.
   */
  private FragmentDashboardChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRevSpeedView revSpeedView, @NonNull TadpoleChart tadpoleChartCoolant,
      @NonNull TadpoleChart tadpoleChartLoad, @NonNull TadpoleChart tadpoleChartRev,
      @NonNull TrayDataItem trayCoolant, @NonNull TrayDataItem trayLoad,
      @NonNull TrayDataItem trayRev, @NonNull TopDataItem tvTopLoad, @NonNull TopDataItem tvTopRev,
      @NonNull TopDataItem tvTopSpeed) {
    this.rootView = rootView;
    this.revSpeedView = revSpeedView;
    this.tadpoleChartCoolant = tadpoleChartCoolant;
    this.tadpoleChartLoad = tadpoleChartLoad;
    this.tadpoleChartRev = tadpoleChartRev;
    this.trayCoolant = trayCoolant;
    this.trayLoad = trayLoad;
    this.trayRev = trayRev;
    this.tvTopLoad = tvTopLoad;
    this.tvTopRev = tvTopRev;
    this.tvTopSpeed = tvTopSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params. Attachment is done by hand below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.rev_speed_view;
      XRevSpeedView revSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (revSpeedView == null) {
        break missingId;
      }

      id = R.id.tadpole_chart_coolant;
      TadpoleChart tadpoleChartCoolant = ViewBindings.findChildViewById(rootView, id);
      if (tadpoleChartCoolant == null) {
        break missingId;
      }

      id = R.id.tadpole_chart_load;
      TadpoleChart tadpoleChartLoad = ViewBindings.findChildViewById(rootView, id);
      if (tadpoleChartLoad == null) {
        break missingId;
      }

      id = R.id.tadpole_chart_rev;
      TadpoleChart tadpoleChartRev = ViewBindings.findChildViewById(rootView, id);
      if (tadpoleChartRev == null) {
        break missingId;
      }

      // The tray lookups run after all three charts, so a missing chart is reported even when a
      // tray is missing too.
      id = R.id.tray_coolant;
      TrayDataItem trayCoolant = ViewBindings.findChildViewById(rootView, id);
      if (trayCoolant == null) {
        break missingId;
      }

      id = R.id.tray_load;
      TrayDataItem trayLoad = ViewBindings.findChildViewById(rootView, id);
      if (trayLoad == null) {
        break missingId;
      }

      id = R.id.tray_rev;
      TrayDataItem trayRev = ViewBindings.findChildViewById(rootView, id);
      if (trayRev == null) {
        break missingId;
      }

      // tv_top_load, tv_top_rev and tv_top_speed fill TopDataItem fields despite the tv prefix;
      // the field names keep that prefix as well.
      id = R.id.tv_top_load;
      TopDataItem tvTopLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLoad == null) {
        break missingId;
      }

      id = R.id.tv_top_rev;
      TopDataItem tvTopRev = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRev == null) {
        break missingId;
      }

      id = R.id.tv_top_speed;
      TopDataItem tvTopSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpeed == null) {
        break missingId;
      }

      // Only reached when every lookup found its view. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentDashboardChartBinding((ConstraintLayout) rootView, revSpeedView,
          tadpoleChartCoolant, tadpoleChartLoad, tadpoleChartRev, trayCoolant, trayLoad, trayRev,
          tvTopLoad, tvTopRev, tvTopSpeed);
    }
    // id names the lookup that broke out. For example, a layout without tray_rev but with
    // everything before it reports tray_rev.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
