/*
 * Binds the yearly mileage share image layout, whose root is a FrameLayout, to nine required child
 * views held in public final fields. The inflate overloads build the view tree and hand it to
 * bind. bind checks the children one at a time in field order and either returns the binding or
 * throws, naming the first id it could not find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.widget.RoundImageView;
import us.tallerio.zus.R;

public final class FragmentMileageYearlyShareImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.btn_photo.
   */
  @NonNull
  public final ImageView photoButton;

  /**
   * Found under R.id.contentLay.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under R.id.img_avatar.
   */
  @NonNull
  public final RoundImageView avatarImage;

  /**
   * Found under R.id.img_bg.
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * contentText1, contentText2 and contentText3 map to txt_content_1, txt_content_2 and
   * txt_content_3, in that order.
   */
  @NonNull
  public final TextView contentText1;

  @NonNull
  public final TextView contentText2;

  @NonNull
  public final TextView contentText3;

  /**
   * nameText and yearText map to txt_name and txt_year.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView yearText;

  private FragmentMileageYearlyShareImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView photoButton, @NonNull ConstraintLayout contentLayout,
      @NonNull RoundImageView avatarImage, @NonNull ImageView backgroundImage,
      @NonNull TextView contentText1, @NonNull TextView contentText2, @NonNull TextView contentText3,
      @NonNull TextView nameText, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.photoButton = photoButton;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.contentText1 = contentText1;
    this.contentText2 = contentText2;
    this.contentText3 = contentText3;
    this.nameText = nameText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMileageYearlyShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMileageYearlyShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the FrameLayout from the layout rather than the
    // parent; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mileage_yearly_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMileageYearlyShareImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null jumps past the return while id still holds
    // that view's id.
    missingId: {
      id = R.id.btn_photo;
      ImageView photoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      id = R.id.contentLay;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.txt_content_1;
      TextView contentText1 = ViewBindings.findChildViewById(rootView, id);
      if (contentText1 == null) {
        break missingId;
      }

      id = R.id.txt_content_2;
      TextView contentText2 = ViewBindings.findChildViewById(rootView, id);
      if (contentText2 == null) {
        break missingId;
      }

      id = R.id.txt_content_3;
      TextView contentText3 = ViewBindings.findChildViewById(rootView, id);
      if (contentText3 == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // All nine children are non-null here; the cast throws ClassCastException if the layout root
      // is not a FrameLayout.
      return new FragmentMileageYearlyShareImageBinding((FrameLayout) rootView, photoButton,
          contentLayout, avatarImage, backgroundImage, contentText1, contentText2, contentText3,
          nameText, yearText);
    }
    // For example, if img_bg is missing, the three lookups before it succeed and id equals
    // R.id.img_bg, so the message ends in id/img_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
