/*
 * Wraps a layout that shows tire readings: a pressure value, a smaller pressure text, a
 * temperature and a unit label. inflate attaches the views to a caller's parent and then binds
 * that parent. bind requires all four children and reports the first one it cannot find.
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

public final class WidgetTireAttrBinding implements ViewBinding {
  /**
   * For this binding the root is the parent handed to inflate or bind, not a view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView pressureText;

  @NonNull
  public final TextView pressureSmallText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView unitText;

  private WidgetTireAttrBinding(@NonNull View rootView, @NonNull TextView pressureText,
      @NonNull TextView pressureSmallText, @NonNull TextView temperatureText,
      @NonNull TextView unitText) {
    this.rootView = rootView;
    this.pressureText = pressureText;
    this.pressureSmallText = pressureSmallText;
    this.temperatureText = temperatureText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTireAttrBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_tire_attr, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTireAttrBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Lookups run in field order; e.g. if txt_pressure and txt_pressure_small are found but
    // txt_temperature is not, the block exits with id set to R.id.txt_temperature and the unit
    // label is never searched.
    missingId: {
      id = R.id.txt_pressure;
      // The search runs below rootView; a view with this ID but of another class ends in
      // ClassCastException rather than a null result.
      TextView pressureText = ViewBindings.findChildViewById(rootView, id);
      if (pressureText == null) {
        break missingId;
      }

      id = R.id.txt_pressure_small;
      TextView pressureSmallText = ViewBindings.findChildViewById(rootView, id);
      if (pressureSmallText == null) {
        break missingId;
      }

      id = R.id.txt_temperature;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      return new WidgetTireAttrBinding(rootView, pressureText, pressureSmallText, temperatureText,
          unitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
