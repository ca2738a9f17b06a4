/*
 * Wraps the spinner_right_text_item layout, a single TextView root with no named children, so the
 * binding holds only that root. Both inflate overloads build the view and pass it to bind, which
 * checks it for null and casts it.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import us.tallerio.zus.R;

public final class SpinnerRightTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private, so instances come only from bind.
   */
  private SpinnerRightTextItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRightTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRightTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_right_text_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRightTextItemBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException carrying "rootView". A root that is not a
    // TextView fails at the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new SpinnerRightTextItemBinding((TextView) rootView);
  }
}
