/*
 * Wraps the tl_item_header layout, whose root is a SkinCompatTextView. That root is also exposed
 * as headerText, so both fields refer to one view. Both inflate overloads pass the inflated root
 * to bind.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import skin.support.widget.SkinCompatTextView;

import us.tallerio.zus.R;

public final class TlItemHeaderBinding implements ViewBinding {
  @NonNull
  private final SkinCompatTextView rootView;

  /**
   * The same object as the root, which carries this id in the layout.
   */
  @NonNull
  public final SkinCompatTextView headerText;

  private TlItemHeaderBinding(@NonNull SkinCompatTextView rootView,
      @NonNull SkinCompatTextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public SkinCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TlItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tl_item_header, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlItemHeaderBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException carrying "rootView". A root that is not a
    // SkinCompatTextView fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    SkinCompatTextView headerText = (SkinCompatTextView) rootView;

    return new TlItemHeaderBinding((SkinCompatTextView) rootView, headerText);
  }
}
