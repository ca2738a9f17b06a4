/*
 * Binds item_bluetooth_connect by inflating it straight into a required parent, then using that
 * parent as the binding's root. As a result getRoot returns the caller's ViewGroup rather than a
 * new view. bind searches below that parent for img_left, tv_content and tv_switch.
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

import skin.support.widget.SkinCompatTextView;

import us.tallerio.zus.R;

/**
 * rootView is typed as a plain View because it is whatever parent was given, so bind applies no
 * cast.
 */
public final class ItemBluetoothConnectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final TextView tvContent;

  /**
   * The view under R.id.tv_switch must be a SkinCompatTextView, or the typed assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SkinCompatTextView tvSwitch;

  private ItemBluetoothConnectBinding(@NonNull View rootView, @NonNull ImageView imgLeft,
      @NonNull TextView tvContent, @NonNull SkinCompatTextView tvSwitch) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.tvContent = tvContent;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent cannot be omitted, and the explicit check throws NullPointerException("parent")
   * before inflating. The two-argument inflate attaches the layout's views to parent, which is why
   * bind is called on parent rather than on the inflate result.
   */
  @NonNull
  public static ItemBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_bluetooth_connect, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBluetoothConnectBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the break leaves id set to that view's ID, which the error message below
    // reports.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      SkinCompatTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      return new ItemBluetoothConnectBinding(rootView, imgLeft, tvContent, tvSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
