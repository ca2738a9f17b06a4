/*
 * Binds four views of voltage_item: an icon ImageView, a unit TextView, a
 * DifferentSizeNumberTextView for the value and a VoltageView. inflate adds the layout's views
 * into the given parent and binds that parent. bind returns a binding only when all four ids
 * resolve; otherwise it throws, naming the first one that does not.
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
import us.tallerio.zus.dashboard.pro.widget.VoltageView;
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;

public final class VoltageItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final DifferentSizeNumberTextView valueText;

  @NonNull
  public final VoltageView voltageBar;

  private VoltageItemBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView unitText, @NonNull DifferentSizeNumberTextView valueText,
      @NonNull VoltageView voltageBar) {
    this.rootView = rootView;
    this.icon = icon;
    this.unitText = unitText;
    this.valueText = valueText;
    this.voltageBar = voltageBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoltageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent. The returned view is ignored because the root to search is
    // parent itself.
    inflater.inflate(R.layout.voltage_item, parent);
    return bind(parent);
  }

  @NonNull
  public static VoltageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go iv_icon, tv_unit, tv_value, voltage_bar. A layout lacking just voltage_bar passes
    // the first three checks and fails on the fourth with that name.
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

      id = R.id.voltage_bar;
      VoltageView voltageBar = ViewBindings.findChildViewById(rootView, id);
      if (voltageBar == null) {
        break missingId;
      }

      return new VoltageItemBinding(rootView, icon, unitText, valueText, voltageBar);
    }
    // getResourceName converts the id held at the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
