/*
 * Binds the dialog_send_firmware layout to typed references for its update-state image and state
 * description text. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each required child by ID and builds the object only when every one is found, and
 * throws otherwise. The fields are final and set once, so a binding always points at the single
 * tree it was built from.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class DialogSendFirmwareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView updateStateImage;

  @NonNull
  public final TextView stateDescText;

  private DialogSendFirmwareBinding(@NonNull LinearLayout root,
      @NonNull ImageView updateStateImage, @NonNull TextView stateDescText) {
    this.root = root;
    this.updateStateImage = updateStateImage;
    this.stateDescText = stateDescText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSendFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below and only when asked, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_send_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendFirmwareBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and reports its ID.
    int id;
    missingId: {
      // The ID is recorded before each lookup so the throw below names whichever child was
      // missing. If both are absent, only the image ID is reported.
      id = R.id.iv_update_state;
      ImageView updateStateImage = ViewBindings.findChildViewById(rootView, id);
      if (updateStateImage == null) {
        break missingId;
      }

      id = R.id.tv_state_des;
      TextView stateDescText = ViewBindings.findChildViewById(rootView, id);
      if (stateDescText == null) {
        break missingId;
      }

      return new DialogSendFirmwareBinding((LinearLayout) rootView, updateStateImage,
          stateDescText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
