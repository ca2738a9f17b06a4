/*
 * Binds the dialog_view_content_show_again layout to its LinearLayout root, a SkinCompatCheckBox
 * and a content text view. inflate builds the tree and hands the root to bind. bind looks up both
 * children by ID and returns a binding only when both are found. Otherwise it throws a
 * NullPointerException naming the first absent ID.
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

import skin.support.widget.SkinCompatCheckBox;

import us.tallerio.zus.R;

public final class DialogViewContentShowAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as the skin library's checkbox. bind assigns the lookup result to this type, so a plain
   * CheckBox under that ID would fail with ClassCastException.
   */
  @NonNull
  public final SkinCompatCheckBox checkBox;

  @NonNull
  public final TextView contentText;

  private DialogViewContentShowAgainBinding(@NonNull LinearLayout root,
      @NonNull SkinCompatCheckBox checkBox, @NonNull TextView contentText) {
    this.root = root;
    this.checkBox = checkBox;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogViewContentShowAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets default layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewContentShowAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_content_show_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewContentShowAgainBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.checkbox;
      SkinCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_dialog_again_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new DialogViewContentShowAgainBinding((LinearLayout) rootView, checkBox, contentText);
    }
    // Reached only through a break, and id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
