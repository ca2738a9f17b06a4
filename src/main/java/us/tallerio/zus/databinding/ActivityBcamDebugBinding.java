/*
 * Holds the views of the activity_bcam_debug layout in typed final fields: two buttons, four
 * SwitchItemView rows and a text view, under a NestedScrollView root. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each required child by id in a fixed
 * order, and then either builds the binding or throws, naming the first id it could not find.
 * Callers read the public fields once construction succeeds, and none of them can be reassigned.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SwitchItemView;

public final class ActivityBcamDebugBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton resetMountButton;

  @NonNull
  public final AppCompatButton resetWarningButton;

  @NonNull
  public final SwitchItemView switchBcam;

  @NonNull
  public final SwitchItemView switchBcamCloseWifi;

  @NonNull
  public final SwitchItemView switchBcamOpenWifiForeground;

  @NonNull
  public final SwitchItemView switchCustomerSupport;

  @NonNull
  public final TextView wifiInfoText;

  private ActivityBcamDebugBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton resetMountButton, @NonNull AppCompatButton resetWarningButton,
      @NonNull SwitchItemView switchBcam, @NonNull SwitchItemView switchBcamCloseWifi,
      @NonNull SwitchItemView switchBcamOpenWifiForeground,
      @NonNull SwitchItemView switchCustomerSupport, @NonNull TextView wifiInfoText) {
    this.rootView = rootView;
    this.resetMountButton = resetMountButton;
    this.resetWarningButton = resetWarningButton;
    this.switchBcam = switchBcam;
    this.switchBcamCloseWifi = switchBcamCloseWifi;
    this.switchBcamOpenWifiForeground = switchBcamOpenWifiForeground;
    this.switchCustomerSupport = switchCustomerSupport;
    this.wifiInfoText = wifiInfoText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBcamDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBcamDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed through, so the inflater always returns the layout
    // root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_bcam_debug, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBcamDebugBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A missing view breaks out of this block to the error path below, so reaching the return
    // means all seven lookups succeeded. For example, if btn_reset_bcam_mount is found but
    // btn_reset_bcam_warning is not, id still holds R.id.btn_reset_bcam_warning at the break. The
    // message then names that view, even if later views are missing too.
    missingId: {
      id = R.id.btn_reset_bcam_mount;
      AppCompatButton resetMountButton = ViewBindings.findChildViewById(rootView, id);
      if (resetMountButton == null) {
        break missingId;
      }

      id = R.id.btn_reset_bcam_warning;
      AppCompatButton resetWarningButton = ViewBindings.findChildViewById(rootView, id);
      if (resetWarningButton == null) {
        break missingId;
      }

      id = R.id.switch_bcam;
      SwitchItemView switchBcam = ViewBindings.findChildViewById(rootView, id);
      if (switchBcam == null) {
        break missingId;
      }

      id = R.id.switch_bcam_close_wifi;
      SwitchItemView switchBcamCloseWifi = ViewBindings.findChildViewById(rootView, id);
      if (switchBcamCloseWifi == null) {
        break missingId;
      }

      id = R.id.switch_bcam_open_wifi_foreground;
      SwitchItemView switchBcamOpenWifiForeground = ViewBindings.findChildViewById(rootView, id);
      if (switchBcamOpenWifiForeground == null) {
        break missingId;
      }

      id = R.id.switch_customer_support;
      SwitchItemView switchCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (switchCustomerSupport == null) {
        break missingId;
      }

      id = R.id.tv_wifi_info;
      TextView wifiInfoText = ViewBindings.findChildViewById(rootView, id);
      if (wifiInfoText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new ActivityBcamDebugBinding((NestedScrollView) rootView, resetMountButton,
          resetWarningButton, switchBcam, switchBcamCloseWifi, switchBcamOpenWifiForeground,
          switchCustomerSupport, wifiInfoText);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
