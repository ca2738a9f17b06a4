/*
 * Binds the activity_popular_brand_logos layout, whose root is a RecyclerView exposed as
 * logosRecyclerView, so that field and getRoot return the same object. inflate creates the tree
 * and hands its root to bind, which rejects null and casts.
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

public final class ActivityPopularBrandLogosBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView logosRecyclerView;

  private ActivityPopularBrandLogosBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView logosRecyclerView) {
    this.rootView = rootView;
    this.logosRecyclerView = logosRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularBrandLogosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularBrandLogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_popular_brand_logos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularBrandLogosBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken by cast because the list is the root; a root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView logosRecyclerView = (RecyclerView) rootView;

    return new ActivityPopularBrandLogosBinding((RecyclerView) rootView, logosRecyclerView);
  }
}
