/*
 * Wraps the tl_item_logging_mileage layout: a ConstraintLayout root with two TextViews, under ids
 * txt_end and txt_title. inflate builds the tree, and bind resolves both children or throws, so
 * every binding it returns has both fields set. bind can also be called on a tree that is already
 * inflated.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class TlItemLoggingMileageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private TlItemLoggingMileageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtEnd,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtEnd = txtEnd;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlItemLoggingMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlItemLoggingMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tl_item_logging_mileage, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlItemLoggingMileageBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // id is updated before each lookup, so after a break it holds the failing id. For example, if
    // txt_end is found but txt_title is missing, the message names txt_title. txt_end is checked
    // first, so if both are missing, only txt_end is reported.
    missingId: {
      id = R.id.txt_end;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TlItemLoggingMileageBinding((ConstraintLayout) rootView, txtEnd, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
