/*
 * Binds the activity_rsa_profile layout, whose root is a NestedScrollView, to typed references for
 * fifteen descendant views: a company auto-complete field with its TextView label, ten
 * RightEditableItemView rows, a LinearLayout, a save button and a remove TextView. The inflate
 * overloads build the view tree and pass its root to bind, and bind can also be called directly on
 * a tree that already exists. bind looks up every view by ID and either constructs the binding
 * with all of them or throws, so every public field is non-null once an instance exists.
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
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.itemview.RightEditableItemView;

public final class ActivityRsaProfileBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as NestedScrollView
   * because bind casts the root to that class.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final SkinCompatAutoCompleteTextView autoCompleteEditCompany;

  @NonNull
  public final GeneralBottomButton btnSave;

  @NonNull
  public final RightEditableItemView effectiveDateItem;

  @NonNull
  public final RightEditableItemView expirationDateItem;

  @NonNull
  public final RightEditableItemView firstNameItem;

  @NonNull
  public final RightEditableItemView lastNameItem;

  @NonNull
  public final RightEditableItemView memberNumberItem;

  @NonNull
  public final RightEditableItemView notesItem;

  @NonNull
  public final RightEditableItemView planItem;

  @NonNull
  public final RightEditableItemView producerCodeItem;

  @NonNull
  public final RightEditableItemView servicePhoneNumberItem;

  @NonNull
  public final RightEditableItemView vehicleItem;

  /**
   * Bound from R.id.scrollView, which in this layout must be a LinearLayout; the scrolling
   * container is the root held in rootScrollView.
   */
  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView removeText;

  /**
   * Private, so instances come only from bind, which reaches this call only after every view was
   * found; the arguments are stored with no further checks.
   */
  private ActivityRsaProfileBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull SkinCompatAutoCompleteTextView autoCompleteEditCompany,
      @NonNull GeneralBottomButton btnSave, @NonNull RightEditableItemView effectiveDateItem,
      @NonNull RightEditableItemView expirationDateItem,
      @NonNull RightEditableItemView firstNameItem, @NonNull RightEditableItemView lastNameItem,
      @NonNull RightEditableItemView memberNumberItem,
      @NonNull RightEditableItemView notesItem, @NonNull RightEditableItemView planItem,
      @NonNull RightEditableItemView producerCodeItem,
      @NonNull RightEditableItemView servicePhoneNumberItem, @NonNull RightEditableItemView vehicleItem,
      @NonNull LinearLayout scrollLayout, @NonNull TextView companyText, @NonNull TextView removeText) {
    this.rootScrollView = rootScrollView;
    this.autoCompleteEditCompany = autoCompleteEditCompany;
    this.btnSave = btnSave;
    this.effectiveDateItem = effectiveDateItem;
    this.expirationDateItem = expirationDateItem;
    this.firstNameItem = firstNameItem;
    this.lastNameItem = lastNameItem;
    this.memberNumberItem = memberNumberItem;
    this.notesItem = notesItem;
    this.planItem = planItem;
    this.producerCodeItem = producerCodeItem;
    this.servicePhoneNumberItem = servicePhoneNumberItem;
    this.vehicleItem = vehicleItem;
    this.scrollLayout = scrollLayout;
    this.companyText = companyText;
    this.removeText = removeText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityRsaProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRsaProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the inflater returns the layout's own root
    // rather than the parent, while still using parent to build layout params; attaching is done
    // separately below, so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_rsa_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRsaProfileBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block id names
    // the first view not found. For example, if item_rsa_profile_plan is absent, the eight lookups
    // before it succeed and id still holds R.id.item_rsa_profile_plan at the throw.
    missingId: {
      id = R.id.auto_complete_edit_company;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared local type. A view with this ID but of another class therefore fails with
      // ClassCastException instead of the missing-view error.
      SkinCompatAutoCompleteTextView autoCompleteEditCompany = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteEditCompany == null) {
        break missingId;
      }

      id = R.id.btn_save;
      GeneralBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.item_rsa_profile_effective_date;
      RightEditableItemView effectiveDateItem = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateItem == null) {
        break missingId;
      }

      id = R.id.item_rsa_profile_expiration_date;
      RightEditableItemView expirationDateItem = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateItem == null) {
        break missingId;
      }

      id = R.id.item_rsa_profile_first_name;
      RightEditableItemView firstNameItem = ViewBindings.findChildViewById(rootView, id);
      if (firstNameItem == null) {
        break missingId;
      }

      id = R.id.item_rsa_profile_last_name;
      RightEditableItemView lastNameItem = ViewBindings.findChildViewById(rootView, id);
      if (lastNameItem == null) {
        break missingId;
      }

      id = R.id.item_rsa_profile_member_number;
      RightEditableItemView memberNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberItem == null) {
        break missingId;
      }

      id = R.id.item_rsa_profile_notes;
      RightEditableItemView notesItem = ViewBindings.findChildViewById(rootView, id);
      if (notesItem == null) {
        break missingId;
      }

      id = R.id.item_rsa_profile_plan;
      RightEditableItemView planItem = ViewBindings.findChildViewById(rootView, id);
      if (planItem == null) {
        break missingId;
      }

      id = R.id.item_rsa_profile_producer_code;
      RightEditableItemView producerCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (producerCodeItem == null) {
        break missingId;
      }

      id = R.id.item_rsa_profile_service_phone_number;
      RightEditableItemView servicePhoneNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (servicePhoneNumberItem == null) {
        break missingId;
      }

      id = R.id.item_rsa_profile_vehicle;
      RightEditableItemView vehicleItem = ViewBindings.findChildViewById(rootView, id);
      if (vehicleItem == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires the layout root to be a
      // NestedScrollView, otherwise ClassCastException is thrown here.
      return new ActivityRsaProfileBinding((NestedScrollView) rootView, autoCompleteEditCompany,
          btnSave, effectiveDateItem, expirationDateItem, firstNameItem, lastNameItem,
          memberNumberItem, notesItem, planItem, producerCodeItem, servicePhoneNumberItem,
          vehicleItem, scrollLayout, companyText, removeText);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry,
    // such as one ending in id/tv_remove), so the message identifies the view; only the first
    // missing view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
