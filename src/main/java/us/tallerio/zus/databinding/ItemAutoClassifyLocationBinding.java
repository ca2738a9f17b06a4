/*
 * Binds the five TextViews of item_auto_classify_location under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind. bind requires each of the five IDs and throws a
 * NullPointerException naming the first one it cannot find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

/**
 * An instance always holds all five views, since bind never builds a partial binding.
 */
public final class ItemAutoClassifyLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvToName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeSymbol;

  private ItemAutoClassifyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFromName, @NonNull TextView tvPurpose, @NonNull TextView tvToName,
      @NonNull TextView tvType, @NonNull TextView tvTypeSymbol) {
    this.rootView = rootView;
    this.tvFromName = tvFromName;
    this.tvPurpose = tvPurpose;
    this.tvToName = tvToName;
    this.tvType = tvType;
    this.tvTypeSymbol = tvTypeSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent, so no container supplies layout params.
   */
  @NonNull
  public static ItemAutoClassifyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the parent only supplies layout params. addView attaches the root on
   * request and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemAutoClassifyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_classify_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoClassifyLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvFromName, tvPurpose, tvToName, tvType, tvTypeSymbol, and id
    // tracks the current one. If several are absent, only the first in that order is reported.
    missingId: {
      id = R.id.tvFromName;
      TextView tvFromName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromName == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tvToName;
      TextView tvToName = ViewBindings.findChildViewById(rootView, id);
      if (tvToName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeSymbol;
      TextView tvTypeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSymbol == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new ItemAutoClassifyLocationBinding((ConstraintLayout) rootView, tvFromName,
          tvPurpose, tvToName, tvType, tvTypeSymbol);
    }
    // Turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
