/*
 * Maps item_safety_issue onto a holder whose root is a LinearLayout with three TextViews found by
 * id. Unlike the other fields, container is not looked up: bind reuses the root itself, so getRoot
 * and container return the same object. Every inflate call ends in bind, and bind throws a
 * NullPointerException naming the first required id that is absent.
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

public final class ItemSafetyIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivIssueIcon;

  /**
   * Same object as rootView. bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvIssueMsg;

  @NonNull
  public final TextView txtCode;

  private ItemSafetyIssueBinding(@NonNull LinearLayout rootView, @NonNull TextView ivIssueIcon,
      @NonNull LinearLayout container, @NonNull TextView tvIssueMsg, @NonNull TextView txtCode) {
    this.rootView = rootView;
    this.ivIssueIcon = ivIssueIcon;
    this.container = container;
    this.tvIssueMsg = tvIssueMsg;
    this.txtCode = txtCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_safety_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyIssueBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // iv_issue_icon is checked first. If it is missing, the message names it and no other lookup
      // runs.
      id = R.id.iv_issue_icon;
      TextView ivIssueIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIssueIcon == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException even when all the children exist.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_issue_msg;
      TextView tvIssueMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueMsg == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, so both fields share one
      // view.
      return new ItemSafetyIssueBinding((LinearLayout) rootView, ivIssueIcon, container, tvIssueMsg,
          txtCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
