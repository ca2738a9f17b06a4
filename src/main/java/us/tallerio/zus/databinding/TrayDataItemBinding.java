/*
 * Gives typed access to the tray_data_item layout's unit text, DefaultTextView value and title.
 * Its single inflate adds the layout's views straight into a required parent and binds against
 * that parent, so getRoot returns the parent. bind can equally be pointed at any view containing
 * the three ids.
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
import us.tallerio.zus.dashboard.pro.widget.DefaultTextView;

public final class TrayDataItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as the app's DefaultTextView, so a view of another class under tv_value gives a
   * ClassCastException in bind.
   */
  @NonNull
  public final DefaultTextView tvValue;

  @NonNull
  public final TextView txtTitle;

  private TrayDataItemBinding(@NonNull View rootView, @NonNull TextView tvUnit,
      @NonNull DefaultTextView tvValue, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrayDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, since the two-argument inflate below needs a parent to attach to.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.tray_data_item, parent);
    // The binding is built from parent, not from the view inflate returns.
    return bind(parent);
  }

  @NonNull
  public static TrayDataItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as tv_unit, tv_value, txt_title. id keeps the one that failed when the block is
    // left by break.
    missingId: {
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      DefaultTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new TrayDataItemBinding(rootView, tvUnit, tvValue, txtTitle);
    }
    // For example, if only txt_title is absent, the message ends in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
