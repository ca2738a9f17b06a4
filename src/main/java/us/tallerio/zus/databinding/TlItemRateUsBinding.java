/*
 * Wraps the tl_item_rate_us layout, whose root is a RateUsView with no named children, so the
 * binding holds that root only. Both inflate overloads end in bind, which checks the root for null
 * and casts it.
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
import us.tallerio.zus.timeline.ui.widget.RateUsView;

public final class TlItemRateUsBinding implements ViewBinding {
  @NonNull
  private final RateUsView rootView;

  /**
   * Private, so instances come only from bind.
   */
  private TlItemRateUsBinding(@NonNull RateUsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RateUsView getRoot() {
    return rootView;
  }

  @NonNull
  public static TlItemRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlItemRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tl_item_rate_us, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlItemRateUsBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException carrying "rootView". A root that is not a
    // RateUsView fails at the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new TlItemRateUsBinding((RateUsView) rootView);
  }
}
