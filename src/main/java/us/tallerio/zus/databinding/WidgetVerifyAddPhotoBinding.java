/*
 * Inflates a photo-upload block rooted at a LinearLayout, with a photo image, a RelativeLayout, a
 * sample label and a tips label. inflate creates the view detached, adds it to the parent only
 * when asked, and binds it. bind finds the four children in order and throws, naming the first one
 * absent, so every field of a built instance is non-null.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class WidgetVerifyAddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextView sampleText;

  @NonNull
  public final TextView tipsText;

  private WidgetVerifyAddPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photoImage, @NonNull RelativeLayout photoLayout,
      @NonNull TextView sampleText, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.photoLayout = photoLayout;
    this.sampleText = sampleText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVerifyAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller places getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVerifyAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its layout params apply while leaving the add to
    // the explicit step below; attachToParent true with a null parent ends in
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_verify_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVerifyAddPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_photo;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView sampleText = ViewBindings.findChildViewById(rootView, id);
      if (sampleText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException even after
      // all four lookups have passed.
      return new WidgetVerifyAddPhotoBinding((LinearLayout) rootView, photoImage, photoLayout,
          sampleText, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
