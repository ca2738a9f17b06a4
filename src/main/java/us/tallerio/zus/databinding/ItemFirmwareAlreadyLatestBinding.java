/*
 * Wraps the item_firmware_already_latest layout, rooted at a LinearLayout with three text views.
 * The two inflate overloads inflate the layout without attaching, optionally add it to a parent,
 * and then pass the root to bind. bind resolves the children in a fixed order and either builds
 * the binding or throws, naming the first missing id. Callers therefore never see a partly filled
 * binding.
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

public final class ItemFirmwareAlreadyLatestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView firmwareAlreadyLatest;

  @NonNull
  public final TextView firmwareName;

  @NonNull
  public final TextView firmwareVersion;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private ItemFirmwareAlreadyLatestBinding(@NonNull LinearLayout root,
      @NonNull TextView firmwareAlreadyLatest, @NonNull TextView firmwareName,
      @NonNull TextView firmwareVersion) {
    this.root = root;
    this.firmwareAlreadyLatest = firmwareAlreadyLatest;
    this.firmwareName = firmwareName;
    this.firmwareVersion = firmwareVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFirmwareAlreadyLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirmwareAlreadyLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root even when a parent is given; the parent
    // then only supplies layout params.
    View root = inflater.inflate(R.layout.item_firmware_already_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirmwareAlreadyLatestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is declared before the block so that after a break it still holds the id that failed,
    // which the message below reports.
    missingId: {
      id = R.id.firmware_already_latest;
      TextView firmwareAlreadyLatest = ViewBindings.findChildViewById(rootView, id);
      if (firmwareAlreadyLatest == null) {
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

      // Throws ClassCastException instead if the root is not a LinearLayout.
      return new ItemFirmwareAlreadyLatestBinding((LinearLayout) rootView, firmwareAlreadyLatest,
          firmwareName, firmwareVersion);
    }
    // For example "us.tallerio.zus:id/firmware_version" if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
