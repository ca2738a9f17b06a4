/*
 * Binds activity_wallet_edit, whose only bound view is the FrameLayout root itself; inflate passes
 * the root to bind, which needs no id lookups.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;

public final class ActivityWalletEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  private ActivityWalletEditBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletEditBinding bind(@NonNull View rootView) {
    // Without this check, casting a null root would succeed and the binding would hold null in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootLayout is the root cast to FrameLayout, so rootLayout and getRoot() return the same
    // object; a root of another type throws ClassCastException.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new ActivityWalletEditBinding((FrameLayout) rootView, rootLayout);
  }
}
