/*
 * Binds the dialog_loading layout: a vertical or horizontal LinearLayout root holding a
 * DotLoadingView and a text view for the message. Inflating through either overload runs bind,
 * which looks up both children and throws a NullPointerException naming the first missing one. The
 * caller keeps the returned object and reads loadingView and txtContent from it.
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
import us.tallerio.zus.widgets.DotLoadingView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final DotLoadingView loadingView;

  @NonNull
  public final TextView txtContent;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull DotLoadingView loadingView, @NonNull TextView txtContent) {
    this.root = rootView;
    this.loadingView = loadingView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it only for the root's layout params; attachment is
    // done below when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // After a break, id is the id of the view that was not found, which the lines after the block
    // turn into a readable name.
    missingId: {
      id = R.id.loadingView;
      // The lookup result is assigned to the DotLoadingView type, so the view under
      // R.id.loadingView must be that widget or the assignment fails with ClassCastException.
      DotLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, loadingView, txtContent);
    }
    // Example: if loadingView exists but txt_content does not, id is R.id.txt_content and the
    // message ends with package:id/txt_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
