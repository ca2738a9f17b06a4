/*
 * Binds the activity_mining_verify_id layout, a RelativeLayout root holding twelve required
 * children: an AppCompatButton, a TextView, a VerifyTextView and nine verification widgets of five
 * types. inflate builds the tree and passes it to bind, which looks each child up by id and stops
 * at the first one not found. It then throws a NullPointerException that names the missing child.
 * Only when all twelve are found does the private constructor store them, with the root, in final
 * fields that callers read directly.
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
import us.tallerio.zus.mine.ui.widget.verification.VerificationCountry;
import us.tallerio.zus.mine.ui.widget.verification.VerificationEditText;
import us.tallerio.zus.mine.ui.widget.verification.VerificationSpinner;
import us.tallerio.zus.mine.ui.widget.verification.VerificationTextView;
import us.tallerio.zus.mine.ui.widget.verification.VerifyTextView;

public final class ActivityMiningVerifyIdBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout before storing it here, so any other root type
   * throws ClassCastException after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView tvPhotoTips;

  @NonNull
  public final VerifyTextView tvVerifyState;

  @NonNull
  public final VerificationTextView vBirthday;

  /**
   * vFirstName, vIdNo and vLastName share the VerificationEditText type. Only their ids in bind
   * decide which field gets which view, so a swapped id compiles and runs without error.
   */
  @NonNull
  public final VerificationEditText vFirstName;

  /**
   * vFrontPhoto and vHandheldPhoto are both VerificationAddPhoto and are distinguished only by
   * R.id.v_front_photo and R.id.v_handheld_photo.
   */
  @NonNull
  public final VerificationAddPhoto vFrontPhoto;

  /**
   * vGender and vIdType are both VerificationSpinner, so the pairing with R.id.v_gender and
   * R.id.v_id_type is the only thing that keeps them apart.
   */
  @NonNull
  public final VerificationSpinner vGender;

  @NonNull
  public final VerificationAddPhoto vHandheldPhoto;

  @NonNull
  public final VerificationEditText vIdNo;

  @NonNull
  public final VerificationSpinner vIdType;

  @NonNull
  public final VerificationEditText vLastName;

  @NonNull
  public final VerificationCountry vNationality;

  private ActivityMiningVerifyIdBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull TextView tvPhotoTips,
      @NonNull VerifyTextView tvVerifyState, @NonNull VerificationTextView vBirthday,
      @NonNull VerificationEditText vFirstName, @NonNull VerificationAddPhoto vFrontPhoto,
      @NonNull VerificationSpinner vGender, @NonNull VerificationAddPhoto vHandheldPhoto,
      @NonNull VerificationEditText vIdNo, @NonNull VerificationSpinner vIdType,
      @NonNull VerificationEditText vLastName, @NonNull VerificationCountry vNationality) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvPhotoTips = tvPhotoTips;
    this.tvVerifyState = tvVerifyState;
    this.vBirthday = vBirthday;
    this.vFirstName = vFirstName;
    this.vFrontPhoto = vFrontPhoto;
    this.vGender = vGender;
    this.vHandheldPhoto = vHandheldPhoto;
    this.vIdNo = vIdNo;
    this.vIdType = vIdType;
    this.vLastName = vLastName;
    this.vNationality = vNationality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiningVerifyIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningVerifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root rather than the
    // parent. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_mining_verify_id, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiningVerifyIdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups follow the alphabetical order of the id names, from btn_submit to v_nationality.
    // When several views are missing, the earliest name is the one reported.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_photo_tips;
      TextView tvPhotoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTips == null) {
        break missingId;
      }

      id = R.id.tv_verify_state;
      VerifyTextView tvVerifyState = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyState == null) {
        break missingId;
      }

      id = R.id.v_birthday;
      VerificationTextView vBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vBirthday == null) {
        break missingId;
      }

      id = R.id.v_first_name;
      VerificationEditText vFirstName = ViewBindings.findChildViewById(rootView, id);
      if (vFirstName == null) {
        break missingId;
      }

      id = R.id.v_front_photo;
      VerificationAddPhoto vFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vFrontPhoto == null) {
        break missingId;
      }

      id = R.id.v_gender;
      VerificationSpinner vGender = ViewBindings.findChildViewById(rootView, id);
      if (vGender == null) {
        break missingId;
      }

      id = R.id.v_handheld_photo;
      VerificationAddPhoto vHandheldPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vHandheldPhoto == null) {
        break missingId;
      }

      id = R.id.v_id_no;
      VerificationEditText vIdNo = ViewBindings.findChildViewById(rootView, id);
      if (vIdNo == null) {
        break missingId;
      }

      id = R.id.v_id_type;
      VerificationSpinner vIdType = ViewBindings.findChildViewById(rootView, id);
      if (vIdType == null) {
        break missingId;
      }

      id = R.id.v_last_name;
      VerificationEditText vLastName = ViewBindings.findChildViewById(rootView, id);
      if (vLastName == null) {
        break missingId;
      }

      id = R.id.v_nationality;
      VerificationCountry vNationality = ViewBindings.findChildViewById(rootView, id);
      if (vNationality == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups returned views. The root cast is the only step
      // left that can fail.
      return new ActivityMiningVerifyIdBinding((RelativeLayout) rootView, btnSubmit, tvPhotoTips,
          tvVerifyState, vBirthday, vFirstName, vFrontPhoto, vGender, vHandheldPhoto, vIdNo,
          vIdType, vLastName, vNationality);
    }
    // Example: if v_gender and v_id_no are both missing, lookups stop at v_gender, so only it
    // appears in the message. v_id_no is reported only once v_gender is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
