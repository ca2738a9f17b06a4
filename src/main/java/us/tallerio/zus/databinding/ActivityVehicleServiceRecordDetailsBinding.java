/*
 * Binds the activity_vehicle_service_record_details layout, whose root is a
 * NoScrollFocusScrollView, to eighteen typed view fields. These cover the save button, editable
 * rows, receipt views, a service-task list and a DIY switch. inflate builds the tree from the
 * layout and forwards its root to bind. bind resolves the children one id at a time and only then
 * calls the private constructor. A layout lacking any of the eighteen ids makes bind throw instead
 * of returning a partly filled binding.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import skin.support.widget.SkinCompatImageView;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.NoScrollFocusScrollView;
import us.tallerio.zus.widgets.NumberEditText;
import us.tallerio.zus.widgets.SwitchItemView;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;
import us.tallerio.zus.widgets.itemview.RightEditableItemView;
import us.tallerio.zus.widgets.itemview.TitleValueItemView;

/**
 * Adds no behavior beyond exposing the views: no listeners, adapters or values are set here, so
 * the holder of the binding must set up every view it uses.
 */
public final class ActivityVehicleServiceRecordDetailsBinding implements ViewBinding {
  /**
   * Private and typed as the custom scroll view so getRoot can return that type; it is the same
   * object bind received.
   */
  @NonNull
  private final NoScrollFocusScrollView rootScrollView;

  @NonNull
  public final GeneralBottomButton saveButton;

  @NonNull
  public final RightEditableItemView notesEdit;

  @NonNull
  public final NumberEditText odometerEdit;

  @NonNull
  public final RightEditableItemView serviceShopEdit;

  @NonNull
  public final RightEditableItemView totalCostEdit;

  @NonNull
  public final SkinCompatImageView arrowImage;

  @NonNull
  public final RightArrowItemView addServiceTaskItem;

  @NonNull
  public final TitleValueItemView dateOfServiceItem;

  @NonNull
  public final AppCompatImageView premiumIconImage;

  @NonNull
  public final ShapeableImageView receiptImage;

  @NonNull
  public final ConstraintLayout receiptContainer;

  /**
   * Only a reference; bind gives it neither a layout manager nor an adapter, and a RecyclerView
   * shows no items until both are set.
   */
  @NonNull
  public final RecyclerView serviceTasksRecycler;

  @NonNull
  public final SwitchItemView diySwitch;

  @NonNull
  public final TextView odometerText;

  @NonNull
  public final TextView odometerUnitText;

  @NonNull
  public final TextView receiptText;

  @NonNull
  public final TextView receiptStateText;

  @NonNull
  public final TextView removeText;

  /**
   * Parameter order must match the argument order in bind's return statement, because several
   * parameters share a type (three RightEditableItemView, five TextView), and a swap would still
   * compile but put views in the wrong fields.
   */
  private ActivityVehicleServiceRecordDetailsBinding(
      @NonNull NoScrollFocusScrollView rootScrollView, @NonNull GeneralBottomButton saveButton,
      @NonNull RightEditableItemView notesEdit, @NonNull NumberEditText odometerEdit,
      @NonNull RightEditableItemView serviceShopEdit, @NonNull RightEditableItemView totalCostEdit,
      @NonNull SkinCompatImageView arrowImage, @NonNull RightArrowItemView addServiceTaskItem,
      @NonNull TitleValueItemView dateOfServiceItem, @NonNull AppCompatImageView premiumIconImage,
      @NonNull ShapeableImageView receiptImage, @NonNull ConstraintLayout receiptContainer,
      @NonNull RecyclerView serviceTasksRecycler, @NonNull SwitchItemView diySwitch,
      @NonNull TextView odometerText, @NonNull TextView odometerUnitText,
      @NonNull TextView receiptText, @NonNull TextView receiptStateText,
      @NonNull TextView removeText) {
    this.rootScrollView = rootScrollView;
    this.saveButton = saveButton;
    this.notesEdit = notesEdit;
    this.odometerEdit = odometerEdit;
    this.serviceShopEdit = serviceShopEdit;
    this.totalCostEdit = totalCostEdit;
    this.arrowImage = arrowImage;
    this.addServiceTaskItem = addServiceTaskItem;
    this.dateOfServiceItem = dateOfServiceItem;
    this.premiumIconImage = premiumIconImage;
    this.receiptImage = receiptImage;
    this.receiptContainer = receiptContainer;
    this.serviceTasksRecycler = serviceTasksRecycler;
    this.diySwitch = diySwitch;
    this.odometerText = odometerText;
    this.odometerUnitText = odometerUnitText;
    this.receiptText = receiptText;
    this.receiptStateText = receiptStateText;
    this.removeText = removeText;
  }

