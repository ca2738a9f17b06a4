/*
 * Gives typed access to the ten views of the user_account_main_setting_view layout after that
 * layout has been inflated into a container the caller supplies. inflate adds the layout's views
 * under the given parent and then passes that same parent to bind, so the parent becomes the
 * binding's root. bind looks up each required child by id in a fixed order. It either builds the
 * binding holding every reference or throws an exception that names the first id it could not
 * find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import skin.support.widget.SkinCompatImageView;

import us.tallerio.widget.RoundImageView;
import us.tallerio.zus.R;

public final class UserAccountMainSettingViewBinding implements ViewBinding {
  /**
   * The container passed to inflate or bind; getRoot hands it back unchanged, so callers get their
   * own view, not a separate inflated child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SkinCompatImageView imgArrow;

  @NonNull
  public final RoundImageView ivShare1;

  @NonNull
  public final RoundImageView ivShare2;

  @NonNull
  public final RoundImageView ivShare3;

  @NonNull
  public final RoundImageView ivUseAvatar;

  @NonNull
  public final LinearLayout llNonVip;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvNonVip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView tvVip;

  private UserAccountMainSettingViewBinding(@NonNull View rootView,
      @NonNull SkinCompatImageView imgArrow, @NonNull RoundImageView ivShare1,
      @NonNull RoundImageView ivShare2, @NonNull RoundImageView ivShare3,
      @NonNull RoundImageView ivUseAvatar, @NonNull LinearLayout llNonVip,
      @NonNull LinearLayout llVip, @NonNull TextView tvNonVip, @NonNull TextView tvUserName,
      @NonNull ImageView tvVip) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.ivShare1 = ivShare1;
    this.ivShare2 = ivShare2;
    this.ivShare3 = ivShare3;
    this.ivUseAvatar = ivUseAvatar;
    this.llNonVip = llNonVip;
    this.llVip = llVip;
    this.tvNonVip = tvNonVip;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAccountMainSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the two-argument LayoutInflater.inflate attaches the inflated
    // views to it, and bind then searches it; without a parent there would be nothing to attach to
    // or search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.user_account_main_setting_view, parent);
    // bind receives the parent rather than the value inflate returned, so the parent is both the
    // lookup scope and the binding's root.
    return bind(parent);
  }

  @NonNull
  public static UserAccountMainSettingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still holds the missing id. Example: if img_arrow is found but ivShare1 is
    // not, the block ends at the ivShare1 check, the exception names ivShare1, and the later ids
    // are never looked up.
    missingId: {
      id = R.id.img_arrow;
      // findChildViewById returns the match cast to the variable's type. A view that has this id
      // but is of another class fails with ClassCastException on this line, so it never reaches
      // the null check.
      SkinCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ivShare1;
      RoundImageView ivShare1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare1 == null) {
        break missingId;
      }

      id = R.id.ivShare2;
      RoundImageView ivShare2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare2 == null) {
        break missingId;
      }

      id = R.id.ivShare3;
      RoundImageView ivShare3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare3 == null) {
        break missingId;
      }

      id = R.id.ivUseAvatar;
      RoundImageView ivUseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUseAvatar == null) {
        break missingId;
      }

      id = R.id.llNonVip;
      LinearLayout llNonVip = ViewBindings.findChildViewById(rootView, id);
      if (llNonVip == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tvNonVip;
      TextView tvNonVip = ViewBindings.findChildViewById(rootView, id);
      if (tvNonVip == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVip;
      ImageView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      return new UserAccountMainSettingViewBinding(rootView, imgArrow, ivShare1, ivShare2, ivShare3,
          ivUseAvatar, llNonVip, llVip, tvNonVip, tvUserName, tvVip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
