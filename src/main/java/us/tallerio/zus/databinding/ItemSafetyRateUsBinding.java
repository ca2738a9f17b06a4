/*
 * Gives typed access to item_safety_rate_us, which exposes only its FrameLayout root and no child
 * views. Inflation ends in bind, which rejects a null root and casts anything else to FrameLayout.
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

public final class ItemSafetyRateUsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemSafetyRateUsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The check below adds the view to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_safety_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyRateUsBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be stored, because casting null
    // never throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ItemSafetyRateUsBinding((FrameLayout) rootView);
  }
}
