/*
 * Binds the views of the activity_ezzy_saver_setting layout, rooted in a LinearLayout, to typed
 * fields. inflate creates the tree and calls bind. bind looks up two TitleValueItemView children
 * and one SwitchItemView by id, stopping at the first absent one with a NullPointerException that
 * names it.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SwitchItemView;
import us.tallerio.zus.widgets.itemview.TitleValueItemView;

public final class ActivityEzzySaverSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the ids: debugTerminalItemView is item_debug_terminal, switchItemView
   * is item_switch_monitor, and vinCodeItemView is item_vin_code.
   */
  @NonNull
  public final TitleValueItemView debugTerminalItemView;

  @NonNull
  public final SwitchItemView switchItemView;

  @NonNull
  public final TitleValueItemView vinCodeItemView;

  private ActivityEzzySaverSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TitleValueItemView debugTerminalItemView,
      @NonNull SwitchItemView switchItemView, @NonNull TitleValueItemView vinCodeItemView) {
    this.rootView = rootView;
    this.debugTerminalItemView = debugTerminalItemView;
    this.switchItemView = switchItemView;
    this.vinCodeItemView = vinCodeItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEzzySaverSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching; the root keeps whatever layout params inflation gives it
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEzzySaverSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind always gets the layout root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ezzy_saver_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEzzySaverSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Checked first, so if several items are missing only item_debug_terminal is reported.
      id = R.id.item_debug_terminal;
      TitleValueItemView debugTerminalItemView = ViewBindings.findChildViewById(rootView, id);
      if (debugTerminalItemView == null) {
        break missingId;
      }

      id = R.id.item_switch_monitor;
      // A view with this id whose type is not SwitchItemView fails at this assignment with
      // ClassCastException, not with the missing-view message.
      SwitchItemView switchItemView = ViewBindings.findChildViewById(rootView, id);
      if (switchItemView == null) {
        break missingId;
      }

      id = R.id.item_vin_code;
      TitleValueItemView vinCodeItemView = ViewBindings.findChildViewById(rootView, id);
      if (vinCodeItemView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups have succeeded.
      return new ActivityEzzySaverSettingBinding((LinearLayout) rootView, debugTerminalItemView,
          switchItemView, vinCodeItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
