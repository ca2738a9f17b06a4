/*
 * Maps the update_check_item_view layout onto five typed fields: a FrameLayout, two ImageViews and
 * two TextViews. The only inflate attaches the layout's views to a non-null parent and then binds
 * against that parent, so getRoot hands back the caller's parent. bind may also be used on any
 * view whose descendants carry the five ids. Construction either succeeds with every field
 * non-null or throws, so callers never get a partly filled binding.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;

public final class UpdateCheckItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as FrameLayout, so a different view class under action_layout causes ClassCastException
   * in bind.
   */
  @NonNull
  public final FrameLayout actionLayout;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView txtTitle;

  private UpdateCheckItemViewBinding(@NonNull View rootView, @NonNull FrameLayout actionLayout,
      @NonNull ImageView ivChecked, @NonNull ImageView ivIcon, @NonNull TextView tvEnable,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.ivChecked = ivChecked;
    this.ivIcon = ivIcon;
    this.tvEnable = tvEnable;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateCheckItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message parent, before any view is inflated.
    Objects.requireNonNull(parent, "parent");
    // The inflated views are attached to parent. The returned view is not used, because bind works
    // from parent.
    inflater.inflate(R.layout.update_check_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UpdateCheckItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as action_layout, iv_checked, iv_icon, tv_enable, txt_title, and stop at the
    // first missing one.
    missingId: {
      id = R.id.action_layout;
      FrameLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new UpdateCheckItemViewBinding(rootView, actionLayout, ivChecked, ivIcon, tvEnable,
          txtTitle);
    }
    // For example, if the first four ids are found but txt_title is not, id still holds txt_title
    // and the message ends in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
