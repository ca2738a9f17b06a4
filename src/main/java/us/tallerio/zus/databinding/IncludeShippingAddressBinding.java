/*
 * Binds a shipping address form to typed fields: seven RightEditableItemView rows, a state
 * AutoCompleteEditText and a country spinner. inflate adds the layout's views into a given parent
 * and binds that parent, so the parent serves as the root. bind can also wrap a view that already
 * contains these children. Lookups run in a fixed order, and the first missing id ends the search
 * with an exception that names it.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.AutoCompleteEditText;
import us.tallerio.zus.widgets.itemview.RightEditableItemView;

public final class IncludeShippingAddressBinding implements ViewBinding {
  /**
   * The view handed to bind, which after inflate is the caller's own parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RightEditableItemView address1Item;

  @NonNull
  public final RightEditableItemView address2Item;

  @NonNull
  public final RightEditableItemView cityItem;

  @NonNull
  public final RightEditableItemView firstNameItem;

  @NonNull
  public final RightEditableItemView lastNameItem;

  @NonNull
  public final RightEditableItemView phoneItem;

  /**
   * Unlike the other rows, the state field is an AutoCompleteEditText, so code that treats every
   * row as a RightEditableItemView must handle this one separately.
   */
  @NonNull
  public final AutoCompleteEditText stateInput;

  @NonNull
  public final RightEditableItemView zipCodeItem;

  @NonNull
  public final AppCompatSpinner countrySpinner;

  private IncludeShippingAddressBinding(@NonNull View rootView,
      @NonNull RightEditableItemView address1Item, @NonNull RightEditableItemView address2Item,
      @NonNull RightEditableItemView cityItem, @NonNull RightEditableItemView firstNameItem,
      @NonNull RightEditableItemView lastNameItem, @NonNull RightEditableItemView phoneItem,
      @NonNull AutoCompleteEditText stateInput, @NonNull RightEditableItemView zipCodeItem,
      @NonNull AppCompatSpinner countrySpinner) {
    this.rootView = rootView;
    this.address1Item = address1Item;
    this.address2Item = address2Item;
    this.cityItem = cityItem;
    this.firstNameItem = firstNameItem;
    this.lastNameItem = lastNameItem;
    this.phoneItem = phoneItem;
    this.stateInput = stateInput;
    this.zipCodeItem = zipCodeItem;
    this.countrySpinner = countrySpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the layout's views are added into it and
    // it becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    // Passing parent as the root to the two-argument inflate attaches the new views to it, and
    // bind then searches parent for them.
    inflater.inflate(R.layout.include_shipping_address, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeShippingAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so when a lookup returns null and breaks out, id holds
    // that view's id; if item_city and item_zip_code are both absent, item_city is reported
    // because it comes first.
    missingId: {
      id = R.id.item_address1;
      RightEditableItemView address1Item = ViewBindings.findChildViewById(rootView, id);
      if (address1Item == null) {
        break missingId;
      }

      id = R.id.item_address2;
      RightEditableItemView address2Item = ViewBindings.findChildViewById(rootView, id);
      if (address2Item == null) {
        break missingId;
      }

      id = R.id.item_city;
      RightEditableItemView cityItem = ViewBindings.findChildViewById(rootView, id);
      if (cityItem == null) {
        break missingId;
      }

      id = R.id.item_first_name;
      RightEditableItemView firstNameItem = ViewBindings.findChildViewById(rootView, id);
      if (firstNameItem == null) {
        break missingId;
      }

      id = R.id.item_last_name;
      RightEditableItemView lastNameItem = ViewBindings.findChildViewById(rootView, id);
      if (lastNameItem == null) {
        break missingId;
      }

      id = R.id.item_phone;
      RightEditableItemView phoneItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.item_state;
      // findChildViewById is generic, so the assignment casts the result; a view with this id but
      // a different type throws ClassCastException rather than the missing-view message.
      AutoCompleteEditText stateInput = ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }

      id = R.id.item_zip_code;
      RightEditableItemView zipCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeItem == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      AppCompatSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      return new IncludeShippingAddressBinding(rootView, address1Item, address2Item, cityItem,
          firstNameItem, lastNameItem, phoneItem, stateInput, zipCodeItem, countrySpinner);
    }
    // Reached only when a lookup breaks out; the id becomes its full resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
