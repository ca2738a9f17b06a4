/*
 * Binds the activity_debug_v2_test layout, whose root is a NestedScrollView, to three
 * RightArrowItemView fields. The inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind finds getUserVehicleDetail, syncVehicleDetail and
 * v2VehicleList in that order and throws on the first one that is absent.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

public final class ActivityDebugV2TestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RightArrowItemView getUserVehicleDetail;

  @NonNull
  public final RightArrowItemView syncVehicleDetail;

  @NonNull
  public final RightArrowItemView v2VehicleList;

  private ActivityDebugV2TestBinding(@NonNull NestedScrollView rootView,
      @NonNull RightArrowItemView getUserVehicleDetail,
      @NonNull RightArrowItemView syncVehicleDetail, @NonNull RightArrowItemView v2VehicleList) {
    this.rootView = rootView;
    this.getUserVehicleDetail = getUserVehicleDetail;
    this.syncVehicleDetail = syncVehicleDetail;
    this.v2VehicleList = v2VehicleList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The three items are found beneath this root, so they sit inside the scroll view rather than
    // beside it.
    return rootView;
  }

  @NonNull
  public static ActivityDebugV2TestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached, and its XML layout
    // params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugV2TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debug_v2_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugV2TestBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    // Example: if syncVehicleDetail is absent, the first lookup succeeds, id is then set to
    // R.id.syncVehicleDetail, the null check breaks out, and the exception below names that id.
    missingId: {
      id = R.id.getUserVehicleDetail;
      RightArrowItemView getUserVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (getUserVehicleDetail == null) {
        break missingId;
      }

      id = R.id.syncVehicleDetail;
      RightArrowItemView syncVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (syncVehicleDetail == null) {
        break missingId;
      }

      id = R.id.v2VehicleList;
      RightArrowItemView v2VehicleList = ViewBindings.findChildViewById(rootView, id);
      if (v2VehicleList == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes after all three lookups, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ActivityDebugV2TestBinding((NestedScrollView) rootView, getUserVehicleDetail,
          syncVehicleDetail, v2VehicleList);
    }
    // getResourceName turns the integer id back into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