  /**
   * Covariant override returning the NoScrollFocusScrollView root rather than a plain View.
   */
  @Override
  @NonNull
  public NoScrollFocusScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and is left
   * unattached.
   */
  @NonNull
  public static ActivityVehicleServiceRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleServiceRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs for
    // its cast; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_vehicle_service_record_details, parent, false);
    // When attaching, parent cannot be null because addView is called on it; the view is added
    // after inflation and before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleServiceRecordDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error path can report it.
    int id;
    // Every null lookup below breaks out of this block, jumping over the constructor call to the
    // exception.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById looks only among rootView's descendants; its generic return type is
      // matched to the declared variable, so a view of another class fails on assignment.
      GeneralBottomButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.edit_notes;
      RightEditableItemView notesEdit = ViewBindings.findChildViewById(rootView, id);
      if (notesEdit == null) {
        break missingId;
      }

      id = R.id.edit_odometer_reading_at_service;
      NumberEditText odometerEdit = ViewBindings.findChildViewById(rootView, id);
      if (odometerEdit == null) {
        break missingId;
      }

      id = R.id.edit_service_shop;
      RightEditableItemView serviceShopEdit = ViewBindings.findChildViewById(rootView, id);
      if (serviceShopEdit == null) {
        break missingId;
      }

      // Three rows share RightEditableItemView and are told apart only by id, so edit_notes,
      // edit_service_shop and edit_total_cost must stay distinct in the layout; with a shared id,
      // lookup would return the first match and the fields would hold the same view.
      id = R.id.edit_total_cost;
      RightEditableItemView totalCostEdit = ViewBindings.findChildViewById(rootView, id);
      if (totalCostEdit == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      SkinCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.item_add_service_task;
      RightArrowItemView addServiceTaskItem = ViewBindings.findChildViewById(rootView, id);
      if (addServiceTaskItem == null) {
        break missingId;
      }

      id = R.id.item_date_of_service;
      TitleValueItemView dateOfServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (dateOfServiceItem == null) {
        break missingId;
      }

      id = R.id.iv_premium_icon;
      AppCompatImageView premiumIconImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumIconImage == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      ShapeableImageView receiptImage = ViewBindings.findChildViewById(rootView, id);
      if (receiptImage == null) {
        break missingId;
      }

      id = R.id.receipt_container;
      ConstraintLayout receiptContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_service_tasks;
      RecyclerView serviceTasksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (serviceTasksRecycler == null) {
        break missingId;
      }

      id = R.id.swich_diy;
      SwitchItemView diySwitch = ViewBindings.findChildViewById(rootView, id);
      if (diySwitch == null) {
        break missingId;
      }

      id = R.id.tv_odometer_reading_at_service;
      TextView odometerText = ViewBindings.findChildViewById(rootView, id);
      if (odometerText == null) {
        break missingId;
      }

      id = R.id.tv_odometer_reading_at_service_unit;
      TextView odometerUnitText = ViewBindings.findChildViewById(rootView, id);
      if (odometerUnitText == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView receiptText = ViewBindings.findChildViewById(rootView, id);
      if (receiptText == null) {
        break missingId;
      }

      id = R.id.tv_receipt_state;
      TextView receiptStateText = ViewBindings.findChildViewById(rootView, id);
      if (receiptStateText == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      // Only reached with all eighteen views found; the root must be a NoScrollFocusScrollView or
      // this cast throws ClassCastException.
      return new ActivityVehicleServiceRecordDetailsBinding((NoScrollFocusScrollView) rootView,
          saveButton, notesEdit, odometerEdit, serviceShopEdit, totalCostEdit, arrowImage,
          addServiceTaskItem, dateOfServiceItem, premiumIconImage, receiptImage, receiptContainer,
          serviceTasksRecycler, diySwitch, odometerText, odometerUnitText, receiptText,
          receiptStateText, removeText);
    }
    // id still holds the failed lookup: a missing tv_receipt_state, for example, leaves that id
    // here for the message, and tv_remove is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time rather than later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
