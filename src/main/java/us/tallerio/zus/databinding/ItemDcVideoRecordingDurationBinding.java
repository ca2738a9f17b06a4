/*
 * Binds the item_dc_video_recording_duration layout to a holder with an icon image and a name text
 * under a ConstraintLayout root. Both inflate overloads create the tree and call bind. bind looks
 * up the two ids in order and builds the holder only when both are present. A missing view
 * produces a NullPointerException that names its resource.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemDcVideoRecordingDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Called only from bind, after both children have been checked against null.
   */
  private ItemDcVideoRecordingDurationBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.root = root;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDcVideoRecordingDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDcVideoRecordingDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_dc_video_recording_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDcVideoRecordingDurationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // icon_selection is checked before txt_name, so if both are missing the error reports
    // icon_selection.
    missingId: {
      id = R.id.icon_selection;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root element is cast to ConstraintLayout and throws ClassCastException if it is any
      // other type.
      return new ItemDcVideoRecordingDurationBinding((ConstraintLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
