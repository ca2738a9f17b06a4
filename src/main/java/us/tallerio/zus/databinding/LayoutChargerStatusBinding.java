/*
 * Holds a LinearLayout row with a ChargerStatusImageView and a ChargerStatusTextView taken from
 * the layout_charger_status layout. The single-argument inflate gives a detached view. The
 * three-argument form can attach the view to a parent. Both inflate forms hand the root to bind,
 * which checks that each required child exists before building the binding.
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
import us.tallerio.zus.dashboard.voltage.widget.ChargerStatusImageView;
import us.tallerio.zus.dashboard.voltage.widget.ChargerStatusTextView;

public final class LayoutChargerStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChargerStatusImageView statusImageView;

  @NonNull
  public final ChargerStatusTextView statusTextView;

  private LayoutChargerStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ChargerStatusImageView statusImageView,
      @NonNull ChargerStatusTextView statusTextView) {
    this.rootView = rootView;
    this.statusImageView = statusImageView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChargerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, even when attachToParent is true. Instead, addView below
    // adds the view explicitly, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_charger_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargerStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    // The image view is checked first. So if both children are absent, the exception names only
    // R.id.charger_status_image_view.
    missingId: {
      id = R.id.charger_status_image_view;
      ChargerStatusImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.charger_status_text_view;
      ChargerStatusTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new LayoutChargerStatusBinding((LinearLayout) rootView, statusImageView,
          statusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
