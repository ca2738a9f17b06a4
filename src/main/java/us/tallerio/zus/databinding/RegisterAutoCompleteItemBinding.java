/*
 * Wraps the auto-complete list item layout, whose root must be a LinearLayout holding a TextView
 * with id tv. inflate builds the row detached, optionally adds it to a parent, and hands the row
 * itself to bind. bind finds the text view or throws an exception naming the missing id.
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

public final class RegisterAutoCompleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView textView;
  private RegisterAutoCompleteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static RegisterAutoCompleteItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // This cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new RegisterAutoCompleteItemBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static RegisterAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static RegisterAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for layout parameters
    // while addView below does the attaching. parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.register_auto_complete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RegisterAutoCompleteItemBinding.bind(root);
  }
}
