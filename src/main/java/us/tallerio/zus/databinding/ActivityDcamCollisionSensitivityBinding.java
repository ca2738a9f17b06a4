/*
 * Binds the collision sensitivity layout, a LinearLayout root holding one RecyclerView. Unlike the
 * layouts whose root is the list, bind here must search for the list by id, and a missing list
 * makes bind throw a NullPointerException naming R.id.recycler_view. Callers reach the list
 * through the recyclerView field and the container through getRoot.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ActivityDcamCollisionSensitivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants by id, so it is a different object from getRoot, unlike
   * bindings whose root is the list itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDcamCollisionSensitivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcamCollisionSensitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcamCollisionSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params. Attaching happens next only when asked, and then a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_dcam_collision_sensitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcamCollisionSensitivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type is reported as a
      // ClassCastException, not as a missing id.
      return new ActivityDcamCollisionSensitivityBinding((LinearLayout) rootView, recyclerView);
    }
    // Only reached through the break above, with id still holding R.id.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
