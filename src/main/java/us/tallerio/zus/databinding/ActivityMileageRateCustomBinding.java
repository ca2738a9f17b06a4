/*
 * Binds the custom mileage rate form under a LinearLayout root: two NumberEditText inputs, two
 * TextViews, a TitleValueItemView and a GeneralBottomButton. inflate builds
 * R.layout.activity_mileage_rate_custom and passes the root to bind. bind resolves the six ids in
 * order and returns a fully populated binding or throws. Callers reach the views only through the
 * public final fields and getRoot.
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
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.NumberEditText;
import us.tallerio.zus.widgets.itemview.TitleValueItemView;

public final class ActivityMileageRateCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GeneralBottomButton btnSave;

  @NonNull
  public final NumberEditText edtBusinessRate;

  @NonNull
  public final NumberEditText edtPersonalRate;

  @NonNull
  public final TitleValueItemView itemViewUnit;

  @NonNull
  public final TextView tvBusinessRate;

  @NonNull
  public final TextView tvPersonalRate;

  /**
   * Private, so every instance comes from bind with all six children already found.
   */
  private ActivityMileageRateCustomBinding(@NonNull LinearLayout rootView,
      @NonNull GeneralBottomButton btnSave, @NonNull NumberEditText edtBusinessRate,
      @NonNull NumberEditText edtPersonalRate, @NonNull TitleValueItemView itemViewUnit,
      @NonNull TextView tvBusinessRate, @NonNull TextView tvPersonalRate) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtBusinessRate = edtBusinessRate;
    this.edtPersonalRate = edtPersonalRate;
    this.itemViewUnit = itemViewUnit;
    this.tvBusinessRate = tvBusinessRate;
    this.tvPersonalRate = tvPersonalRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMileageRateCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMileageRateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mileage_rate_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMileageRateCustomBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name the view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      // Resolved first, so a layout lacking btn_save fails here even if every other view exists.
      GeneralBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_business_rate;
      // Matching is by id only. A view with this id that is not a NumberEditText throws
      // ClassCastException at this assignment.
      NumberEditText edtBusinessRate = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessRate == null) {
        break missingId;
      }

      id = R.id.edt_personal_rate;
      NumberEditText edtPersonalRate = ViewBindings.findChildViewById(rootView, id);
      if (edtPersonalRate == null) {
        break missingId;
      }

      id = R.id.item_view_unit;
      TitleValueItemView itemViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemViewUnit == null) {
        break missingId;
      }

      id = R.id.tv_business_rate;
      TextView tvBusinessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessRate == null) {
        break missingId;
      }

      id = R.id.tv_personal_rate;
      TextView tvPersonalRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalRate == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMileageRateCustomBinding((LinearLayout) rootView, btnSave, edtBusinessRate,
          edtPersonalRate, itemViewUnit, tvBusinessRate, tvPersonalRate);
    }
    // Example: if btn_save and both rate inputs exist but item_view_unit does not, id holds
    // R.id.item_view_unit and the message appends its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
