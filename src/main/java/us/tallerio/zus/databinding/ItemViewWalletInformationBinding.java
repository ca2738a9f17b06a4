/*
 * Holds the two image views and two text views of item_view_wallet_information under a
 * LinearLayout root. inflate creates the hierarchy and attaches it only when asked. bind then
 * looks up ivArrow, ivIcon, tvInformation and tvTitle in that order and builds the binding only
 * when all four exist.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemViewWalletInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvTitle;

  private ItemViewWalletInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull TextView tvInformation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvInformation = tvInformation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and false. The root is left detached,
   * with no layout parameters derived from a parent.
   */
  @NonNull
  public static ItemViewWalletInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWalletInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new LinearLayout. Attaching is then done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_wallet_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWalletInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // A break skips the construction below and leaves id set to the first ID whose view was
    // absent. For example, it is R.id.tvInformation when only the two image views were found.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookups, so a wrong root type raises
      // ClassCastException only when every child exists.
      return new ItemViewWalletInformationBinding((LinearLayout) rootView, ivArrow, ivIcon,
          tvInformation, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
