/*
 * Binds the dialog_need_email layout, whose root view is itself the EditText, so bind does no
 * child lookup and no missing-view check. The inflate overloads produce that root and hand it to
 * bind.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;

public final class DialogNeedEmailBinding implements ViewBinding {
  @NonNull
  private final EditText root;

  @NonNull
  public final EditText editText;

  private DialogNeedEmailBinding(@NonNull EditText rootView, @NonNull EditText editText) {
    this.root = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return root;
  }

  @NonNull
  public static DialogNeedEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeedEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment to it happens below when attachToParent is
    // set.
    View root = inflater.inflate(R.layout.dialog_need_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeedEmailBinding bind(@NonNull View rootView) {
    // A null rootView fails with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an EditText.
    EditText editText = (EditText) rootView;

    return new DialogNeedEmailBinding((EditText) rootView, editText);
  }
}
