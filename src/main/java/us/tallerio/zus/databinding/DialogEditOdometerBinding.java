/*
 * Binds the dialog_edit_odometer layout, giving the reminder checkbox, the odometer input and its
 * unit label as final fields set once in the private constructor. A caller either inflates through
 * an overload, which ends in bind, or passes an existing root to bind directly. bind looks up the
 * three children in a fixed order and stops at the first one missing, reporting it by resource
 * name, so a binding is only built when all of them exist.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class DialogEditOdometerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatCheckBox cbRemind;

  @NonNull
  public final EditText edtSetOdometer;

  @NonNull
  public final TextView tvOdometerUnit;

  private DialogEditOdometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbRemind, @NonNull EditText edtSetOdometer,
      @NonNull TextView tvOdometerUnit) {
    this.root = rootView;
    this.cbRemind = cbRemind;
    this.edtSetOdometer = edtSetOdometer;
    this.tvOdometerUnit = tvOdometerUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogEditOdometerBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditOdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root is added to it by addView only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_odometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditOdometerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Lookups run cb_remind, edt_set_odometer, tv_odometer_unit; if several are missing, only the
    // first in this order is reported, because the break leaves the block at once.
    missingId: {
      id = R.id.cb_remind;
      AppCompatCheckBox cbRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbRemind == null) {
        break missingId;
      }

      id = R.id.edt_set_odometer;
      EditText edtSetOdometer = ViewBindings.findChildViewById(rootView, id);
      if (edtSetOdometer == null) {
        break missingId;
      }

      id = R.id.tv_odometer_unit;
      TextView tvOdometerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometerUnit == null) {
        break missingId;
      }

      return new DialogEditOdometerBinding((ConstraintLayout) rootView, cbRemind, edtSetOdometer,
          tvOdometerUnit);
    }
    // Example: with cb_remind found and edt_set_odometer missing, id still holds
    // R.id.edt_set_odometer, so the exception names that entry and tv_odometer_unit is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
