/*
 * Wraps item_safety_issue_code_count, a layout whose root is itself a CommunityIssueCodeView, and
 * looks up no children. bind checks only for a null root and then uses the same view as both
 * rootView and issueCodeView.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.CommunityIssueCodeView;

public final class ItemSafetyIssueCodeCountBinding implements ViewBinding {
  @NonNull
  private final CommunityIssueCodeView rootView;

  @NonNull
  public final CommunityIssueCodeView issueCodeView;

  private ItemSafetyIssueCodeCountBinding(@NonNull CommunityIssueCodeView rootView,
      @NonNull CommunityIssueCodeView issueCodeView) {
    this.rootView = rootView;
    this.issueCodeView = issueCodeView;
  }

  @Override
  @NonNull
  public CommunityIssueCodeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyIssueCodeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyIssueCodeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params only. Attaching is left to the check below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_safety_issue_code_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyIssueCodeCountBinding bind(@NonNull View rootView) {
    // With no ids to search, a null root is the only failure bind reports itself, and the message
    // names the parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than CommunityIssueCodeView throws ClassCastException here. Both
    // fields then point at this one view.
    CommunityIssueCodeView issueCodeView = (CommunityIssueCodeView) rootView;

    return new ItemSafetyIssueCodeCountBinding((CommunityIssueCodeView) rootView, issueCodeView);
  }
}
