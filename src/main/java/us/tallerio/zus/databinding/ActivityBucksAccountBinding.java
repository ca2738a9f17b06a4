/*
 * Binds the activity_bucks_account layout: a FrameLayout root containing a RecyclerView, a
 * FixedEasyRefreshLayout and an empty-state TextView. inflate builds the layout, attaches it to
 * parent only on request, and passes the root to bind. bind looks up the three children by id and
 * throws, naming the first missing one, rather than returning a binding with a null field.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.FixedEasyRefreshLayout;

public final class ActivityBucksAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FixedEasyRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  private ActivityBucksAccountBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FixedEasyRefreshLayout refreshLayout,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBucksAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBucksAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root, not parent, while still
    // applying parent's layout params when parent is given.
    View root = inflater.inflate(R.layout.activity_bucks_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBucksAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Order is recycler_view, refresh_layout, txt_empty. For example, with recycler_view present
    // and refresh_layout absent, id is R.id.refresh_layout at the break and that name is reported.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      FixedEasyRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException.
      return new ActivityBucksAccountBinding((FrameLayout) rootView, recyclerView, refreshLayout,
          emptyText);
    }
    // The message uses getResourceName, so it shows the package:type/entry name instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
