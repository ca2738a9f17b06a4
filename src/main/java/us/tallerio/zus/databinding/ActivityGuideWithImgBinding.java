/*
 * Holds the views of a guide screen that shows an image, explanatory text, a link, an info text
 * and a bottom button. Inflation always ends in bind. bind resolves these five children by id in
 * declaration order and either returns a fully populated instance or throws on the first one
 * missing.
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
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivityGuideWithImgBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GeneralBottomButton guideWithImgBtn;

  @NonNull
  public final ImageView guideWithImgImage;

  @NonNull
  public final TextView guideWithImgLink;

  @NonNull
  public final TextView guideWithImgText;

  @NonNull
  public final TextView wifiInfo;

  private ActivityGuideWithImgBinding(@NonNull LinearLayout rootView,
      @NonNull GeneralBottomButton guideWithImgBtn, @NonNull ImageView guideWithImgImage,
      @NonNull TextView guideWithImgLink, @NonNull TextView guideWithImgText,
      @NonNull TextView wifiInfo) {
    this.rootView = rootView;
    this.guideWithImgBtn = guideWithImgBtn;
    this.guideWithImgImage = guideWithImgImage;
    this.guideWithImgLink = guideWithImgLink;
    this.guideWithImgText = guideWithImgText;
    this.wifiInfo = wifiInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideWithImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideWithImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view, so the flag below alone decides attachment.
    View root = inflater.inflate(R.layout.activity_guide_with_img, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideWithImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup jumps past the return to the throw below, skipping the remaining
    // lookups.
    missingId: {
      id = R.id.guide_with_img_btn;
      GeneralBottomButton guideWithImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideWithImgBtn == null) {
        break missingId;
      }

      id = R.id.guide_with_img_image;
      ImageView guideWithImgImage = ViewBindings.findChildViewById(rootView, id);
      if (guideWithImgImage == null) {
        break missingId;
      }

      id = R.id.guide_with_img_link;
      TextView guideWithImgLink = ViewBindings.findChildViewById(rootView, id);
      if (guideWithImgLink == null) {
        break missingId;
      }

      id = R.id.guide_with_img_text;
      TextView guideWithImgText = ViewBindings.findChildViewById(rootView, id);
      if (guideWithImgText == null) {
        break missingId;
      }

      id = R.id.wifi_info;
      TextView wifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (wifiInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast fails with ClassCastException for a
      // root that is not a LinearLayout.
      return new ActivityGuideWithImgBinding((LinearLayout) rootView, guideWithImgBtn,
          guideWithImgImage, guideWithImgLink, guideWithImgText, wifiInfo);
    }
    // id still holds the last id tried, so the message names the first missing view. For instance,
    // it names guide_with_img_link if the button and image were found but the link was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
