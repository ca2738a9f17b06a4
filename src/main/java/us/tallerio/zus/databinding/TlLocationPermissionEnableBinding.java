/*
 * Wraps the tl_location_permission_enable layout, a LinearLayout root with no named children, so
 * the binding holds only that root. Both inflate overloads pass the inflated view to bind, which
 * checks it for null and casts it.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import us.tallerio.zus.R;

public final class TlLocationPermissionEnableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind.
   */
  private TlLocationPermissionEnableBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlLocationPermissionEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlLocationPermissionEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tl_location_permission_enable, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlLocationPermissionEnableBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException carrying "rootView". A root that is not a
    // LinearLayout fails at the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new TlLocationPermissionEnableBinding((LinearLayout) rootView);
  }
}
