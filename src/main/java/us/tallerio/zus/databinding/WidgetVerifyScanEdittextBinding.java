/*
 * Inflates a FrameLayout holding an edit text and a scan image, and keeps typed references to
 * both. inflate creates the view detached, adds it to the parent only when attachToParent is true,
 * then binds it. bind needs both children and throws, naming the first one it cannot find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class WidgetVerifyScanEdittextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView scanImage;

  private WidgetVerifyScanEdittextBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editText, @NonNull ImageView scanImage) {
    this.rootView = rootView;
    this.editText = editText;
    this.scanImage = scanImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVerifyScanEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view without a parent; the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVerifyScanEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the explicit addView below does the attaching; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_verify_scan_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVerifyScanEdittextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // If R.id.edit is absent, the scan image is never looked up and the message names the edit ID.
    missingId: {
      id = R.id.edit;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView scanImage = ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new WidgetVerifyScanEdittextBinding((FrameLayout) rootView, editText, scanImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
