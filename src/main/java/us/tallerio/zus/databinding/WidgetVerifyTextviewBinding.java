/*
 * Wraps a layout whose root is a single SizeFitTextView, so the binding's root and its textView
 * field are the same object. inflate builds the view detached, adds it to the parent only when
 * attachToParent is true, then binds it.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.main.widget.fit.SizeFitTextView;

public final class WidgetVerifyTextviewBinding implements ViewBinding {
  @NonNull
  private final SizeFitTextView rootView;

  @NonNull
  public final SizeFitTextView textView;

  private WidgetVerifyTextviewBinding(@NonNull SizeFitTextView rootView,
      @NonNull SizeFitTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public SizeFitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVerifyTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVerifyTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the view; it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_verify_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVerifyTextviewBinding bind(@NonNull View rootView) {
    // Null fails here with message "rootView"; a root of any other type fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SizeFitTextView textView = (SizeFitTextView) rootView;
    return new WidgetVerifyTextviewBinding((SizeFitTextView) rootView, textView);
  }
}
