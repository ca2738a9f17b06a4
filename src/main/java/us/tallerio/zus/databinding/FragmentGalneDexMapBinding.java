/*
 * Binds R.layout.fragment_car_finder_map, a ConstraintLayout root with five ImageViews, a status
 * TextView and an included layout under R.id.mapView. Unlike the plain views, the included part is
 * found as a generic View and wrapped in its own FragmentMapBinding, so callers reach its children
 * through mapView's fields. bind resolves everything in order and returns only when every lookup
 * has succeeded.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class FragmentGalneDexMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLocate;

  @NonNull
  public final ImageView btnMapFull;

  @NonNull
  public final ImageView btnMapLayer;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView imgDrag;

  /**
   * A nested binding object rather than a View, built from the subtree found under R.id.mapView.
   */
  @NonNull
  public final FragmentMapBinding mapView;

  @NonNull
  public final TextView tvStatus;

  private FragmentGalneDexMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnLocate, @NonNull ImageView btnMapFull, @NonNull ImageView btnMapLayer,
      @NonNull ImageView btnShare, @NonNull ImageView imgDrag, @NonNull FragmentMapBinding mapView,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnLocate = btnLocate;
    this.btnMapFull = btnMapFull;
    this.btnMapLayer = btnMapLayer;
    this.btnShare = btnShare;
    this.imgDrag = imgDrag;
    this.mapView = mapView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalneDexMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalneDexMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_finder_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalneDexMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five ImageView lookups run in field order; when several are absent, the exception
      // names btn_locate first, then btn_map_full, and so on.
      id = R.id.btn_locate;
      ImageView btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.btn_map_full;
      ImageView btnMapFull = ViewBindings.findChildViewById(rootView, id);
      if (btnMapFull == null) {
        break missingId;
      }

      id = R.id.btn_map_layer;
      ImageView btnMapLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnMapLayer == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_drag;
      ImageView imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Looked up as a plain View because only its id is checked here; its type and its own
      // children are handled by FragmentMapBinding.bind on the next step.
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }
      // Runs before tv_status is looked up, so the nested binding is built even when the later
      // tv_status check goes on to throw.
      FragmentMapBinding binding_mapView = FragmentMapBinding.bind(mapView);

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw mapView view, which is only a local here.
      return new FragmentGalneDexMapBinding((ConstraintLayout) rootView, btnLocate, btnMapFull,
          btnMapLayer, btnShare, imgDrag, binding_mapView, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
