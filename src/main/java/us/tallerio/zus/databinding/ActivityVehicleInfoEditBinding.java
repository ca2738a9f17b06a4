/*
 * Wraps the inflated activity_vehicle_info_edit layout in an object whose fields point straight at
 * seventeen of its views, so callers need no repeated findViewById calls. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each required child in a fixed
 * order and only then calls the private constructor. bind throws at the first view it cannot find,
 * so an instance exists only when every field is filled.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import skin.support.widget.SkinCompatImageView;

import us.tallerio.widget.RoundImageView;
import us.tallerio.zus.R;
import us.tallerio.zus.widgets.AutoCompleteEditText;
import us.tallerio.zus.widgets.AutoHideHintEditText;
import us.tallerio.zus.widgets.CommonInfoEditView;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.NumberEditText;
import us.tallerio.zus.widgets.itemview.SectionItemView;

/**
 * Instances come only from bind, and the final fields are set once in the constructor, so a
 * binding keeps pointing at the views of the one tree it was bound to.
 */
public final class ActivityVehicleInfoEditBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot; it is the same object passed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  /**
   * Each public field below is a direct reference to the child view that bind found under its
   * matching id; the views are read and configured by whoever holds the binding.
   */
  @NonNull
  public final GeneralBottomButton saveButton;

  @NonNull
  public final NumberEditText currentOdometerEdit;

  @NonNull
  public final AutoCompleteEditText trimEdit;

  @NonNull
  public final AutoHideHintEditText vinEdit;

  @NonNull
  public final AutoCompleteEditText yearEdit;

  @NonNull
  public final CommonInfoEditView nicknameItem;

  @NonNull
  public final SkinCompatImageView scanVinCodeImage;

  @NonNull
  public final RoundImageView vehicleAvatarImage;

  @NonNull
  public final AutoCompleteEditText makeEdit;

  @NonNull
  public final AutoCompleteEditText modelEdit;

  @NonNull
  public final FrameLayout vehicleAvatarLayout;

  @NonNull
  public final AppCompatSpinner lengthSpinner;

  @NonNull
  public final AppCompatSpinner statusSpinner;

  @NonNull
  public final AppCompatSpinner useSpinner;

  @NonNull
  public final TextView currentMileageUnitText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final SectionItemView verifyVinDescription;

  /**
   * Private so that bind is the only way to build one; it stores the arguments unchecked because
   * bind has already rejected every null lookup.
   */
  private ActivityVehicleInfoEditBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull GeneralBottomButton saveButton, @NonNull NumberEditText currentOdometerEdit,
      @NonNull AutoCompleteEditText trimEdit, @NonNull AutoHideHintEditText vinEdit,
      @NonNull AutoCompleteEditText yearEdit, @NonNull CommonInfoEditView nicknameItem,
      @NonNull SkinCompatImageView scanVinCodeImage, @NonNull RoundImageView vehicleAvatarImage,
      @NonNull AutoCompleteEditText makeEdit, @NonNull AutoCompleteEditText modelEdit,
      @NonNull FrameLayout vehicleAvatarLayout, @NonNull AppCompatSpinner lengthSpinner,
      @NonNull AppCompatSpinner statusSpinner, @NonNull AppCompatSpinner useSpinner,
      @NonNull TextView currentMileageUnitText, @NonNull TextView skipText,
      @NonNull SectionItemView verifyVinDescription) {
    this.rootScrollView = rootScrollView;
    this.saveButton = saveButton;
    this.currentOdometerEdit = currentOdometerEdit;
    this.trimEdit = trimEdit;
    this.vinEdit = vinEdit;
    this.yearEdit = yearEdit;
    this.nicknameItem = nicknameItem;
    this.scanVinCodeImage = scanVinCodeImage;
    this.vehicleAvatarImage = vehicleAvatarImage;
    this.makeEdit = makeEdit;
    this.modelEdit = modelEdit;
    this.vehicleAvatarLayout = vehicleAvatarLayout;
    this.lengthSpinner = lengthSpinner;
    this.statusSpinner = statusSpinner;
    this.useSpinner = useSpinner;
    this.currentMileageUnitText = currentMileageUnitText;
    this.skipText = skipText;
    this.verifyVinDescription = verifyVinDescription;
  }

  /**
   * Returns NestedScrollView instead of View, a covariant override the ViewBinding interface
   * allows.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Neither gives the inflater a parent for layout parameters nor attaches the result, so the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityVehicleInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater returns the parent rather
    // than the layout root when it attaches; passing parent still lets it build matching layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_vehicle_info_edit, parent, false);
    // Adding the root by hand keeps bind working on the layout root; parent must be non-null
    // whenever attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleInfoEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that
    // failed.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below and skips the constructor
    // call; the String named missingId further down lives in a separate namespace from this label.
    missingId: {
      id = R.id.btnSaveVehicleInfo;
      // findChildViewById searches below rootView, not the root itself; if the view under this id
      // has another class, the assignment throws ClassCastException before the null check runs.
      GeneralBottomButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.edtCurrentOdometer;
      NumberEditText currentOdometerEdit = ViewBindings.findChildViewById(rootView, id);
      if (currentOdometerEdit == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both et_trim and etYear were absent the error would
      // name et_trim and etYear would never be searched.
      id = R.id.et_trim;
      AutoCompleteEditText trimEdit = ViewBindings.findChildViewById(rootView, id);
      if (trimEdit == null) {
        break missingId;
      }

      id = R.id.etVin;
      AutoHideHintEditText vinEdit = ViewBindings.findChildViewById(rootView, id);
      if (vinEdit == null) {
        break missingId;
      }

      id = R.id.etYear;
      AutoCompleteEditText yearEdit = ViewBindings.findChildViewById(rootView, id);
      if (yearEdit == null) {
        break missingId;
      }

      id = R.id.itemNickname;
      CommonInfoEditView nicknameItem = ViewBindings.findChildViewById(rootView, id);
      if (nicknameItem == null) {
        break missingId;
      }

      id = R.id.ivScanVinCode;
      SkinCompatImageView scanVinCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (scanVinCodeImage == null) {
        break missingId;
      }

      id = R.id.ivVehicleAvatar;
      RoundImageView vehicleAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleAvatarImage == null) {
        break missingId;
      }

      id = R.id.makeAutoCompleteTextView;
      AutoCompleteEditText makeEdit = ViewBindings.findChildViewById(rootView, id);
      if (makeEdit == null) {
        break missingId;
      }

      id = R.id.modelAutoCompleteTextView;
      AutoCompleteEditText modelEdit = ViewBindings.findChildViewById(rootView, id);
      if (modelEdit == null) {
        break missingId;
      }

      id = R.id.rlVehicleAvatar;
      FrameLayout vehicleAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleAvatarLayout == null) {
        break missingId;
      }

      id = R.id.spinner_length;
      AppCompatSpinner lengthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lengthSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_status;
      AppCompatSpinner statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_use;
      AppCompatSpinner useSpinner = ViewBindings.findChildViewById(rootView, id);
      if (useSpinner == null) {
        break missingId;
      }

      id = R.id.tvCurrentMileageUnit;
      TextView currentMileageUnitText = ViewBindings.findChildViewById(rootView, id);
      if (currentMileageUnitText == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.tv_verify_vin_description;
      SectionItemView verifyVinDescription = ViewBindings.findChildViewById(rootView, id);
      if (verifyVinDescription == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the layout root is not a NestedScrollView.
      return new ActivityVehicleInfoEditBinding((NestedScrollView) rootView, saveButton,
          currentOdometerEdit, trimEdit, vinEdit, yearEdit, nicknameItem, scanVinCodeImage,
          vehicleAvatarImage, makeEdit, modelEdit, vehicleAvatarLayout, lengthSpinner, statusSpinner,
          useSpinner, currentMileageUnitText, skipText, verifyVinDescription);
    }
    // getResourceName turns the saved numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
