/*
 * Binds the activity_bucks_withdraw layout, whose root is itself a FixedEasyRefreshLayout
 * containing a RecyclerView. inflate produces the root and passes it to bind. bind looks up only
 * the RecyclerView by id and reuses the root as refreshLayout, so getRoot() and refreshLayout
 * return the same object.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.FixedEasyRefreshLayout;

public final class ActivityBucksWithdrawBinding implements ViewBinding {
  /**
   * Same object as refreshLayout, stored twice under two names.
   */
  @NonNull
  private final FixedEasyRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FixedEasyRefreshLayout refreshLayout;

  private ActivityBucksWithdrawBinding(@NonNull FixedEasyRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FixedEasyRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FixedEasyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBucksWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBucksWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the returned view is the
    // FixedEasyRefreshLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_bucks_withdraw, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBucksWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // recycler_view is the only lookup, so it is the only id this method can report as missing.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself rather than a child, so it is cast from rootView
      // instead of looked up; a root of another type throws ClassCastException.
      FixedEasyRefreshLayout refreshLayout = (FixedEasyRefreshLayout) rootView;

      return new ActivityBucksWithdrawBinding((FixedEasyRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
