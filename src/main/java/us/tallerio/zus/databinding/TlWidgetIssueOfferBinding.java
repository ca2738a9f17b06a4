/*
 * Gives typed access to the issue offer layout, a LinearLayout holding an IssueOfferView and two
 * TextViews. The inflate overloads read the layout resource and delegate to bind. bind looks up
 * the three children in a fixed order and fails with an exception naming the first one missing.
 * When all three are found, it returns an immutable object holding them with the root.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.safety.ui.widget.IssueOfferView;

public final class TlWidgetIssueOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final IssueOfferView issueView;

  @NonNull
  public final TextView issueIcon;

  @NonNull
  public final TextView code;

  private TlWidgetIssueOfferBinding(@NonNull LinearLayout root, @NonNull IssueOfferView issueView,
      @NonNull TextView issueIcon, @NonNull TextView code) {
    this.root = root;
    this.issueView = issueView;
    this.issueIcon = issueIcon;
    this.code = code;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TlWidgetIssueOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetIssueOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater choose suitable layout params, while attachment stays
    // with the explicit addView. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tl_widget_issue_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetIssueOfferBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run issueView, iv_issue_icon, then txt_code. If only txt_code is absent, the first
    // two succeed, id is left at R.id.txt_code, and the exception text ends with that id's
    // resource name.
    missingId: {
      id = R.id.issueView;
      IssueOfferView issueView = ViewBindings.findChildViewById(rootView, id);
      if (issueView == null) {
        break missingId;
      }

      id = R.id.iv_issue_icon;
      TextView issueIcon = ViewBindings.findChildViewById(rootView, id);
      if (issueIcon == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // The root cast happens last, so a layout whose root is not a LinearLayout fails only after
      // all three children are found.
      return new TlWidgetIssueOfferBinding((LinearLayout) rootView, issueView, issueIcon, code);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
