/*
 * Holds typed references to the eight child views of the item_mileage_count layout, whose root is
 * a LinearLayout. labelDistance and labelLogged are DifferentSizeNumberTextView widgets,
 * galneDexTripView is a LocationPermissionTipView, and layDistance is a nested LinearLayout.
 * Callers get an instance from either inflate overload or from bind on an existing root. bind
 * resolves the children in order and throws on the first absent id, so a returned binding never
 * carries a null field.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.mine.ui.widget.LocationPermissionTipView;
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;

public final class ItemMileageCountBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so a root of another layout
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocationPermissionTipView galneDexTripView;

  @NonNull
  public final DifferentSizeNumberTextView labelDistance;

  @NonNull
  public final TextView labelDrivers;

  @NonNull
  public final DifferentSizeNumberTextView labelLogged;

  @NonNull
  public final LinearLayout layDistance;

  /**
   * line1 and line2 are typed as plain View, so any view type under line_1 or line_2 satisfies
   * bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView txtUnitDistance;

  private ItemMileageCountBinding(@NonNull LinearLayout rootView,
      @NonNull LocationPermissionTipView galneDexTripView,
      @NonNull DifferentSizeNumberTextView labelDistance, @NonNull TextView labelDrivers,
      @NonNull DifferentSizeNumberTextView labelLogged, @NonNull LinearLayout layDistance,
      @NonNull View line1, @NonNull View line2, @NonNull TextView txtUnitDistance) {
    this.rootView = rootView;
    this.galneDexTripView = galneDexTripView;
    this.labelDistance = labelDistance;
    this.labelDrivers = labelDrivers;
    this.labelLogged = labelLogged;
    this.layDistance = layDistance;
    this.line1 = line1;
    this.line2 = line2;
    this.txtUnitDistance = txtUnitDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMileageCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMileageCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent forced to false, so the parent only contributes layout
    // parameters. The addView below does the attaching, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.item_mileage_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMileageCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so on a null result the break leaves id holding it.
      // For example, a missing lay_distance skips the three remaining lookups and is the name
      // reported in the exception.
      id = R.id.galneDexTripView;
      LocationPermissionTipView galneDexTripView = ViewBindings.findChildViewById(rootView, id);
      if (galneDexTripView == null) {
        break missingId;
      }

      id = R.id.label_distance;
      DifferentSizeNumberTextView labelDistance = ViewBindings.findChildViewById(rootView, id);
      if (labelDistance == null) {
        break missingId;
      }

      id = R.id.label_drivers;
      TextView labelDrivers = ViewBindings.findChildViewById(rootView, id);
      if (labelDrivers == null) {
        break missingId;
      }

      id = R.id.label_logged;
      DifferentSizeNumberTextView labelLogged = ViewBindings.findChildViewById(rootView, id);
      if (labelLogged == null) {
        break missingId;
      }

      id = R.id.lay_distance;
      LinearLayout layDistance = ViewBindings.findChildViewById(rootView, id);
      if (layDistance == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.txt_unit_distance;
      TextView txtUnitDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitDistance == null) {
        break missingId;
      }

      return new ItemMileageCountBinding((LinearLayout) rootView, galneDexTripView, labelDistance,
          labelDrivers, labelLogged, layDistance, line1, line2, txtUnitDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
