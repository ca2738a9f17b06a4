/*
 * Binds the icon, unit and value views of voltage_item_on_car. These are the same three ids the
 * voltage item binding uses, but there is no voltage bar. inflate attaches the layout's views to
 * the parent and binds the parent. bind throws a NullPointerException naming the first id not
 * found.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;

public final class VoltageItemOnCarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final DifferentSizeNumberTextView valueText;

  private VoltageItemOnCarBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView unitText, @NonNull DifferentSizeNumberTextView valueText) {
    this.rootView = rootView;
    this.icon = icon;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoltageItemOnCarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent". A non-null one both receives the
    // inflated views and becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.voltage_item_on_car, parent);
    return bind(parent);
  }

  @NonNull
  public static VoltageItemOnCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // iv_icon, tv_unit and tv_value are the same ids voltage_item's binding checks, so a root from
    // that layout also passes these three lookups. Only the voltage_bar check is absent here.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      DifferentSizeNumberTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new VoltageItemOnCarBinding(rootView, icon, unitText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
