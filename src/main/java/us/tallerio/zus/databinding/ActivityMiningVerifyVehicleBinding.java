/*
 * Holds typed references to the nine views of the vehicle verification layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind, and a
 * caller holding an inflated root can call bind directly. bind looks up every required child by id
 * in a fixed order and builds the holder only when all of them are found. Otherwise it throws,
 * naming the first missing view. Because the constructor is private and bind checks each argument,
 * no instance ever holds a null view field.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.mine.ui.widget.verification.VerificationAddPhoto;
import us.tallerio.zus.mine.ui.widget.verification.VerificationEditText;
import us.tallerio.zus.mine.ui.widget.verification.VerificationScanEditText;
import us.tallerio.zus.mine.ui.widget.verification.VerifyTextView;

public final class ActivityMiningVerifyVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final VerifyTextView verifyStateText;

  @NonNull
  public final VerificationEditText carNoEdit;

  @NonNull
  public final VerificationAddPhoto frontPhoto;

  @NonNull
  public final VerificationAddPhoto handheldPhoto;

  @NonNull
  public final VerificationEditText makeEdit;

  @NonNull
  public final VerificationEditText modelEdit;

  @NonNull
  public final VerificationScanEditText vinEdit;

  @NonNull
  public final TextView vehicleNameText;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityMiningVerifyVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton submitButton, @NonNull VerifyTextView verifyStateText,
      @NonNull VerificationEditText carNoEdit, @NonNull VerificationAddPhoto frontPhoto,
      @NonNull VerificationAddPhoto handheldPhoto, @NonNull VerificationEditText makeEdit,
      @NonNull VerificationEditText modelEdit, @NonNull VerificationScanEditText vinEdit,
      @NonNull TextView vehicleNameText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.verifyStateText = verifyStateText;
    this.carNoEdit = carNoEdit;
    this.frontPhoto = frontPhoto;
    this.handheldPhoto = handheldPhoto;
    this.makeEdit = makeEdit;
    this.modelEdit = modelEdit;
    this.vinEdit = vinEdit;
    this.vehicleNameText = vehicleNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiningVerifyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningVerifyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies matching layout params; attaching
    // is done separately in the branch below.
    View root = inflater.inflate(R.layout.activity_mining_verify_vehicle, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiningVerifyVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. Only a complete set of views reaches the return statement.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // For example, if btn_submit is found but tv_verify_state is not, id now holds
      // R.id.tv_verify_state and the exception message names that entry.
      id = R.id.tv_verify_state;
      VerifyTextView verifyStateText = ViewBindings.findChildViewById(rootView, id);
      if (verifyStateText == null) {
        break missingId;
      }

      id = R.id.v_car_no;
      VerificationEditText carNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (carNoEdit == null) {
        break missingId;
      }

      id = R.id.v_front_photo;
      VerificationAddPhoto frontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (frontPhoto == null) {
        break missingId;
      }

      id = R.id.v_handheld_photo;
      VerificationAddPhoto handheldPhoto = ViewBindings.findChildViewById(rootView, id);
      if (handheldPhoto == null) {
        break missingId;
      }

      id = R.id.v_make;
      VerificationEditText makeEdit = ViewBindings.findChildViewById(rootView, id);
      if (makeEdit == null) {
        break missingId;
      }

      id = R.id.v_model;
      VerificationEditText modelEdit = ViewBindings.findChildViewById(rootView, id);
      if (modelEdit == null) {
        break missingId;
      }

      id = R.id.v_vin;
      VerificationScanEditText vinEdit = ViewBindings.findChildViewById(rootView, id);
      if (vinEdit == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleNameText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameText == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new ActivityMiningVerifyVehicleBinding((RelativeLayout) rootView, submitButton,
          verifyStateText, carNoEdit, frontPhoto, handheldPhoto, makeEdit, modelEdit, vinEdit,
          vehicleNameText);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
