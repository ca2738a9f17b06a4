/*
 * Binds the fragment_customizable_dashboard layout, whose root is itself a RecyclerView. No child
 * lookup is needed, so bind only checks and casts the given view. Both fields end up referring to
 * the same object.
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

public final class FragmentCustomizableDashboardBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCustomizableDashboardBinding(@NonNull RecyclerView rootView,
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
  public static FragmentCustomizableDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the list is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizableDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done below when requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customizable_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizableDashboardBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java. Without this check, a null rootView would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and recyclerView are the same object, so getRoot and recyclerView are
    // interchangeable. A root of another type throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentCustomizableDashboardBinding((RecyclerView) rootView, recyclerView);
  }
}
