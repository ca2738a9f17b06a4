/*
 * Binds a waiting screen laid out in a ConstraintLayout that holds a DotLoadingView and a content
 * TextView. One inflate overload gives a detached view; the other can attach it to a parent. Both
 * pass the root to bind, which finds the children by ID and throws if either is absent.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.DotLoadingView;

public final class LayoutDashboardWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotLoadingView dotLoadingView;

  @NonNull
  public final TextView contentTextView;

  private LayoutDashboardWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotLoadingView dotLoadingView, @NonNull TextView contentTextView) {
    this.rootView = rootView;
    this.dotLoadingView = dotLoadingView;
    this.contentTextView = contentTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent-derived layout
    // params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, the addView call
    // below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dashboard_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardWaitingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    // The dot loading view is looked up first. With it present but the content text missing, id is
    // R.id.tv_content when the break exits.
    missingId: {
      id = R.id.dot_loading;
      DotLoadingView dotLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (dotLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a root of any other type throws ClassCastException here.
      return new LayoutDashboardWaitingBinding((ConstraintLayout) rootView, dotLoadingView,
          contentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
