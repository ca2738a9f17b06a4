/*
 * Binds the dialog_month_year_picker layout, exposing two CustomNumberPicker fields for the month
 * and the year under a LinearLayout root. Inflating through either overload ends in bind, which
 * looks up the month picker and then the year picker and throws with the resource name of the
 * first one missing. Both pickers share the same type, so bind tells them apart only by their ids.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.component.CustomNumberPicker;

public final class DialogMonthYearPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomNumberPicker monthPicker;

  @NonNull
  public final CustomNumberPicker yearPicker;

  private DialogMonthYearPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNumberPicker monthPicker, @NonNull CustomNumberPicker yearPicker) {
    this.root = rootView;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; the root is attached by addView below and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_month_year_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthYearPickerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // id tracks the latest lookup, so after a break it names the picker that was not found.
    missingId: {
      id = R.id.month_picker;
      CustomNumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.year_picker;
      // Swapping the two ids in the layout would not fail here, since both lookups expect the same
      // type.
      CustomNumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      return new DialogMonthYearPickerBinding((LinearLayout) rootView, monthPicker, yearPicker);
    }
    // Example: with month_picker found and year_picker missing, id is R.id.year_picker and the
    // message ends with package:id/year_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
