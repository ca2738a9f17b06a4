/*
 * Binds three custom views of widget_bc_camera, a GuideLineView, a BCCameraStateView and an
 * EPlayerView, into final fields. inflate places the layout's views inside the parent and binds
 * the parent, so the parent is the root. bind fails with a NullPointerException naming the first
 * id it cannot find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.cam.camer.filter.EPlayerView;
import us.tallerio.zus.cam.ui.setting.guideline.widget.GuideLineView;
import us.tallerio.zus.cam.ui.widget.BCCameraStateView;

public final class WidgetBcCameraBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GuideLineView guidelineView;

  @NonNull
  public final BCCameraStateView stateView;

  @NonNull
  public final EPlayerView videoView;

  private WidgetBcCameraBinding(@NonNull View rootView, @NonNull GuideLineView guidelineView,
      @NonNull BCCameraStateView stateView, @NonNull EPlayerView videoView) {
    this.rootView = rootView;
    this.guidelineView = guidelineView;
    this.stateView = stateView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBcCameraBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because it receives the inflated views and then serves as the
    // root passed to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_bc_camera, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetBcCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // guidelineView is checked first and videoView last. A layout missing only videoView still has
    // the other two looked up before the break.
    missingId: {
      id = R.id.guidelineView;
      GuideLineView guidelineView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineView == null) {
        break missingId;
      }

      id = R.id.stateView;
      BCCameraStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.videoView;
      EPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all three views were found, so none of the @NonNull fields can hold
      // null.
      return new WidgetBcCameraBinding(rootView, guidelineView, stateView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
