/*
 * Binds the activity_parking_device_selection layout under a LinearLayout root. inflate produces
 * the tree and delegates to bind. bind looks up five child views by id, failing on the first
 * absent one, and uses the root itself as llRoot, so getRoot and llRoot return the same object.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SwitchItemView;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

public final class ActivityParkingDeviceSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchItemView itemAutomatically;

  @NonNull
  public final RightArrowItemView itemHow;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llContainerDevice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtMobilePhone;

  /**
   * rootView and llRoot receive the same view from bind.
   */
  private ActivityParkingDeviceSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchItemView itemAutomatically, @NonNull RightArrowItemView itemHow,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llContainerDevice,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtMobilePhone) {
    this.rootView = rootView;
    this.itemAutomatically = itemAutomatically;
    this.itemHow = itemHow;
    this.llRoot = llRoot;
    this.llContainerDevice = llContainerDevice;
    this.recyclerView = recyclerView;
    this.txtMobilePhone = txtMobilePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params; attachment is done below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_parking_device_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingDeviceSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order item_automatically, item_how, ll_container_device, recycler_view,
    // txt_mobile_phone. For example, a missing item_how stops the block with id set to
    // R.id.item_how even if later views exist.
    missingId: {
      id = R.id.item_automatically;
      SwitchItemView itemAutomatically = ViewBindings.findChildViewById(rootView, id);
      if (itemAutomatically == null) {
        break missingId;
      }

      id = R.id.item_how;
      RightArrowItemView itemHow = ViewBindings.findChildViewById(rootView, id);
      if (itemHow == null) {
        break missingId;
      }

      // llRoot is the root view, not a child, so it is taken by cast rather than looked up. This
      // step sets no id and cannot break out. A root of another type throws ClassCastException
      // here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_container_device;
      LinearLayout llContainerDevice = ViewBindings.findChildViewById(rootView, id);
      if (llContainerDevice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_mobile_phone;
      TextView txtMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (txtMobilePhone == null) {
        break missingId;
      }

      // llRoot is passed twice, once as the root and once as the llRoot field.
      return new ActivityParkingDeviceSelectionBinding(llRoot, itemAutomatically,
          itemHow, llRoot, llContainerDevice, recyclerView, txtMobilePhone);
    }
    // Only reached by a break; the resource name of the missing id is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
