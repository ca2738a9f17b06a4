/*
 * Wraps the item_firmware_need_download layout, rooted at a LinearLayout with a download button
 * and five text views. Callers get an instance in one of two ways. An inflate overload inflates
 * the layout, optionally adds it to a parent and then calls bind; or bind is called directly on a
 * root inflated elsewhere. bind checks the six children in the order they are assigned below and
 * stops at the first absent one, so either all six fields are set or no binding is returned.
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

public final class ItemFirmwareNeedDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Declared as AppCompatButton; a view with this id of another class fails the typed lookup with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton firmwareDownloadBtn;

  @NonNull
  public final TextView firmwareLatestReleaseNote;

  @NonNull
  public final TextView firmwareLatestSize;

  @NonNull
  public final TextView firmwareLatestVersion;

  @NonNull
  public final TextView firmwareName;

  @NonNull
  public final TextView firmwareVersion;

  private ItemFirmwareNeedDownloadBinding(@NonNull LinearLayout root,
      @NonNull AppCompatButton firmwareDownloadBtn, @NonNull TextView firmwareLatestReleaseNote,
      @NonNull TextView firmwareLatestSize, @NonNull TextView firmwareLatestVersion,
      @NonNull TextView firmwareName, @NonNull TextView firmwareVersion) {
    this.root = root;
    this.firmwareDownloadBtn = firmwareDownloadBtn;
    this.firmwareLatestReleaseNote = firmwareLatestReleaseNote;
    this.firmwareLatestSize = firmwareLatestSize;
    this.firmwareLatestVersion = firmwareLatestVersion;
    this.firmwareName = firmwareName;
    this.firmwareVersion = firmwareVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFirmwareNeedDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is neither added anywhere nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirmwareNeedDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_firmware_need_download, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the add comes after inflating so the
      // binding still wraps the item root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirmwareNeedDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // With six checks, a layout missing both the button and the size text reports
    // firmware_download_btn, because the button is checked first.
    missingId: {
      id = R.id.firmware_download_btn;
      AppCompatButton firmwareDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (firmwareDownloadBtn == null) {
        break missingId;
      }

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

      id = R.id.firmware_version;
      TextView firmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersion == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; five of the six children are
      // TextView, so swapping two of them would compile and silently assign the wrong views.
      return new ItemFirmwareNeedDownloadBinding((LinearLayout) rootView, firmwareDownloadBtn,
          firmwareLatestReleaseNote, firmwareLatestSize, firmwareLatestVersion, firmwareName,
          firmwareVersion);
    }
    // The message names the full resource, for example "us.tallerio.zus:id/firmware_latest_size".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
