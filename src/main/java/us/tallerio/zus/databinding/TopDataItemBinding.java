/*
 * Binds the top_data_item layout, whose root is typed only as View, including a DefaultTextView
 * for the value. Its single inflate adds the layout's views straight into a caller-supplied
 * parent; there is no detached inflate. The four child views are then looked up by id under that
 * parent. The binding's root is therefore the parent itself, not a node created from the layout.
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

public final class TopDataItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTopUnit;

  @NonNull
  public final DefaultTextView tvTopValue;

  private TopDataItemBinding(@NonNull View rootView, @NonNull TextView tvTop,
      @NonNull TextView tvTopTitle, @NonNull TextView tvTopUnit,
      @NonNull DefaultTextView tvTopValue) {
    this.rootView = rootView;
    this.tvTop = tvTop;
    this.tvTopTitle = tvTopTitle;
    this.tvTopUnit = tvTopUnit;
    this.tvTopValue = tvTopValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added to it. A null parent throws here,
    // with the message parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because the binding is built from parent.
    inflater.inflate(R.layout.top_data_item, parent);
    // Because bind gets parent, getRoot of the result returns the caller's parent rather than a
    // view created by this call.
    return bind(parent);
  }

  @NonNull
  public static TopDataItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_unit;
      TextView tvTopUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUnit == null) {
        break missingId;
      }

      id = R.id.tv_top_value;
      DefaultTextView tvTopValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopValue == null) {
        break missingId;
      }

      // rootView is passed without a cast, since the root is only known to be a View.
      return new TopDataItemBinding(rootView, tvTop, tvTopTitle, tvTopUnit, tvTopValue);
    }
    // Reached only by break, with id holding the first of tv_top, tv_top_title, tv_top_unit,
    // tv_top_value that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
