/*
 * Gives typed access to the dc_item_header layout, a LinearLayout root with twelve required
 * children. These are four TextViews named as buttons, three LinearLayout sections, four other
 * TextViews and a LocationPermissionTipView. Both inflate overloads create the layout and pass the
 * root to bind. bind checks the children one by one in a fixed order and either returns a binding
 * that holds all twelve or throws and names the first one absent. Callers reach the views through
 * the public final fields.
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
import us.tallerio.zus.mine.ui.widget.LocationPermissionTipView;

public final class DcItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to TextView on assignment in bind, so the layout element must be a
   * TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final TextView btnLearnMore;

  @NonNull
  public final TextView btnLive;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final LinearLayout cellDisconnected;

  @NonNull
  public final LinearLayout cellTips;

  @NonNull
  public final LinearLayout llBatteryNotice;

  @NonNull
  public final TextView tvNoFile;

  @NonNull
  public final TextView tvStoragePermission;

  @NonNull
  public final TextView txtClickHere;

  @NonNull
  public final TextView txtRecordingStops;

  /**
   * The element with this id must be this class or a subclass, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LocationPermissionTipView viewLocationPermission;

  private DcItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGotIt,
      @NonNull TextView btnLearnMore, @NonNull TextView btnLive, @NonNull TextView btnSetting,
      @NonNull LinearLayout cellDisconnected, @NonNull LinearLayout cellTips,
      @NonNull LinearLayout llBatteryNotice, @NonNull TextView tvNoFile,
      @NonNull TextView tvStoragePermission, @NonNull TextView txtClickHere,
      @NonNull TextView txtRecordingStops,
      @NonNull LocationPermissionTipView viewLocationPermission) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.btnLearnMore = btnLearnMore;
    this.btnLive = btnLive;
    this.btnSetting = btnSetting;
    this.cellDisconnected = cellDisconnected;
    this.cellTips = cellTips;
    this.llBatteryNotice = llBatteryNotice;
    this.tvNoFile = tvNoFile;
    this.tvStoragePermission = tvStoragePermission;
    this.txtClickHere = txtClickHere;
    this.txtRecordingStops = txtRecordingStops;
    this.viewLocationPermission = viewLocationPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot is false so the returned view stays
    // the layout's own root, which bind needs because it casts that root to LinearLayout. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dc_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcItemHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups follow constructor parameter order, and the first null ends the block with id
      // left on that view. Example: if btn_setting is missing, btn_got_it, btn_learn_more and
      // btn_live are found and dropped, and the eight ids after it are never checked.
      id = R.id.btn_got_it;
      TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btn_learn_more;
      TextView btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.btn_live;
      TextView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.cell_disconnected;
      LinearLayout cellDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (cellDisconnected == null) {
        break missingId;
      }

      id = R.id.cell_tips;
      LinearLayout cellTips = ViewBindings.findChildViewById(rootView, id);
      if (cellTips == null) {
        break missingId;
      }

      id = R.id.ll_battery_notice;
      LinearLayout llBatteryNotice = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryNotice == null) {
        break missingId;
      }

      id = R.id.tv_no_file;
      TextView tvNoFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFile == null) {
        break missingId;
      }

      id = R.id.tv_storage_permission;
      TextView tvStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvStoragePermission == null) {
        break missingId;
      }

      id = R.id.txt_click_here;
      TextView txtClickHere = ViewBindings.findChildViewById(rootView, id);
      if (txtClickHere == null) {
        break missingId;
      }

      id = R.id.txt_recording_stops;
      TextView txtRecordingStops = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordingStops == null) {
        break missingId;
      }

      // This is the last of the twelve checks; reaching the return below means every field will be
      // non-null.
      id = R.id.view_location_permission;
      LocationPermissionTipView viewLocationPermission =
          ViewBindings.findChildViewById(rootView, id);
      if (viewLocationPermission == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. If the layout's root element type changes, this throws
      // ClassCastException instead of the missing-view error.
      return new DcItemHeaderBinding((LinearLayout) rootView, btnGotIt, btnLearnMore, btnLive,
          btnSetting, cellDisconnected, cellTips, llBatteryNotice, tvNoFile, tvStoragePermission,
          txtClickHere, txtRecordingStops, viewLocationPermission);
    }
    // Turns the integer id into its package-qualified resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
