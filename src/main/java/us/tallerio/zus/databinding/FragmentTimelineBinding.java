/*
 * Binds the fragment_timeline layout, whose root is itself a FixedEasyRefreshLayout wrapping one
 * RecyclerView. bind looks up the RecyclerView under recycler_view and throws NullPointerException
 * naming that id when it is absent. The refresh layout needs no lookup because it is the root.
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

public final class FragmentTimelineBinding implements ViewBinding {
  @NonNull
  private final FixedEasyRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the root returned by getRoot. The same view is exposed twice, under two names.
   */
  @NonNull
  public final FixedEasyRefreshLayout refreshLayout;

  private FragmentTimelineBinding(@NonNull FixedEasyRefreshLayout rootView,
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
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id checked, so any missing-id exception from this binding names
      // recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of any other type ends in
      // ClassCastException, not in the missing-id exception.
      FixedEasyRefreshLayout refreshLayout = (FixedEasyRefreshLayout) rootView;

      return new FragmentTimelineBinding((FixedEasyRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
