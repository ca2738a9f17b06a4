/*
 * Binds the activity_odometer_edit layout to nine typed views under a ConstraintLayout root.
 * inflate builds the view tree and hands its root to bind. bind looks up each required view by id
 * and fails fast if any is absent, so a returned binding has every field set. Callers reach the
 * views through the public final fields and the whole tree through getRoot.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.NumberEditText;
import us.tallerio.zus.widgets.itemview.SectionItemView;
import us.tallerio.zus.widgets.itemview.TitleValueItemView;

public final class ActivityOdometerEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralBottomButton btnOdometerSave;

  @NonNull
  public final NumberEditText editOdometerValue;

  @NonNull
  public final NumberEditText editOdometerValue2;

  @NonNull
  public final TitleValueItemView itemViewUnitOrdometer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SectionItemView section;

  @NonNull
  public final TextView tvYearOdometer;

  @NonNull
  public final TextView tvYearOdometer2;

  /**
   * Private so that instances come only from bind, after each view has been checked as present.
   */
  private ActivityOdometerEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralBottomButton btnOdometerSave,
      @NonNull NumberEditText editOdometerValue,
      @NonNull NumberEditText editOdometerValue2,
      @NonNull TitleValueItemView itemViewUnitOrdometer,
      @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTop,
      @NonNull SectionItemView section,
      @NonNull TextView tvYearOdometer,
      @NonNull TextView tvYearOdometer2) {
    this.rootView = rootView;
    this.btnOdometerSave = btnOdometerSave;
    this.editOdometerValue = editOdometerValue;
    this.editOdometerValue2 = editOdometerValue2;
    this.itemViewUnitOrdometer = itemViewUnitOrdometer;
    this.llContent = llContent;
    this.llTop = llTop;
    this.section = section;
    this.tvYearOdometer = tvYearOdometer;
    this.tvYearOdometer2 = tvYearOdometer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOdometerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOdometerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build the root's layout
    // params. Attaching is done separately below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_odometer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOdometerEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id holding
    // that view's id. For example, if btn_odometer_save is found but edit_odometer_value is not,
    // the block ends with id equal to R.id.edit_odometer_value and the exception names that id.
    missingId: {
      id = R.id.btn_odometer_save;
      GeneralBottomButton btnOdometerSave = ViewBindings.findChildViewById(rootView, id);
      if (btnOdometerSave == null) {
        break missingId;
      }

      id = R.id.edit_odometer_value;
      NumberEditText editOdometerValue = ViewBindings.findChildViewById(rootView, id);
      if (editOdometerValue == null) {
        break missingId;
      }

      id = R.id.edit_odometer_value2;
      NumberEditText editOdometerValue2 = ViewBindings.findChildViewById(rootView, id);
      if (editOdometerValue2 == null) {
        break missingId;
      }

      id = R.id.item_view_unit_ordometer;
      TitleValueItemView itemViewUnitOrdometer = ViewBindings.findChildViewById(rootView, id);
      if (itemViewUnitOrdometer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.section;
      SectionItemView section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.tv_year_odometer;
      TextView tvYearOdometer = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOdometer == null) {
        break missingId;
      }

      id = R.id.tv_year_odometer2;
      TextView tvYearOdometer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOdometer2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityOdometerEditBinding((ConstraintLayout) rootView, btnOdometerSave,
          editOdometerValue, editOdometerValue2, itemViewUnitOrdometer, llContent, llTop, section,
          tvYearOdometer, tvYearOdometer2);
    }
    // Only reached via a break. getResourceName turns the numeric id into its full resource name,
    // such as one ending in id/edit_odometer_value, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
