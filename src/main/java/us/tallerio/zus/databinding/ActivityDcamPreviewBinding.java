/*
 * Wraps the activity_dcam_preview layout so callers reach its bottom button, loading indicator and
 * TextureView through typed final fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind finds each required child by ID and constructs
 * the binding only when all three are present; otherwise it throws an exception that names the
 * first absent ID.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivityDcamPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralBottomButton btnBindBottom;

  @NonNull
  public final ContentLoadingProgressBar dcLoading;

  @NonNull
  public final TextureView surfaceView;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityDcamPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralBottomButton btnBindBottom, @NonNull ContentLoadingProgressBar dcLoading,
      @NonNull TextureView surfaceView) {
    this.rootView = rootView;
    this.btnBindBottom = btnBindBottom;
    this.dcLoading = dcLoading;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcamPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcamPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's own root rather than parent.
    // Any attaching is done by hand below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_dcam_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcamPreviewBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    missingId: {
      // The lookups run in field order, so the reported ID is the first absent one: if both
      // dc_loading and surfaceView are missing, the exception names dc_loading.
      id = R.id.btnBindBottom;
      GeneralBottomButton btnBindBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBindBottom == null) {
        break missingId;
      }

      id = R.id.dc_loading;
      ContentLoadingProgressBar dcLoading = ViewBindings.findChildViewById(rootView, id);
      if (dcLoading == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      TextureView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new ActivityDcamPreviewBinding((ConstraintLayout) rootView, btnBindBottom, dcLoading,
          surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
