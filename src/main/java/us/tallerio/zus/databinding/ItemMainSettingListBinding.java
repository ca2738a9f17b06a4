/*
 * Wraps the item_main_setting_list layout, whose root is itself a RightArrowItemView and which
 * exposes no child views. Inflation goes through bind, which only checks the root and casts it,
 * with no id lookups.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

public final class ItemMainSettingListBinding implements ViewBinding {
  @NonNull
  private final RightArrowItemView rootView;

  private ItemMainSettingListBinding(@NonNull RightArrowItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RightArrowItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_setting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSettingListBinding bind(@NonNull View rootView) {
    // The explicit null check yields a NullPointerException named rootView. A non-null root of
    // another type fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMainSettingListBinding((RightArrowItemView) rootView);
  }
}
