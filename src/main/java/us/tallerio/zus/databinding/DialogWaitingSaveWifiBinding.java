/*
 * Binds the dialog_waiting_save_wifi layout to its RelativeLayout root and one CameraConnectView
 * child. Both inflate overloads end in bind, which resolves the child by ID and throws a
 * NullPointerException naming that ID if it is missing.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.cam.ui.widget.CameraConnectView;

public final class DialogWaitingSaveWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CameraConnectView connectView;

  private DialogWaitingSaveWifiBinding(@NonNull RelativeLayout root,
      @NonNull CameraConnectView connectView) {
    this.root = root;
    this.connectView = connectView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWaitingSaveWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingSaveWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The root joins parent below only when
    // attachToParent is true, and parent must be non-null then.
    View root = inflater.inflate(R.layout.dialog_waiting_save_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingSaveWifiBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.wait_save_wifi_connect_view;
      CameraConnectView connectView = ViewBindings.findChildViewById(rootView, id);
      if (connectView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a RelativeLayout.
      return new DialogWaitingSaveWifiBinding((RelativeLayout) rootView, connectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
