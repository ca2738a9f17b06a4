/*
 * Binds the dialog_download_fail layout, a LinearLayout root with cancel and try-again texts.
 * Inflate builds the views and passes the root to bind. Bind finds both children by ID and creates
 * the binding only when both exist.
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

public final class DialogDownloadFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView tryAgainButton;

  private DialogDownloadFailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView tryAgainButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Bind is given the layout root rather than the parent. A true attachToParent requires a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_download_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadFailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      // This ID is shared with the date-and-time picker layout. The lookup only searches under
      // this root, so the two layouts do not interfere.
      id = R.id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The field is named tryAgainButton, but the ID it maps to is try_again.
      id = R.id.try_again;
      TextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogDownloadFailBinding((LinearLayout) rootView, cancelButton, tryAgainButton);
    }
    // If btn_cancel is absent, the message names it and try_again is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
