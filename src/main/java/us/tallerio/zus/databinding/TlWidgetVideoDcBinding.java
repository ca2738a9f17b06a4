/*
 * Holds typed references to the views of the tl_widget_video_dc layout: an image, two text views
 * and the ConstraintLayout root. Either inflate overload builds the view tree and passes it to
 * bind. bind can also be called directly on a view inflated elsewhere. It looks up each required
 * child by id and fails fast if one is absent. The resulting binding is immutable and exposes one
 * root object through both getRoot and the public root field.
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

import com.google.android.material.imageview.ShapeableImageView;

import us.tallerio.zus.R;

public final class TlWidgetVideoDcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgVideo;

  /**
   * This field is not looked up by id. bind casts the passed root view into it, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private TlWidgetVideoDcBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imgVideo,
      @NonNull ConstraintLayout root, @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.root = root;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlWidgetVideoDcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetVideoDcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout params.
    // Attaching happens below, which means bind always gets the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.tl_widget_video_dc, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetVideoDcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break, id still names the first missing view
    // for the error message. The lookup order is img_video, txt_time, txt_title.
    missingId: {
      id = R.id.img_video;
      ShapeableImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException before txt_time
      // is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new TlWidgetVideoDcBinding((ConstraintLayout) rootView, imgVideo, root, txtTime,
          txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // txt_time gives a message ending in id/txt_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
