/*
 * Exposes the name, unit and value texts of the widget_classic_racing_rev_speed layout as typed
 * fields. inflate expands the layout into the given parent and binds to that parent, so the parent
 * serves as root; bind returns a binding only after all three text views are found.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;

public final class WidgetClassicRacingRevSpeedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  private WidgetClassicRacingRevSpeedBinding(@NonNull View rootView, @NonNull TextView nameText,
      @NonNull TextView unitText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetClassicRacingRevSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent as it creates them and returns
    // parent, so its result is not needed.
    inflater.inflate(R.layout.widget_classic_racing_rev_speed, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetClassicRacingRevSpeedBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Lookup order is txt_name, txt_unit, txt_value; a layout lacking both txt_unit and txt_value
    // reports only txt_unit, because the block is left at the first null.
    missingId: {
      id = R.id.txt_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new WidgetClassicRacingRevSpeedBinding(rootView, nameText, unitText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
