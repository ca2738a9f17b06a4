/*
 * Binds the activity_vehicle_service_setting layout, whose root is a LinearLayout, to five child
 * views: an NEditSpinner, a SwitchItemView and three TextViews. inflate creates the tree and calls
 * bind, which finds each view by id. bind throws NullPointerException naming the first id it
 * cannot find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.mine.ui.widget.NEditSpinner;
import us.tallerio.zus.widgets.SwitchItemView;

public final class ActivityVehicleServiceSettingBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it receives to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final NEditSpinner spinner;

  @NonNull
  public final SwitchItemView serviceSwitch;

  @NonNull
  public final TextView dateTitleText;

  @NonNull
  public final TextView dcDateText;

  @NonNull
  public final TextView mileageTitleText;

  private ActivityVehicleServiceSettingBinding(@NonNull LinearLayout rootLayout,
      @NonNull NEditSpinner spinner, @NonNull SwitchItemView serviceSwitch,
      @NonNull TextView dateTitleText, @NonNull TextView dcDateText,
      @NonNull TextView mileageTitleText) {
    this.rootLayout = rootLayout;
    this.spinner = spinner;
    this.serviceSwitch = serviceSwitch;
    this.dateTitleText = dateTitleText;
    this.dcDateText = dcDateText;
    this.mileageTitleText = mileageTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVehicleServiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleServiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.activity_vehicle_service_setting, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleServiceSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: if tv_dc_date and tv_mileage_title were both missing, the break at
    // tv_dc_date fires first and the message names it.
    missingId: {
      id = R.id.spinner;
      NEditSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.switch_service;
      SwitchItemView serviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (serviceSwitch == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView dateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleText == null) {
        break missingId;
      }

      id = R.id.tv_dc_date;
      TextView dcDateText = ViewBindings.findChildViewById(rootView, id);
      if (dcDateText == null) {
        break missingId;
      }

      id = R.id.tv_mileage_title;
      TextView mileageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (mileageTitleText == null) {
        break missingId;
      }

      // Reached only when all five views exist; throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityVehicleServiceSettingBinding((LinearLayout) rootView, spinner,
          serviceSwitch, dateTitleText, dcDateText, mileageTitleText);
    }
    // id holds the failed lookup here; getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
