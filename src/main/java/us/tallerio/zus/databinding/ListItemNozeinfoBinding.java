/*
 * Binds a list item whose entire layout is one RightArrowItemView and exposes that view both as
 * the root and as rightArrowItem. inflate creates the view and bind only validates and casts it;
 * no child views are looked up.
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

public final class ListItemNozeinfoBinding implements ViewBinding {
  @NonNull
  private final RightArrowItemView rootView;

  @NonNull
  public final RightArrowItemView rightArrowItem;

  private ListItemNozeinfoBinding(@NonNull RightArrowItemView rootView,
      @NonNull RightArrowItemView rightArrowItem) {
    this.rootView = rootView;
    this.rightArrowItem = rightArrowItem;
  }

  @Override
  @NonNull
  public RightArrowItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNozeinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNozeinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the view is left to the attachToParent
    // branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_nozeinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNozeinfoBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null would not fail, and the binding would
    // otherwise hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and rightArrowItem are the same object, and a root of another view type throws
    // ClassCastException.
    RightArrowItemView rightArrowItem = (RightArrowItemView) rootView;

    return new ListItemNozeinfoBinding((RightArrowItemView) rootView, rightArrowItem);
  }
}
