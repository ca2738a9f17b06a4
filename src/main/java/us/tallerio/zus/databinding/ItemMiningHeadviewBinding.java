/*
 * Binds item_mining_headview, whose root view is itself a TextView, so bind casts the root and
 * performs no child lookups.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import us.tallerio.zus.R;

public final class ItemMiningHeadviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headviewText;

  private ItemMiningHeadviewBinding(@NonNull TextView rootView, @NonNull TextView headviewText) {
    this.rootView = rootView;
    this.headviewText = headviewText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiningHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiningHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params. The addView below attaches the view
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_mining_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiningHeadviewBinding bind(@NonNull View rootView) {
    // A null cast would succeed, so this check is what stops a null view from producing a binding
    // with null fields. It throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    TextView headviewText = (TextView) rootView;

    // headviewText is passed twice, so getRoot() and headviewText return one and the same view. A
    // non-TextView root fails at the cast above.
    return new ItemMiningHeadviewBinding(headviewText, headviewText);
  }
}
