/*
 * Wraps a layout whose root is a single NEditSpinner, so getRoot and spinner return the same
 * object. inflate builds the view detached, attaches it to a parent only if asked, and binds it.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;
import us.tallerio.zus.mine.ui.widget.NEditSpinner;

public final class WidgetVerifySpinnerBinding implements ViewBinding {
  @NonNull
  private final NEditSpinner rootView;

  @NonNull
  public final NEditSpinner spinner;

  private WidgetVerifySpinnerBinding(@NonNull NEditSpinner rootView,
      @NonNull NEditSpinner spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public NEditSpinner getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVerifySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVerifySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false; otherwise the addView call on it
    // throws.
    View root = inflater.inflate(R.layout.widget_verify_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVerifySpinnerBinding bind(@NonNull View rootView) {
    // A null root throws here; a root that is not an NEditSpinner throws ClassCastException at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NEditSpinner spinner = (NEditSpinner) rootView;
    return new WidgetVerifySpinnerBinding((NEditSpinner) rootView, spinner);
  }
}
