/*
 * Exposes the rev speed view's gauge, guide line and three speed texts as typed fields over views
 * already placed in a container. inflate adds the layout's views to the caller's parent and binds
 * against that parent, so getRoot() returns the caller's container. bind checks the five ids in
 * field order and throws on the first absent one, naming it by its resource name.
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
import us.tallerio.zus.cam.ui.setting.guideline.widget.GuideLineView;
import us.tallerio.zus.dashboard.pro.widget.DefaultTextView;
import us.tallerio.zus.dashboard.pro.widget.RevBoardView;

public final class RevSpeedViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final RevBoardView gaugeView;
  @NonNull
  public final GuideLineView guideLine;
  @NonNull
  public final TextView tvSpeedTop;
  @NonNull
  public final TextView tvSpeedUnit;
  @NonNull
  public final DefaultTextView tvSpeedValue;
  private RevSpeedViewBinding(@NonNull View rootView, @NonNull RevBoardView gaugeView,
      @NonNull GuideLineView guideLine, @NonNull TextView tvSpeedTop, @NonNull TextView tvSpeedUnit,
      @NonNull DefaultTextView tvSpeedValue) {
    this.rootView = rootView;
    this.gaugeView = gaugeView;
    this.guideLine = guideLine;
    this.tvSpeedTop = tvSpeedTop;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSpeedValue = tvSpeedValue;
  }
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static RevSpeedViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById infers its return type from the variable. A view with this id but a
      // different class therefore fails here with ClassCastException instead of returning null.
      id = R.id.guage_view;
      RevBoardView gaugeView = ViewBindings.findChildViewById(rootView, id);
      if (gaugeView == null) {
        break missingId;
      }
      id = R.id.guide_line;
      GuideLineView guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }
      id = R.id.tv_speed_top;
      TextView tvSpeedTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTop == null) {
        break missingId;
      }
      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }
      id = R.id.tv_speed_value;
      DefaultTextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }
      return new RevSpeedViewBinding((View) rootView, gaugeView, guideLine, tvSpeedTop, tvSpeedUnit,
          tvSpeedValue);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName gives
    // the full package:type/entry string, so a missing tv_speed_unit is reported by name rather
    // than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static RevSpeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, with a NullPointerException whose message is
    // "parent", because the views have nowhere else to go.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.rev_speed_view, parent);
    return RevSpeedViewBinding.bind(parent);
  }
}
