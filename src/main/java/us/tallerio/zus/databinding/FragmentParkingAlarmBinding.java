/*
 * Wraps the parking alarm layout, whose root view is itself the single ParkingAlarmView, so no
 * child lookup is needed. bind casts the root and stores it twice, as rootView and as alarmView.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;
import us.tallerio.zus.galnedex.alarm.ParkingAlarmView;

public final class FragmentParkingAlarmBinding implements ViewBinding {
  @NonNull
  private final ParkingAlarmView rootView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final ParkingAlarmView alarmView;

  private FragmentParkingAlarmBinding(@NonNull ParkingAlarmView rootView,
      @NonNull ParkingAlarmView alarmView) {
    this.rootView = rootView;
    this.alarmView = alarmView;
  }

  @Override
  @NonNull
  public ParkingAlarmView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parking_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingAlarmBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    ParkingAlarmView alarmView = (ParkingAlarmView) rootView;

    return new FragmentParkingAlarmBinding((ParkingAlarmView) rootView, alarmView);
  }
}
