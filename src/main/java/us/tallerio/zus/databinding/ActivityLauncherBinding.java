/*
 * Binds the launcher layout: a FrameLayout root holding an ImageView found by iv_zus_logo. bind
 * resolves only that one child. The frameLayout field is the root itself, so the logo is the only
 * view whose absence makes bind throw.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivZusLogo;

  /**
   * Same object as rootView, set from a cast instead of a lookup.
   */
  @NonNull
  public final FrameLayout frameLayout;

  private ActivityLauncherBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivZusLogo,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.ivZusLogo = ivZusLogo;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_zus_logo;
      ImageView ivZusLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivZusLogo == null) {
        break missingId;
      }

      // Taken from the root by a cast, since findChildViewById searches only the root's
      // descendants; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout frameLayout = (FrameLayout) rootView;

      return new ActivityLauncherBinding((FrameLayout) rootView, ivZusLogo, frameLayout);
    }
    // Reached only when iv_zus_logo is absent, since it is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
