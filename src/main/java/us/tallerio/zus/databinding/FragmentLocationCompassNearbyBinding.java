/*
 * Binds the fragment_location_compass_nearby layout, a LinearLayout root with one TextView found
 * by id. inflate passes the new tree to bind, which returns the holder or throws a
 * NullPointerException naming the id that had no view.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class FragmentLocationCompassNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView withinText;

  private FragmentLocationCompassNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView withinText) {
    this.rootView = rootView;
    this.withinText = withinText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationCompassNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationCompassNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location_compass_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationCompassNearbyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the search so the error path can name this id if the search returns null.
      id = R.id.location_compass_nearby_within;
      TextView withinText = ViewBindings.findChildViewById(rootView, id);
      if (withinText == null) {
        break missingId;
      }

      return new FragmentLocationCompassNearbyBinding((LinearLayout) rootView, withinText);
    }
    // Reached only by the break above, with id still set to location_compass_nearby_within.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
