/*
 * Binds R.layout.fragment_car_finder_main, a FrameLayout root with nine required children. They
 * are a LocationPermissionTipView, four FragmentContainerViews (compass_container, map,
 * parking_alarm, parking_photo), the LinearLayout lay_button, the ConstraintLayout
 * parking_info_container, a TextView and a ViewStub. bind checks them one by one in declaration
 * order and stops at the first absent id, so an instance either holds all nine references or is
 * not created. The inflate methods only create the view tree and delegate to bind.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.mine.ui.widget.LocationPermissionTipView;

public final class FragmentGalneDexMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocationPermissionTipView galneDexTripView;

  @NonNull
  public final FragmentContainerView compassContainer;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final FragmentContainerView parkingAlarm;

  @NonNull
  public final ConstraintLayout parkingInfoContainer;

  @NonNull
  public final FragmentContainerView parkingPhoto;

  @NonNull
  public final TextView txtParkingTime;

  /**
   * Holds the stub as found at bind time. Inflating a ViewStub removes it from the hierarchy and
   * puts the inflated layout in its place, so afterwards this reference points to the detached
   * stub, and bind has to run before the stub is inflated to find it.
   */
  @NonNull
  public final ViewStub viewStub;

  private FragmentGalneDexMainBinding(@NonNull FrameLayout rootView,
      @NonNull LocationPermissionTipView galneDexTripView,
      @NonNull FragmentContainerView compassContainer, @NonNull LinearLayout layButton,
      @NonNull FragmentContainerView map, @NonNull FragmentContainerView parkingAlarm,
      @NonNull ConstraintLayout parkingInfoContainer, @NonNull FragmentContainerView parkingPhoto,
      @NonNull TextView txtParkingTime, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.galneDexTripView = galneDexTripView;
    this.compassContainer = compassContainer;
    this.layButton = layButton;
    this.map = map;
    this.parkingAlarm = parkingAlarm;
    this.parkingInfoContainer = parkingInfoContainer;
    this.parkingPhoto = parkingPhoto;
    this.txtParkingTime = txtParkingTime;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned as FrameLayout, narrowing the View type declared by ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentGalneDexMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalneDexMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_finder_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalneDexMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.galneDexTripView;
      // findChildViewById is generic in its return type, so no cast is written. A view of another
      // type under this id would still fail with ClassCastException at this assignment.
      LocationPermissionTipView galneDexTripView = ViewBindings.findChildViewById(rootView, id);
      if (galneDexTripView == null) {
        break missingId;
      }

      id = R.id.compass_container;
      FragmentContainerView compassContainer = ViewBindings.findChildViewById(rootView, id);
      if (compassContainer == null) {
        break missingId;
      }

      id = R.id.lay_button;
      LinearLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.parking_alarm;
      FragmentContainerView parkingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (parkingAlarm == null) {
        break missingId;
      }

      id = R.id.parking_info_container;
      ConstraintLayout parkingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingInfoContainer == null) {
        break missingId;
      }

      id = R.id.parking_photo;
      FragmentContainerView parkingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (parkingPhoto == null) {
        break missingId;
      }

      id = R.id.txt_parking_time;
      TextView txtParkingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingTime == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several parameters share the
      // FragmentContainerView type, so a swap would compile and silently cross the map, alarm and
      // photo references.
      return new FragmentGalneDexMainBinding((FrameLayout) rootView, galneDexTripView,
          compassContainer, layButton, map, parkingAlarm, parkingInfoContainer, parkingPhoto,
          txtParkingTime, viewStub);
    }
    // Reached with id holding whichever of the nine ids failed first, so adding one absent view
    // can expose the next one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
