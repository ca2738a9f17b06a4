/*
 * Wraps a brand logo item whose whole layout is a single ImageView, with no children to look up.
 * bind only checks and casts the root, and inflate feeds it the freshly inflated view.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;

public final class ItemPopularBrandLogosBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, reached through the cast in bind.
   */
  @NonNull
  public final ImageView rootImage;

  private ItemPopularBrandLogosBinding(@NonNull ImageView rootView, @NonNull ImageView rootImage) {
    this.rootView = rootView;
    this.rootImage = rootImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularBrandLogosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularBrandLogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popular_brand_logos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularBrandLogosBinding bind(@NonNull View rootView) {
    // With no id lookups that could fail first, a null root is rejected here, and the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView rootImage = (ImageView) rootView;
    return new ItemPopularBrandLogosBinding((ImageView) rootView, rootImage);
  }
}
