/*
 * Binds the last maintenance info layout: a LinearLayout root with a save button, a mileage
 * EditText, a date row, a section header and two TextViews. inflate builds the tree from
 * R.layout.activity_last_maintenance_info_setting and hands its root to bind, which looks up the
 * six children in a fixed order. A binding is created only when all six are found; otherwise bind
 * throws naming the first missing id, so callers never get a partly filled binding.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.itemview.SectionItemView;

public final class ActivityLastMaintenanceInfoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GeneralBottomButton btnSaveLastMaintenanceInfo;

  @NonNull
  public final EditText etLastMaintenanceMileage;

  /**
   * A LinearLayout child found by ll_last_maintenance_date, separate from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout llLastMaintenanceDate;

  /**
   * Typed as SectionItemView although found by the id textView; the field type must match the
   * layout's view class, or the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final SectionItemView textView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLastMileageUnit;

  private ActivityLastMaintenanceInfoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull GeneralBottomButton btnSaveLastMaintenanceInfo,
      @NonNull EditText etLastMaintenanceMileage, @NonNull LinearLayout llLastMaintenanceDate,
      @NonNull SectionItemView textView, @NonNull TextView tvDate,
      @NonNull TextView tvLastMileageUnit) {
    this.rootView = rootView;
    this.btnSaveLastMaintenanceInfo = btnSaveLastMaintenanceInfo;
    this.etLastMaintenanceMileage = etLastMaintenanceMileage;
    this.llLastMaintenanceDate = llLastMaintenanceDate;
    this.textView = textView;
    this.tvDate = tvDate;
    this.tvLastMileageUnit = tvLastMileageUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLastMaintenanceInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastMaintenanceInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_last_maintenance_info_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastMaintenanceInfoSettingBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    // Lookups run in field order; if tvDate and tvLastMileageUnit are both missing, the message
    // names tvDate and the last lookup never runs.
    missingId: {
      id = R.id.btnSaveLastMaintenanceInfo;
      GeneralBottomButton btnSaveLastMaintenanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLastMaintenanceInfo == null) {
        break missingId;
      }

      id = R.id.etLastMaintenanceMileage;
      EditText etLastMaintenanceMileage = ViewBindings.findChildViewById(rootView, id);
      if (etLastMaintenanceMileage == null) {
        break missingId;
      }

      id = R.id.ll_last_maintenance_date;
      LinearLayout llLastMaintenanceDate = ViewBindings.findChildViewById(rootView, id);
      if (llLastMaintenanceDate == null) {
        break missingId;
      }

      id = R.id.textView;
      SectionItemView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLastMileageUnit;
      TextView tvLastMileageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMileageUnit == null) {
        break missingId;
      }

      // All six children exist here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityLastMaintenanceInfoSettingBinding((LinearLayout) rootView,
          btnSaveLastMaintenanceInfo, etLastMaintenanceMileage, llLastMaintenanceDate, textView,
          tvDate, tvLastMileageUnit);
    }
    // Converts the numeric id of the failed lookup into its resource name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
