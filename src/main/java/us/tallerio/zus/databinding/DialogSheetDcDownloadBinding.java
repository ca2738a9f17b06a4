/*
 * Binds the dialog_sheet_dc_download layout to typed references for a progress bar and three text
 * views for cancel, name and progress. inflate creates the tree and passes its root to bind. bind
 * resolves the four children in a fixed order and returns a binding only when all exist, throwing
 * on the first one absent. Every field is final, so the references stay tied to one inflated tree.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class DialogSheetDcDownloadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind. A layout with another root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView progressText;

  private DialogSheetDcDownloadBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBar progressBar, @NonNull TextView cancelText, @NonNull TextView nameText,
      @NonNull TextView progressText) {
    this.root = root;
    this.progressBar = progressBar;
    this.cancelText = cancelText;
    this.nameText = nameText;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSheetDcDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetDcDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sheet_dc_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetDcDownloadBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and reports its ID.
    int id;
    // Lookups run in field order: progress bar, then cancel, name and progress text. When several
    // children are absent, the exception names the first one in that order.
    missingId: {
      id = R.id.progress_bar_down;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_dc_down_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_dc_down_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_dc_down_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new DialogSheetDcDownloadBinding((ConstraintLayout) rootView, progressBar, cancelText,
          nameText, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
