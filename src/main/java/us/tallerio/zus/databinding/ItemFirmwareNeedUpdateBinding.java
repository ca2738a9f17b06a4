/*
 * Wraps the item_firmware_need_update layout, rooted at a LinearLayout with a start-update button
 * and six text views. Both inflate overloads inflate the layout unattached, add it to a parent
 * only when asked, and delegate to bind; bind can also be called on a root inflated elsewhere.
 * bind resolves the seven children one by one in a fixed order. The first absent id ends the
 * search with a NullPointerException naming it; otherwise the constructor receives all seven views
 * and the LinearLayout root.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemFirmwareNeedUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView firmwareLatestReleaseNote;

  @NonNull
  public final TextView firmwareLatestSize;

  @NonNull
  public final TextView firmwareLatestVersion;

  @NonNull
  public final TextView firmwareName;

  @NonNull
  public final AppCompatButton firmwareStartUpdateBtn;

  @NonNull
  public final TextView firmwareVersion;

  @NonNull
  public final TextView tvUpdateTip;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the public fields can hold
   * null.
   */
  private ItemFirmwareNeedUpdateBinding(@NonNull LinearLayout root,
      @NonNull TextView firmwareLatestReleaseNote, @NonNull TextView firmwareLatestSize,
      @NonNull TextView firmwareLatestVersion, @NonNull TextView firmwareName,
      @NonNull AppCompatButton firmwareStartUpdateBtn, @NonNull TextView firmwareVersion,
      @NonNull TextView tvUpdateTip) {
    this.root = root;
    this.firmwareLatestReleaseNote = firmwareLatestReleaseNote;
    this.firmwareLatestSize = firmwareLatestSize;
    this.firmwareLatestVersion = firmwareLatestVersion;
    this.firmwareName = firmwareName;
    this.firmwareStartUpdateBtn = firmwareStartUpdateBtn;
    this.firmwareVersion = firmwareVersion;
    this.tvUpdateTip = tvUpdateTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFirmwareNeedUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirmwareNeedUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is the item root, which
    // bind needs to search.
    View root = inflater.inflate(R.layout.item_firmware_need_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirmwareNeedUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Checks run in this order: a layout lacking both firmware_latest_size and tv_update_tip
    // reports firmware_latest_size, the earlier of the two.
    missingId: {
      id = R.id.firmware_latest_release_note;
      TextView firmwareLatestReleaseNote = ViewBindings.findChildViewById(rootView, id);
      if (firmwareLatestReleaseNote == null) {
        break missingId;
      }

      id = R.id.firmware_latest_size;
      TextView firmwareLatestSize = ViewBindings.findChildViewById(rootView, id);
      if (firmwareLatestSize == null) {
        break missingId;
      }

      id = R.id.firmware_latest_version;
      TextView firmwareLatestVersion = ViewBindings.findChildViewById(rootView, id);
      if (firmwareLatestVersion == null) {
        break missingId;
      }

      id = R.id.firmware_name;
      TextView firmwareName = ViewBindings.findChildViewById(rootView, id);
      if (firmwareName == null) {
        break missingId;
      }

      id = R.id.firmware_start_update_btn;
      AppCompatButton firmwareStartUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (firmwareStartUpdateBtn == null) {
        break missingId;
      }

      id = R.id.firmware_version;
      TextView firmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_update_tip;
      TextView tvUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTip == null) {
        break missingId;
      }

      // Six of the seven views are TextView, so the argument order must follow the constructor's
      // parameters; a swap would compile and bind the wrong view. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemFirmwareNeedUpdateBinding((LinearLayout) rootView, firmwareLatestReleaseNote,
          firmwareLatestSize, firmwareLatestVersion, firmwareName, firmwareStartUpdateBtn,
          firmwareVersion, tvUpdateTip);
    }
    // For example "us.tallerio.zus:id/tv_update_tip" when the tip text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
