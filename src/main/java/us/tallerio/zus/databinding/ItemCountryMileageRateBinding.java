/*
 * Binds the item_country_mileage_rate layout: a ConstraintLayout root with top and bottom divider
 * views, a right-arrow image, and title and value text views. Inflation always ends in bind, which
 * fetches the five children in a fixed order and either builds the binding or throws on the first
 * missing id. No layout field aliases the root; it is reachable only through getRoot.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemCountryMileageRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ItemCountryMileageRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull ImageView rightArrow,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.rightArrow = rightArrow;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryMileageRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_width and layout_height attributes are not turned
    // into layout params, so the container that later adds the view decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryMileageRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_mileage_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryMileageRateBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets which id the message names: with both line_top and tv_value absent, the
    // search stops at line_top.
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root of another type throws
      // ClassCastException instead of a missing-view message.
      return new ItemCountryMileageRateBinding((ConstraintLayout) rootView, lineBottom, lineTop,
          rightArrow, title, value);
    }
    // Example: "Missing required view with ID: us.tallerio.zus:id/right_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
