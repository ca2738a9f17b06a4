/*
 * Binds a label text and an edit field from the widget_common_info_edit_item layout, whose root is
 * a ConstraintLayout. The layout is inflated as its own root, attached to a parent only if asked,
 * and then passed to bind, which finds both children and casts the root. getRoot returns the
 * ConstraintLayout type, so callers can use it without their own cast.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class WidgetCommonInfoEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final EditText rightEditText;

  private WidgetCommonInfoEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftText, @NonNull EditText rightEditText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightEditText = rightEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommonInfoEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommonInfoEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root with parent's layout params while
    // this method decides attachment; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_common_info_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCommonInfoEditItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.leftTextView;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rightEditTextView;
      EditText rightEditText = ViewBindings.findChildViewById(rootView, id);
      if (rightEditText == null) {
        break missingId;
      }

      return new WidgetCommonInfoEditItemBinding((ConstraintLayout) rootView, leftText,
          rightEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
