/*
 * Binds the insurance profile layout to typed fields, so callers reach its views without doing
 * their own id lookups. inflate builds the view tree from R.layout.activity_insurance_profile and
 * hands its root to bind. bind resolves seventeen child views by id, one after another, and either
 * returns a binding holding all of them or throws naming the first id it could not find. Every
 * field is final and set once in the private constructor, so a binding either holds every view or
 * is never created.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import skin.support.widget.SkinCompatAutoCompleteTextView;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.FirstEmptySpinner;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.itemview.RightEditableItemView;

public final class ActivityInsuranceProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the view passed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Resolved first in bind, so if it is absent it is reported ahead of any other missing view.
   */
  @NonNull
  public final SkinCompatAutoCompleteTextView autoCompleteEditCompany;

  @NonNull
  public final FirstEmptySpinner autoInsuranceLiabilityLimits;

  @NonNull
  public final GeneralBottomButton btnSave;

  /**
   * Eleven RightEditableItemView rows follow, each resolved by its own id; because they share one
   * type, only the ids keep them apart, and a swapped id would fill the wrong field without any
   * error.
   */
  @NonNull
  public final RightEditableItemView itemInsurancePolicyNumber;

  @NonNull
  public final RightEditableItemView itemInsurancePremium;

  @NonNull
  public final RightEditableItemView itemInsuranceProfileEffectiveDate;

  @NonNull
  public final RightEditableItemView itemInsuranceProfileExpirationDate;

  @NonNull
  public final RightEditableItemView itemInsuranceProfileFirstName;

  @NonNull
  public final RightEditableItemView itemInsuranceProfileGroup;

  @NonNull
  public final RightEditableItemView itemInsuranceProfileLastName;

  @NonNull
  public final RightEditableItemView itemInsuranceProfileNotes;

  @NonNull
  public final RightEditableItemView itemInsuranceProfileServicePhoneNumber;

  @NonNull
  public final RightEditableItemView itemInsuranceProfileVehicle;

  @NonNull
  public final RightEditableItemView itemInsuranceTermMonth;

  /**
   * A LinearLayout child found by R.id.scrollView, separate from the NestedScrollView that serves
   * as the root.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvRemove;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityInsuranceProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull SkinCompatAutoCompleteTextView autoCompleteEditCompany,
      @NonNull FirstEmptySpinner autoInsuranceLiabilityLimits, @NonNull GeneralBottomButton btnSave,
      @NonNull RightEditableItemView itemInsurancePolicyNumber,
      @NonNull RightEditableItemView itemInsurancePremium,
      @NonNull RightEditableItemView itemInsuranceProfileEffectiveDate,
      @NonNull RightEditableItemView itemInsuranceProfileExpirationDate,
      @NonNull RightEditableItemView itemInsuranceProfileFirstName,
      @NonNull RightEditableItemView itemInsuranceProfileGroup,
      @NonNull RightEditableItemView itemInsuranceProfileLastName,
      @NonNull RightEditableItemView itemInsuranceProfileNotes,
      @NonNull RightEditableItemView itemInsuranceProfileServicePhoneNumber,
      @NonNull RightEditableItemView itemInsuranceProfileVehicle,
      @NonNull RightEditableItemView itemInsuranceTermMonth, @NonNull LinearLayout scrollView,
      @NonNull TextView tvCompany, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.autoCompleteEditCompany = autoCompleteEditCompany;
    this.autoInsuranceLiabilityLimits = autoInsuranceLiabilityLimits;
    this.btnSave = btnSave;
    this.itemInsurancePolicyNumber = itemInsurancePolicyNumber;
    this.itemInsurancePremium = itemInsurancePremium;
    this.itemInsuranceProfileEffectiveDate = itemInsuranceProfileEffectiveDate;
    this.itemInsuranceProfileExpirationDate = itemInsuranceProfileExpirationDate;
    this.itemInsuranceProfileFirstName = itemInsuranceProfileFirstName;
    this.itemInsuranceProfileGroup = itemInsuranceProfileGroup;
    this.itemInsuranceProfileLastName = itemInsuranceProfileLastName;
    this.itemInsuranceProfileNotes = itemInsuranceProfileNotes;
    this.itemInsuranceProfileServicePhoneNumber = itemInsuranceProfileServicePhoneNumber;
    this.itemInsuranceProfileVehicle = itemInsuranceProfileVehicle;
    this.itemInsuranceTermMonth = itemInsuranceTermMonth;
    this.scrollView = scrollView;
    this.tvCompany = tvCompany;
    this.tvRemove = tvRemove;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view stays the layout root, which is what bind
    // needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_insurance_profile, parent, false);
    // When attaching, parent must be non-null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceProfileBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    // Each lookup sets id before it searches, so on a break id names exactly the view that failed,
    // and views after it are never searched. Example: if btn_save is absent, the first two lookups
    // succeed, id holds R.id.btn_save, and the exception names that entry.
    missingId: {
      id = R.id.auto_complete_edit_company;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      SkinCompatAutoCompleteTextView autoCompleteEditCompany = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteEditCompany == null) {
        break missingId;
      }

      id = R.id.auto_insurance_liability_limits;
      FirstEmptySpinner autoInsuranceLiabilityLimits = ViewBindings.findChildViewById(rootView, id);
      if (autoInsuranceLiabilityLimits == null) {
        break missingId;
      }

      id = R.id.btn_save;
      GeneralBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.item_insurance_policy_number;
      RightEditableItemView itemInsurancePolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemInsurancePolicyNumber == null) {
        break missingId;
      }

      id = R.id.item_insurance_premium;
      RightEditableItemView itemInsurancePremium = ViewBindings.findChildViewById(rootView, id);
      if (itemInsurancePremium == null) {
        break missingId;
      }

      id = R.id.item_insurance_profile_effective_date;
      RightEditableItemView itemInsuranceProfileEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceProfileEffectiveDate == null) {
        break missingId;
      }

      id = R.id.item_insurance_profile_expiration_date;
      RightEditableItemView itemInsuranceProfileExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceProfileExpirationDate == null) {
        break missingId;
      }

      id = R.id.item_insurance_profile_first_name;
      RightEditableItemView itemInsuranceProfileFirstName = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceProfileFirstName == null) {
        break missingId;
      }

      id = R.id.item_insurance_profile_group;
      RightEditableItemView itemInsuranceProfileGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceProfileGroup == null) {
        break missingId;
      }

      id = R.id.item_insurance_profile_last_name;
      RightEditableItemView itemInsuranceProfileLastName = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceProfileLastName == null) {
        break missingId;
      }

      id = R.id.item_insurance_profile_notes;
      RightEditableItemView itemInsuranceProfileNotes = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceProfileNotes == null) {
        break missingId;
      }

      id = R.id.item_insurance_profile_service_phone_number;
      RightEditableItemView itemInsuranceProfileServicePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceProfileServicePhoneNumber == null) {
        break missingId;
      }

      id = R.id.item_insurance_profile_vehicle;
      RightEditableItemView itemInsuranceProfileVehicle = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceProfileVehicle == null) {
        break missingId;
      }

      id = R.id.item_insurance_term_month;
      RightEditableItemView itemInsuranceTermMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceTermMonth == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LinearLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // given root is not a NestedScrollView.
      return new ActivityInsuranceProfileBinding((NestedScrollView) rootView,
          autoCompleteEditCompany, autoInsuranceLiabilityLimits, btnSave,
          itemInsurancePolicyNumber, itemInsurancePremium, itemInsuranceProfileEffectiveDate,
          itemInsuranceProfileExpirationDate, itemInsuranceProfileFirstName,
          itemInsuranceProfileGroup, itemInsuranceProfileLastName, itemInsuranceProfileNotes,
          itemInsuranceProfileServicePhoneNumber, itemInsuranceProfileVehicle,
          itemInsuranceTermMonth, scrollView, tvCompany, tvRemove);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
