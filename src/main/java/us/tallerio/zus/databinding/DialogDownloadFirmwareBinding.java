/*
 * Inflates the dialog_download_firmware layout and keeps typed references to its download image
 * and state text, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, and bind can also be called on a root that is already inflated. bind finds each required
 * child in turn and throws with the missing view's resource name, so a returned binding never
 * holds a null view.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class DialogDownloadFirmwareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final TextView tvState;

  private DialogDownloadFirmwareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDownload, @NonNull TextView tvState) {
    this.root = rootView;
    this.imgDownload = imgDownload;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDownloadFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens below, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_download_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadFirmwareBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new DialogDownloadFirmwareBinding((RelativeLayout) rootView, imgDownload, tvState);
    }
    // Example: with img_download present but tv_state absent, id is R.id.tv_state here, so the
    // message ends with a name of the form package:id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
