/*
 * Binds the activity_bind_obd_pro_scanner layout, whose FrameLayout root must contain one child
 * FrameLayout, scannerContainer. inflate builds the layout without attaching it, adds it to parent
 * only on request, and passes the root to bind. bind finds the child by id and throws with its
 * resource name if it is absent.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ActivityBindObdProScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout scannerContainer;

  private ActivityBindObdProScannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout scannerContainer) {
    this.rootView = rootView;
    this.scannerContainer = scannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindObdProScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindObdProScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params while still returning
    // the root itself; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_bind_obd_pro_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindObdProScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // With only one lookup, any failure here reports scanner_container.
      id = R.id.scanner_container;
      FrameLayout scannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (scannerContainer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ActivityBindObdProScannerBinding((FrameLayout) rootView, scannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
