/*
 * Binds the fragment_bucks_man layout, whose root is a FixedEasyRefreshLayout wrapping a
 * RecyclerView. Only the RecyclerView is looked up by id. The refresh layout is the root itself,
 * so bind exposes it twice: through getRoot and as refreshLayout.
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

public final class FragmentBucksManBinding implements ViewBinding {
  @NonNull
  private final FixedEasyRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final FixedEasyRefreshLayout refreshLayout;

  private FragmentBucksManBinding(@NonNull FixedEasyRefreshLayout rootView,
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
  public static FragmentBucksManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBucksManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bucks_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBucksManBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById inspects only
      // descendants of rootView and would never return the root. A root of another type throws
      // ClassCastException here.
      FixedEasyRefreshLayout refreshLayout = (FixedEasyRefreshLayout) rootView;

      return new FragmentBucksManBinding((FixedEasyRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Only recycler_view can reach this throw, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
