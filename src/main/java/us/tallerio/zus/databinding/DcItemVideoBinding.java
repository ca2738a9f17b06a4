/*
 * Gives typed access to the dc_item_video layout: a FrameLayout root that contains a
 * ConstraintLayout, two ImageViews and five TextViews. Every inflate call ends in bind, which
 * verifies the eight children in order. It returns the binding only when all of them are present;
 * otherwise it throws and names the first missing id.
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

import us.tallerio.zus.R;

public final class DcItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This container is bound as a required child; the root itself is the FrameLayout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clDcLayout;

  @NonNull
  public final ImageView imgDcPlay;

  @NonNull
  public final ImageView imgDcVideo;

  @NonNull
  public final TextView labelDownloaded;

  @NonNull
  public final TextView labelEmergency;

  @NonNull
  public final TextView labelSdcard;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtWaiting;

  private DcItemVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDcLayout, @NonNull ImageView imgDcPlay,
      @NonNull ImageView imgDcVideo, @NonNull TextView labelDownloaded,
      @NonNull TextView labelEmergency, @NonNull TextView labelSdcard, @NonNull TextView txtTime,
      @NonNull TextView txtWaiting) {
    this.rootView = rootView;
    this.clDcLayout = clDcLayout;
    this.imgDcPlay = imgDcPlay;
    this.imgDcVideo = imgDcVideo;
    this.labelDownloaded = labelDownloaded;
    this.labelEmergency = labelEmergency;
    this.labelSdcard = labelSdcard;
    this.txtTime = txtTime;
    this.txtWaiting = txtWaiting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView, so the returned
    // view stays the FrameLayout root that bind casts. If attachToParent is true and parent is
    // null, the call fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dc_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcItemVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // findChildViewById searches beneath rootView, so a descendant anywhere in the tree with one
    // of these ids satisfies the lookup, not only direct children.
    missingId: {
      id = R.id.cl_dc_layout;
      ConstraintLayout clDcLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDcLayout == null) {
        break missingId;
      }

      id = R.id.img_dc_play;
      ImageView imgDcPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgDcPlay == null) {
        break missingId;
      }

      id = R.id.img_dc_video;
      ImageView imgDcVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgDcVideo == null) {
        break missingId;
      }

      id = R.id.label_downloaded;
      TextView labelDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (labelDownloaded == null) {
        break missingId;
      }

      id = R.id.label_emergency;
      TextView labelEmergency = ViewBindings.findChildViewById(rootView, id);
      if (labelEmergency == null) {
        break missingId;
      }

      id = R.id.label_sdcard;
      TextView labelSdcard = ViewBindings.findChildViewById(rootView, id);
      if (labelSdcard == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Example: if all seven earlier views are present and txt_waiting is absent, id ends as
      // R.id.txt_waiting and the exception names it.
      id = R.id.txt_waiting;
      TextView txtWaiting = ViewBindings.findChildViewById(rootView, id);
      if (txtWaiting == null) {
        break missingId;
      }

      // The FrameLayout cast depends on the layout's root element; a change there shows up as
      // ClassCastException.
      return new DcItemVideoBinding((FrameLayout) rootView, clDcLayout, imgDcPlay, imgDcVideo,
          labelDownloaded, labelEmergency, labelSdcard, txtTime, txtWaiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException that carries the resource name, so callers that catch
    // other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
