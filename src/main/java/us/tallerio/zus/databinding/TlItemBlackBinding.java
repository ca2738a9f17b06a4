/*
 * Wraps the tl_item_black layout, a root view with no named children, so the binding only holds
 * that root. Both inflate overloads pass the inflated view to bind.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import us.tallerio.zus.R;

public final class TlItemBlackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private, so instances come only from bind.
   */
  private TlItemBlackBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TlItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tl_item_black, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlItemBlackBinding bind(@NonNull View rootView) {
    // Only null is rejected here. The root is kept as a plain View with no cast, so any view class
    // is accepted.
    Objects.requireNonNull(rootView, "rootView");

    return new TlItemBlackBinding(rootView);
  }
}
