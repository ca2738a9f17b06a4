/*
 * Binds the live demo seekbar layout: a frame for the play action, a close image, a play icon
 * image and an AppCompatSeekBar. inflate attaches the layout's views into the given parent and
 * then binds that parent, making it the root. bind checks the four ids in sequence and stops at
 * the first missing one, turning its id into a resource name for the NullPointerException message.
 * No holder is built unless all four views are found.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;

/**
 * A view binding class for the layout file {@code R.layout.widget_live_demo_seekbar}.
 * <p>
 * The binding instance provides direct access to the views in the layout.
 */
public final class WidgetLiveDemoSeekbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout playActionLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView playIconImage;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private WidgetLiveDemoSeekbarBinding(@NonNull View rootView,
      @NonNull FrameLayout playActionLayout, @NonNull ImageView closeImage,
      @NonNull ImageView playIconImage, @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.playActionLayout = playActionLayout;
    this.closeImage = closeImage;
    this.playIconImage = playIconImage;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLiveDemoSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since both the attaching inflate and the later bind need it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_live_demo_seekbar, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLiveDemoSeekbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_action_play;
      FrameLayout playActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (playActionLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView playIconImage = ViewBindings.findChildViewById(rootView, id);
      if (playIconImage == null) {
        break missingId;
      }

      // This is the last lookup. For example, if iv_play_icon is missing, the block exits before
      // this line and the error names iv_play_icon, even if seekbar is missing too.
      id = R.id.seekbar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new WidgetLiveDemoSeekbarBinding(rootView, playActionLayout, closeImage, playIconImage,
          seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
