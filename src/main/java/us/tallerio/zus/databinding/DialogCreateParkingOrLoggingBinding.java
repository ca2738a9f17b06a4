/*
 * Binds the dialog_create_parking_or_logging layout under a LinearLayout root. It holds ten
 * children: four LinearLayout containers, five icons and one text. Inflate builds the views and
 * passes the root to bind. Bind looks them up in a fixed order, with the containers first, then
 * the icons, then the text. It constructs the binding only after all ten are found, so no field is
 * ever null. Two icons are declared as AppCompatImageView and the other three as ImageView, and
 * each lookup result must match its declared type when it is assigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class DialogCreateParkingOrLoggingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four container fields share one type, so only their position in the constructor keeps them
   * apart.
   */
  @NonNull
  public final LinearLayout addServiceRecordContainer;

  @NonNull
  public final LinearLayout createParkingContainer;

  @NonNull
  public final LinearLayout startLoggingContainer;

  @NonNull
  public final LinearLayout uploadReceiptContainer;

  @NonNull
  public final ImageView addServiceRecordIcon;

  @NonNull
  public final ImageView createParkingIcon;

  /**
   * Narrower than the ImageView fields: iv_premium_icon must be an AppCompatImageView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView premiumIcon;

  @NonNull
  public final ImageView startLoggingIcon;

  /**
   * Also requires AppCompatImageView. The ImageView icon fields, by contrast, accept an
   * AppCompatImageView as well, since it extends ImageView.
   */
  @NonNull
  public final AppCompatImageView uploadReceiptIcon;

  @NonNull
  public final TextView startLoggingText;

  /**
   * The four LinearLayout parameters, and likewise the ImageView parameters, are distinguished
   * only by order, so swapping two of them would still compile. The argument list in bind must
   * match this order exactly.
   */
  private DialogCreateParkingOrLoggingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addServiceRecordContainer,
      @NonNull LinearLayout createParkingContainer, @NonNull LinearLayout startLoggingContainer,
      @NonNull LinearLayout uploadReceiptContainer, @NonNull ImageView addServiceRecordIcon,
      @NonNull ImageView createParkingIcon, @NonNull AppCompatImageView premiumIcon,
      @NonNull ImageView startLoggingIcon, @NonNull AppCompatImageView uploadReceiptIcon,
      @NonNull TextView startLoggingText) {
    this.rootView = rootView;
    this.addServiceRecordContainer = addServiceRecordContainer;
    this.createParkingContainer = createParkingContainer;
    this.startLoggingContainer = startLoggingContainer;
    this.uploadReceiptContainer = uploadReceiptContainer;
    this.addServiceRecordIcon = addServiceRecordIcon;
    this.createParkingIcon = createParkingIcon;
    this.premiumIcon = premiumIcon;
    this.startLoggingIcon = startLoggingIcon;
    this.uploadReceiptIcon = uploadReceiptIcon;
    this.startLoggingText = startLoggingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateParkingOrLoggingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left unattached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateParkingOrLoggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, so bind sees the LinearLayout itself. A true
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_create_parking_or_logging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateParkingOrLoggingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported when more than one is absent. For example, if
      // both iv_premium_icon and tv_start_logging are missing, only iv_premium_icon is named,
      // because the block exits there.
      id = R.id.container_add_service_record;
      LinearLayout addServiceRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (addServiceRecordContainer == null) {
        break missingId;
      }

      id = R.id.container_create_parking;
      LinearLayout createParkingContainer = ViewBindings.findChildViewById(rootView, id);
      if (createParkingContainer == null) {
        break missingId;
      }

      id = R.id.container_start_logging;
      LinearLayout startLoggingContainer = ViewBindings.findChildViewById(rootView, id);
      if (startLoggingContainer == null) {
        break missingId;
      }

      id = R.id.container_upload_receipt;
      LinearLayout uploadReceiptContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadReceiptContainer == null) {
        break missingId;
      }

      id = R.id.iv_add_service_record;
      ImageView addServiceRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (addServiceRecordIcon == null) {
        break missingId;
      }

      id = R.id.iv_create_parking;
      ImageView createParkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (createParkingIcon == null) {
        break missingId;
      }

      id = R.id.iv_premium_icon;
      // The generic result is cast on assignment. A plain ImageView with this ID throws
      // ClassCastException instead of producing the missing-view message.
      AppCompatImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.iv_start_logging;
      ImageView startLoggingIcon = ViewBindings.findChildViewById(rootView, id);
      if (startLoggingIcon == null) {
        break missingId;
      }

      id = R.id.iv_upload_receipt;
      AppCompatImageView uploadReceiptIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadReceiptIcon == null) {
        break missingId;
      }

      id = R.id.tv_start_logging;
      // This is the last lookup. Reaching the constructor below means all ten children were found.
      TextView startLoggingText = ViewBindings.findChildViewById(rootView, id);
      if (startLoggingText == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a LinearLayout fails only
      // once all the children exist.
      return new DialogCreateParkingOrLoggingBinding((LinearLayout) rootView,
          addServiceRecordContainer, createParkingContainer, startLoggingContainer,
          uploadReceiptContainer, addServiceRecordIcon, createParkingIcon, premiumIcon,
          startLoggingIcon, uploadReceiptIcon, startLoggingText);
    }
    // id still holds the ID that was being looked up when the block was left, and getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
