/*
 * Binds six views of view_toolbar_avatar: a RoundImageView, two MessageImageView instances, two
 * ImageViews and a plain View. inflate adds the layout's views into the parent and binds that
 * parent, which becomes the root. bind looks the ids up in a fixed order and throws on the first
 * one that is absent. Fields are declared in a different order from the lookups, but each value is
 * stored under the field with the matching name.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.widget.RoundImageView;
import us.tallerio.zus.R;
import us.tallerio.zus.widgets.MessageImageView;

public final class ViewToolbarAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MessageImageView leftImage;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final ImageView redDotIcon;

  @NonNull
  public final MessageImageView rightImage;

  /**
   * Parameters arrive in lookup order: avatar, left, right, bottom line, premium, red dot.
   * Reordering a call would swap same-typed views such as leftImage and rightImage, or premiumIcon
   * and redDotIcon, without any error.
   */
  private ViewToolbarAvatarBinding(@NonNull View rootView, @NonNull RoundImageView avatarImage,
      @NonNull MessageImageView leftImage, @NonNull MessageImageView rightImage,
      @NonNull View bottomLine, @NonNull ImageView premiumIcon, @NonNull ImageView redDotIcon) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.bottomLine = bottomLine;
    this.premiumIcon = premiumIcon;
    this.redDotIcon = redDotIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since the inflated views need a container to be added to and a
    // root to be searched.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_toolbar_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With six checks, a layout missing both img_right and vehicle_red_dot reports only img_right.
    // The break happens at the third lookup, so the sixth is never tried.
    missingId: {
      id = R.id.img_avatar;
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.img_left;
      MessageImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.img_right;
      MessageImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.vehicle_premium;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_red_dot;
      ImageView redDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (redDotIcon == null) {
        break missingId;
      }

      return new ViewToolbarAvatarBinding(rootView, avatarImage, leftImage, rightImage, bottomLine,
          premiumIcon, redDotIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only one id even when several are missing, so fixing the layout may reveal
    // further missing ids one run at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
