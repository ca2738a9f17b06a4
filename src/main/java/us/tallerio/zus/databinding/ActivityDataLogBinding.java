/*
 * Binds the data log layout, whose root view is itself the list, so bind does no child lookup and
 * only checks for null and casts.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;

public final class ActivityDataLogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind passes the same RecyclerView instance for both arguments, so recyclerView and getRoot
   * refer to one object.
   */
  private ActivityDataLogBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens below and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_data_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataLogBinding bind(@NonNull View rootView) {
    // The root is cast rather than searched, so there is no missing-id path to catch a null; this
    // explicit check fills that gap.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException here if the root is any other view type.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActivityDataLogBinding((RecyclerView) rootView, recyclerView);
  }
}
