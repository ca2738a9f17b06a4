/*
 * Binds the dialog_waiting_connect layout to its RelativeLayout root and one SearchingWifiView
 * child. inflate creates the tree and passes its root to bind, which requires that child and
 * throws with its resource name when it is absent.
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
import us.tallerio.zus.cam.ui.widget.SearchingWifiView;

public final class DialogWaitingConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The only child held. bind fails with ClassCastException if the view under wait_connect_wifi is
   * not a SearchingWifiView.
   */
  @NonNull
  public final SearchingWifiView searchingWifiView;

  private DialogWaitingConnectBinding(@NonNull RelativeLayout root,
      @NonNull SearchingWifiView searchingWifiView) {
    this.root = root;
    this.searchingWifiView = searchingWifiView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWaitingConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. Attaching is left to the check
    // below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_waiting_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingConnectBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.wait_connect_wifi;
      SearchingWifiView searchingWifiView = ViewBindings.findChildViewById(rootView, id);
      if (searchingWifiView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout.
      return new DialogWaitingConnectBinding((RelativeLayout) rootView, searchingWifiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
