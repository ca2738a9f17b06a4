/*
 * Holds typed, final references to the views of the R.layout.layout_drive_details_info layout, so
 * callers can reach each view without calling findViewById themselves. Either inflate overload
 * turns the layout resource into a view tree and hands its root to bind. bind looks up every
 * required child by resource id in a fixed order and passes them all to the private constructor.
 * bind can also be called on its own for a tree that was inflated some other way. All lookups
 * share one id variable, so when a view is absent the error names the id that failed. Every field
 * is final and set once, so a binding instance stays tied to the single view tree it was built
 * from.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import skin.support.widget.SkinCompatImageView;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.AutoHideHintEditText;
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.NumberEditText;

public final class LayoutDriveDetailsInfoBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the view it receives to NestedScrollView, so the
   * layout's top-level element must be of that type or the cast throws.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout btnFrom;

  @NonNull
  public final ConstraintLayout btnPurpose;

  @NonNull
  public final ConstraintLayout btnReplaceTrip;

  @NonNull
  public final GeneralBottomButton btnSave;

  @NonNull
  public final ConstraintLayout btnTo;

  /**
   * Typed as a plain View, like the other divider and line fields, so any element type under
   * R.id.divider_line_one passes the cast in bind.
   */
  @NonNull
  public final View dividerLineOne;

  @NonNull
  public final View dividerLineTwo;

  /**
   * Although the name starts with edt, the field is declared as a plain TextView, so only TextView
   * methods are reachable through it. Changing what it exposes needs both this declaration and the
   * matching local in bind to change together.
   */
  @NonNull
  public final TextView edtFuelCost;

  /**
   * Stores the view found under R.id.edt_mileage_value, typed as NumberEditText. The same widget
   * type backs the parking and tolls fields below.
   */
  @NonNull
  public final NumberEditText edtMileageValue;

  @NonNull
  public final AutoHideHintEditText edtNotesValue;

  @NonNull
  public final NumberEditText edtParkingFreeValue;

  @NonNull
  public final NumberEditText edtTollsValue;

  @NonNull
  public final SkinCompatImageView imgArrow;

  @NonNull
  public final ImageView imgFuelCostTips;

  @NonNull
  public final ImageView imgValueLoggedTips;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final AppCompatImageView ivPremiumIcon;

  @NonNull
  public final ImageView ivPurpose;

  @NonNull
  public final AppCompatImageView ivPurposeType;

  @NonNull
  public final ShapeableImageView ivReceipt;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final ConstraintLayout layPurposeValue;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Filled from R.id.layout_driving_srore, so the field name and the resource id are spelled
   * differently. Searching the layout for the field's name will not find the id.
   */
  @NonNull
  public final ConstraintLayout layoutDrivingScore;

  @NonNull
  public final ConstraintLayout layoutSpeedValue;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout receiptContainer;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvBeginValue;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceValue;

  @NonNull
  public final TextView tvDrivingScore;

  @NonNull
  public final TextView tvDrivingScoreValue;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationValue;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndValue;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromValue;

  @NonNull
  public final TextView tvFuelCost;

  @NonNull
  public final TextView tvHardBrake;

  @NonNull
  public final DifferentSizeNumberTextView tvHardBrakeValue;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMileageUnit;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvParkingFree;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvPurposeTypeValue;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceiptState;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final DifferentSizeNumberTextView tvSpeedValue;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToValue;

  @NonNull
  public final TextView tvTolls;

  /**
   * Filled from R.id.tv_tv_value_logged_value. The doubled tv in the field name mirrors that id.
   */
  @NonNull
  public final TextView tvTvValueLoggedValue;

  @NonNull
  public final TextView tvValueLogged;

  /**
   * Its id, R.id.tvVehicleName, is written in camel case, unlike the snake case ids of the other
   * views. Renaming either the id or this lookup needs the other to follow.
   */
  @NonNull
  public final TextView tvVehicleName;

  /**
   * Typed AppCompatSpinner although it is looked up with R.id.tv_vehicle_value, so the field name
   * and id do not match. The layout element under that id must be a spinner for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final AppCompatSpinner spinnerVehicleValue;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * argument is null here. The parameter order must match the argument order in bind exactly. Many
   * parameters share the type TextView or ConstraintLayout, so swapping two of them would still
   * compile but bind the wrong views.
   */
  private LayoutDriveDetailsInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout btnFrom, @NonNull ConstraintLayout btnPurpose,
      @NonNull ConstraintLayout btnReplaceTrip, @NonNull GeneralBottomButton btnSave,
      @NonNull ConstraintLayout btnTo, @NonNull View dividerLineOne, @NonNull View dividerLineTwo,
      @NonNull TextView edtFuelCost, @NonNull NumberEditText edtMileageValue,
      @NonNull AutoHideHintEditText edtNotesValue, @NonNull NumberEditText edtParkingFreeValue,
      @NonNull NumberEditText edtTollsValue, @NonNull SkinCompatImageView imgArrow,
      @NonNull ImageView imgFuelCostTips, @NonNull ImageView imgValueLoggedTips,
      @NonNull ImageView ivFrom, @NonNull AppCompatImageView ivPremiumIcon,
      @NonNull ImageView ivPurpose, @NonNull AppCompatImageView ivPurposeType,
      @NonNull ShapeableImageView ivReceipt, @NonNull ImageView ivTo, @NonNull ImageView ivVehicle,
      @NonNull ConstraintLayout layPurposeValue, @NonNull LinearLayout layoutContainer,
      @NonNull ConstraintLayout layoutDrivingScore, @NonNull ConstraintLayout layoutSpeedValue,
      @NonNull View line1, @NonNull View line2, @NonNull ConstraintLayout receiptContainer,
      @NonNull TextView tvBegin, @NonNull TextView tvBeginValue, @NonNull TextView tvDevice,
      @NonNull TextView tvDeviceValue, @NonNull TextView tvDrivingScore,
      @NonNull TextView tvDrivingScoreValue, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationValue, @NonNull TextView tvEnd, @NonNull TextView tvEndValue,
      @NonNull TextView tvFrom, @NonNull TextView tvFromValue, @NonNull TextView tvFuelCost,
      @NonNull TextView tvHardBrake, @NonNull DifferentSizeNumberTextView tvHardBrakeValue,
      @NonNull TextView tvMileage, @NonNull TextView tvMileageUnit, @NonNull TextView tvNotes,
      @NonNull TextView tvParkingFree, @NonNull TextView tvPurpose,
      @NonNull TextView tvPurposeTypeValue, @NonNull TextView tvReceipt,
      @NonNull TextView tvReceiptState, @NonNull TextView tvRemove, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedUnit, @NonNull DifferentSizeNumberTextView tvSpeedValue,
      @NonNull TextView tvTo, @NonNull TextView tvToValue, @NonNull TextView tvTolls,
      @NonNull TextView tvTvValueLoggedValue, @NonNull TextView tvValueLogged,
      @NonNull TextView tvVehicleName, @NonNull AppCompatSpinner spinnerVehicleValue) {
    // Plain assignments with no copying or checks. The fields hold the same view objects that live
    // in the tree, so changes made through them show in the inflated layout.
    this.rootView = rootView;
    this.btnFrom = btnFrom;
    this.btnPurpose = btnPurpose;
    this.btnReplaceTrip = btnReplaceTrip;
    this.btnSave = btnSave;
    this.btnTo = btnTo;
    this.dividerLineOne = dividerLineOne;
    this.dividerLineTwo = dividerLineTwo;
    this.edtFuelCost = edtFuelCost;
    this.edtMileageValue = edtMileageValue;
    this.edtNotesValue = edtNotesValue;
    this.edtParkingFreeValue = edtParkingFreeValue;
    this.edtTollsValue = edtTollsValue;
    this.imgArrow = imgArrow;
    this.imgFuelCostTips = imgFuelCostTips;
    this.imgValueLoggedTips = imgValueLoggedTips;
    this.ivFrom = ivFrom;
    this.ivPremiumIcon = ivPremiumIcon;
    this.ivPurpose = ivPurpose;
    this.ivPurposeType = ivPurposeType;
    this.ivReceipt = ivReceipt;
    this.ivTo = ivTo;
    this.ivVehicle = ivVehicle;
    this.layPurposeValue = layPurposeValue;
    this.layoutContainer = layoutContainer;
    this.layoutDrivingScore = layoutDrivingScore;
    this.layoutSpeedValue = layoutSpeedValue;
    this.line1 = line1;
    this.line2 = line2;
    this.receiptContainer = receiptContainer;
    this.tvBegin = tvBegin;
    this.tvBeginValue = tvBeginValue;
    this.tvDevice = tvDevice;
    this.tvDeviceValue = tvDeviceValue;
    this.tvDrivingScore = tvDrivingScore;
    this.tvDrivingScoreValue = tvDrivingScoreValue;
    this.tvDuration = tvDuration;
    this.tvDurationValue = tvDurationValue;
    this.tvEnd = tvEnd;
    this.tvEndValue = tvEndValue;
    this.tvFrom = tvFrom;
    this.tvFromValue = tvFromValue;
    this.tvFuelCost = tvFuelCost;
    this.tvHardBrake = tvHardBrake;
    this.tvHardBrakeValue = tvHardBrakeValue;
    this.tvMileage = tvMileage;
    this.tvMileageUnit = tvMileageUnit;
    this.tvNotes = tvNotes;
    this.tvParkingFree = tvParkingFree;
    this.tvPurpose = tvPurpose;
    this.tvPurposeTypeValue = tvPurposeTypeValue;
    this.tvReceipt = tvReceipt;
    this.tvReceiptState = tvReceiptState;
    this.tvRemove = tvRemove;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSpeedValue = tvSpeedValue;
    this.tvTo = tvTo;
    this.tvToValue = tvToValue;
    this.tvTolls = tvTolls;
    this.tvTvValueLoggedValue = tvTvValueLoggedValue;
    this.tvValueLogged = tvValueLogged;
    this.tvVehicleName = tvVehicleName;
    this.spinnerVehicleValue = spinnerVehicleValue;
  }

  /**
   * Returns the same NestedScrollView that was passed to bind. With inflate, this is the freshly
   * inflated layout root, which is attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * parent, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutDriveDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true, parent is
   * dereferenced, and a null parent throws NullPointerException.
   */
  @NonNull
  public static LayoutDriveDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater use parent to build layout params for the root
    // without attaching it. Inflating with true would return parent instead of the layout root,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_drive_details_info, parent, false);
    // Attachment is done here by hand rather than through inflate's third argument. addView
    // appends the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is missing, bind throws. When attachToParent is true, the root has
    // already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it came from inflate or was inflated
   * elsewhere. It either returns a binding with every field set or throws; it never returns a
   * partial binding.
   */
  @NonNull
  public static LayoutDriveDetailsInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so the code
    // after the block can still read it and name the view that was missing.
    int id;
    // A labeled block used as a single exit for failure. Each null lookup breaks out to the error
    // code after the block, while full success returns from inside it. The code after the block
    // therefore runs only when a view was missing.
    missingId: {
      id = R.id.btn_from;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when no view has the id. Its generic result is cast to the declared local
      // type, so a view of the wrong type under this id throws ClassCastException here instead of
      // returning null.
      ConstraintLayout btnFrom = ViewBindings.findChildViewById(rootView, id);
      // Breaking here skips all later lookups. Only the first missing id in this order is
      // reported, even when several views are absent.
      if (btnFrom == null) {
        break missingId;
      }

      id = R.id.btn_purpose;
      ConstraintLayout btnPurpose = ViewBindings.findChildViewById(rootView, id);
      if (btnPurpose == null) {
        break missingId;
      }

      id = R.id.btn_replace_trip;
      ConstraintLayout btnReplaceTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnReplaceTrip == null) {
        break missingId;
      }

      id = R.id.btn_save;
      GeneralBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_to;
      ConstraintLayout btnTo = ViewBindings.findChildViewById(rootView, id);
      if (btnTo == null) {
        break missingId;
      }

      id = R.id.divider_line_one;
      View dividerLineOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineOne == null) {
        break missingId;
      }

      id = R.id.divider_line_two;
      View dividerLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineTwo == null) {
        break missingId;
      }

      id = R.id.edt_fuel_cost;
      TextView edtFuelCost = ViewBindings.findChildViewById(rootView, id);
      if (edtFuelCost == null) {
        break missingId;
      }

      id = R.id.edt_mileage_value;
      NumberEditText edtMileageValue = ViewBindings.findChildViewById(rootView, id);
      if (edtMileageValue == null) {
        break missingId;
      }

      id = R.id.edt_notes_value;
      AutoHideHintEditText edtNotesValue = ViewBindings.findChildViewById(rootView, id);
      if (edtNotesValue == null) {
        break missingId;
      }

      id = R.id.edt_parking_free_value;
      NumberEditText edtParkingFreeValue = ViewBindings.findChildViewById(rootView, id);
      if (edtParkingFreeValue == null) {
        break missingId;
      }

      id = R.id.edt_tolls_value;
      NumberEditText edtTollsValue = ViewBindings.findChildViewById(rootView, id);
      if (edtTollsValue == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      SkinCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_fuel_cost_tips;
      ImageView imgFuelCostTips = ViewBindings.findChildViewById(rootView, id);
      if (imgFuelCostTips == null) {
        break missingId;
      }

      id = R.id.img_value_logged_tips;
      ImageView imgValueLoggedTips = ViewBindings.findChildViewById(rootView, id);
      if (imgValueLoggedTips == null) {
        break missingId;
      }

      id = R.id.iv_from;
      ImageView ivFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivFrom == null) {
        break missingId;
      }

      id = R.id.iv_premium_icon;
      AppCompatImageView ivPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumIcon == null) {
        break missingId;
      }

      id = R.id.iv_purpose;
      ImageView ivPurpose = ViewBindings.findChildViewById(rootView, id);
      if (ivPurpose == null) {
        break missingId;
      }

      id = R.id.iv_purpose_type;
      AppCompatImageView ivPurposeType = ViewBindings.findChildViewById(rootView, id);
      if (ivPurposeType == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      ShapeableImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.lay_purpose_value;
      ConstraintLayout layPurposeValue = ViewBindings.findChildViewById(rootView, id);
      if (layPurposeValue == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Looks up layout_driving_srore, spelled that way in the resources, and keeps it as
      // layoutDrivingScore. An error message for this view would show the resource spelling, not
      // the field name.
      id = R.id.layout_driving_srore;
      ConstraintLayout layoutDrivingScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrivingScore == null) {
        break missingId;
      }

      id = R.id.layout_speed_value;
      ConstraintLayout layoutSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedValue == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.receipt_container;
      ConstraintLayout receiptContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptContainer == null) {
        break missingId;
      }

      id = R.id.tv_begin;
      TextView tvBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvBegin == null) {
        break missingId;
      }

      id = R.id.tv_begin_value;
      TextView tvBeginValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginValue == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_value;
      TextView tvDeviceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceValue == null) {
        break missingId;
      }

      id = R.id.tv_driving_score;
      TextView tvDrivingScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingScore == null) {
        break missingId;
      }

      id = R.id.tv_driving_score_value;
      TextView tvDrivingScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_value;
      TextView tvDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationValue == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_value;
      TextView tvEndValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValue == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_value;
      TextView tvFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFromValue == null) {
        break missingId;
      }

      id = R.id.tv_fuel_cost;
      TextView tvFuelCost = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelCost == null) {
        break missingId;
      }

      id = R.id.tv_hard_brake;
      TextView tvHardBrake = ViewBindings.findChildViewById(rootView, id);
      if (tvHardBrake == null) {
        break missingId;
      }

      // The cast on assignment checks for DifferentSizeNumberTextView, here and for
      // tv_speed_value. The layout element must be that widget or a subclass of it.
      id = R.id.tv_hard_brake_value;
      DifferentSizeNumberTextView tvHardBrakeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHardBrakeValue == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_mileage_unit;
      TextView tvMileageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageUnit == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_parking_free;
      TextView tvParkingFree = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingFree == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_purpose_type_value;
      TextView tvPurposeTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_receipt_state;
      TextView tvReceiptState = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptState == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_speed_value;
      DifferentSizeNumberTextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_to_value;
      TextView tvToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToValue == null) {
        break missingId;
      }

      id = R.id.tv_tolls;
      TextView tvTolls = ViewBindings.findChildViewById(rootView, id);
      if (tvTolls == null) {
        break missingId;
      }

      id = R.id.tv_tv_value_logged_value;
      TextView tvTvValueLoggedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTvValueLoggedValue == null) {
        break missingId;
      }

      id = R.id.tv_value_logged;
      TextView tvValueLogged = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLogged == null) {
        break missingId;
      }

      // The only camel case id in this lookup sequence. Resource ids are case sensitive, so
      // R.id.tvVehicleName and a snake case tv_vehicle_name would be two different ids.
      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Stored in spinnerVehicleValue. The view under tv_vehicle_value must be an AppCompatSpinner
      // or a subclass; otherwise the assignment throws ClassCastException before the null check
      // runs.
      id = R.id.tv_vehicle_value;
      AppCompatSpinner spinnerVehicleValue = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVehicleValue == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast of rootView is checked only at
      // runtime, so calling bind on a view that is not a NestedScrollView fails here with
      // ClassCastException even though every child was found.
      return new LayoutDriveDetailsInfoBinding((NestedScrollView) rootView, btnFrom, btnPurpose,
          btnReplaceTrip, btnSave, btnTo, dividerLineOne, dividerLineTwo, edtFuelCost,
          edtMileageValue, edtNotesValue, edtParkingFreeValue, edtTollsValue, imgArrow,
          imgFuelCostTips, imgValueLoggedTips, ivFrom, ivPremiumIcon, ivPurpose, ivPurposeType,
          ivReceipt, ivTo, ivVehicle, layPurposeValue, layoutContainer, layoutDrivingScore,
          layoutSpeedValue, line1, line2, receiptContainer, tvBegin, tvBeginValue, tvDevice,
          tvDeviceValue, tvDrivingScore, tvDrivingScoreValue, tvDuration, tvDurationValue, tvEnd,
          tvEndValue, tvFrom, tvFromValue, tvFuelCost, tvHardBrake, tvHardBrakeValue, tvMileage,
          tvMileageUnit, tvNotes, tvParkingFree, tvPurpose, tvPurposeTypeValue, tvReceipt,
          tvReceiptState, tvRemove, tvSpeed, tvSpeedUnit, tvSpeedValue, tvTo, tvToValue, tvTolls,
          tvTvValueLoggedValue, tvValueLogged, tvVehicleName, spinnerVehicleValue);
    }
    // Converts the failing numeric id back to its resource name, in the form package:type/entry,
    // so the message names the view. getResourceName itself throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with unset
    // fields. concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
