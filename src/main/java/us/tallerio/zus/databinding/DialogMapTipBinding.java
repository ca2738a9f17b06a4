/*
 * Binds the dialog_map_tip layout, holding its title, content text, marker image and submit
 * button, the last one typed as a TextView. An inflate overload builds the view tree and hands its
 * root to bind; bind can also be called alone on a root from elsewhere. bind checks the four
 * children one after another and throws at the first missing one with its resource name, so the
 * constructor runs only when every lookup succeeded. All fields are final.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class DialogMapTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private DialogMapTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView imgMarker, @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.root = rootView;
    this.btnSubmit = btnSubmit;
    this.imgMarker = imgMarker;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMapTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; the explicit addView below attaches it, and
    // only when attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_map_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapTipBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Order of checks: btn_submit, img_marker, txt_content, txt_title; the first missing one ends
    // the block and later ones are not looked up.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_marker;
      ImageView imgMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgMarker == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new DialogMapTipBinding((ConstraintLayout) rootView, btnSubmit, imgMarker, txtContent,
          txtTitle);
    }
    // Example: if btn_submit and img_marker are found but txt_content is not, id is
    // R.id.txt_content and the message ends with package:id/txt_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
