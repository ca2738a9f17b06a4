/*
 * Wraps the DTC error layout, whose root view is itself a SafetyIssueView, so binding needs no
 * child lookups. The root and the issueView field refer to the same object. The inflate overloads
 * read the layout and pass its root to bind.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;
import us.tallerio.zus.safety.ui.widget.SafetyIssueView;

public final class TlWidgetDtcErrorBinding implements ViewBinding {
  @NonNull
  private final SafetyIssueView root;

  @NonNull
  public final SafetyIssueView issueView;

  private TlWidgetDtcErrorBinding(@NonNull SafetyIssueView root,
      @NonNull SafetyIssueView issueView) {
    this.root = root;
    this.issueView = issueView;
  }

  @Override
  @NonNull
  public SafetyIssueView getRoot() {
    return root;
  }

  @NonNull
  public static TlWidgetDtcErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetDtcErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, since the view is added through
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.tl_widget_dtc_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetDtcErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when given a view that is not a SafetyIssueView, such as the root
    // of another layout.
    SafetyIssueView issueView = (SafetyIssueView) rootView;

    return new TlWidgetDtcErrorBinding((SafetyIssueView) rootView, issueView);
  }
}
