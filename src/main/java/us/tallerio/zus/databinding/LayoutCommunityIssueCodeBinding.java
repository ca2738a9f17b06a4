/*
 * Binds three TextViews from the layout_community_issue_code layout inside a parent supplied by
 * the caller. The layout is inflated straight into that parent, and the parent then acts as the
 * binding's root. bind looks up the three children and fails on the first one it cannot find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class LayoutCommunityIssueCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView communityTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView timesTextView;

  private LayoutCommunityIssueCodeBinding(@NonNull View rootView,
      @NonNull TextView communityTextView, @NonNull TextView messageTextView,
      @NonNull TextView timesTextView) {
    this.rootView = rootView;
    this.communityTextView = communityTextView;
    this.messageTextView = messageTextView;
    this.timesTextView = timesTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityIssueCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because @NonNull is only an annotation; this throws before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate form attaches the new views to parent immediately, so the caller cannot keep
    // them detached.
    inflater.inflate(R.layout.layout_community_issue_code, parent);
    // The parent, not the inflated view, is passed to bind, so getRoot later returns the caller's
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static LayoutCommunityIssueCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.community;
      TextView communityTextView = ViewBindings.findChildViewById(rootView, id);
      if (communityTextView == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView timesTextView = ViewBindings.findChildViewById(rootView, id);
      if (timesTextView == null) {
        break missingId;
      }

      return new LayoutCommunityIssueCodeBinding(rootView, communityTextView, messageTextView,
          timesTextView);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
