/*
 * Binds the item_device_connect layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate adds the layout's children to the parent
 * and then binds against the parent itself, so getRoot returns that parent. bind looks up two
 * images and two text views by id and throws a NullPointerException naming the first id it cannot
 * find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;

public final class ItemDeviceConnectBinding implements ViewBinding {
  /**
   * Held as a plain View because the root is whatever container the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView device;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView countDown;

  private ItemDeviceConnectBinding(@NonNull View rootView, @NonNull ImageView close,
      @NonNull ImageView device, @NonNull TextView content, @NonNull TextView countDown) {
    this.rootView = rootView;
    this.close = close;
    this.device = device;
    this.content = content;
    this.countDown = countDown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because there is no standalone root: without a parent, inflation would
    // have nowhere to put the views.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to it directly,
    // so there is no separate root view to return.
    inflater.inflate(R.layout.item_device_connect, parent);
    // Binding against the parent means its whole subtree is searched, including any children it
    // already held.
    return bind(parent);
  }

  @NonNull
  public static ItemDeviceConnectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The ids are checked in the order ivClose, ivDevice, tvContent, tvCountDown, and the first
    // one missing is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a generic View.
      return new ItemDeviceConnectBinding(rootView, close, device, content, countDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
