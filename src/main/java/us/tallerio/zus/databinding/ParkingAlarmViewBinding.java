/*
 * Binds the parking alarm layout's set-alarm button and countdown text to typed fields once the
 * layout's views sit inside a parent. inflate adds those views to the given parent and then passes
 * that same parent to bind. bind looks up each child by id and stops at the first one that is
 * absent. Only bind creates instances, so both fields are non-null in any binding it returns.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import skin.support.widget.SkinCompatImageButton;
import skin.support.widget.SkinCompatTextView;

import us.tallerio.zus.R;

public final class ParkingAlarmViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final SkinCompatImageButton btnSetAlarm;
  @NonNull
  public final SkinCompatTextView tvCountDown;
  private ParkingAlarmViewBinding(@NonNull View rootView,
      @NonNull SkinCompatImageButton btnSetAlarm, @NonNull SkinCompatTextView tvCountDown) {
    this.rootView = rootView;
    this.btnSetAlarm = btnSetAlarm;
    this.tvCountDown = tvCountDown;
  }
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static ParkingAlarmViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view for the message below.
    missingId: {
      id = R.id.btn_set_alarm;
      SkinCompatImageButton btnSetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAlarm == null) {
        break missingId;
      }
      id = R.id.tv_count_down;
      SkinCompatTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }
      return new ParkingAlarmViewBinding((View) rootView, btnSetAlarm, tvCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static ParkingAlarmViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent. That is why parent, not an
    // inflated root, goes to bind and becomes getRoot().
    inflater.inflate(R.layout.parking_alarm_view, parent);
    return ParkingAlarmViewBinding.bind(parent);
  }
}
