/*
 * Binds the activity_mining_verify layout, which is rooted at a NestedScrollView, to two
 * VerificationItem children, an inner LinearLayout and a TextView. inflate produces the tree and
 * hands it to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first missing id. On success the views go into final fields through the private
 * constructor.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.mine.ui.widget.VerificationItem;

public final class ActivityMiningVerifyBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView before storing it here, so the layout root must be
   * that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * itemId and itemVehicle share the VerificationItem type and are told apart only by R.id.item_id
   * and R.id.item_vehicle.
   */
  @NonNull
  public final VerificationItem itemId;

  @NonNull
  public final VerificationItem itemVehicle;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvVerify;

  private ActivityMiningVerifyBinding(@NonNull NestedScrollView rootView,
      @NonNull VerificationItem itemId, @NonNull VerificationItem itemVehicle,
      @NonNull LinearLayout llLayout, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.itemId = itemId;
    this.itemVehicle = itemVehicle;
    this.llLayout = llLayout;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiningVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done below so that bind receives
    // the scroll-view root.
    View root = inflater.inflate(R.layout.activity_mining_verify, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiningVerifyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run item_id, item_vehicle, ll_layout, tv_verify. A missing one breaks out with id
    // holding its value.
    missingId: {
      id = R.id.item_id;
      VerificationItem itemId = ViewBindings.findChildViewById(rootView, id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.item_vehicle;
      VerificationItem itemVehicle = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicle == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      return new ActivityMiningVerifyBinding((NestedScrollView) rootView, itemId, itemVehicle,
          llLayout, tvVerify);
    }
    // Example: if only tv_verify is absent, the first three lookups succeed and the message names
    // tv_verify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
