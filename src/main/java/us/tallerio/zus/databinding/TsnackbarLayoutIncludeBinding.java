/*
 * Resolves the action Button and message TextView of the tsnackbar_layout_include layout. inflate
 * adds the layout's views into a required parent and binds against that parent, so the root held
 * here is the parent. bind checks snackbar_action, then snackbar_text, and throws on the first id
 * it cannot find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;

public final class TsnackbarLayoutIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button snackbarAction;

  @NonNull
  public final TextView snackbarText;

  private TsnackbarLayoutIncludeBinding(@NonNull View rootView, @NonNull Button snackbarAction,
      @NonNull TextView snackbarText) {
    this.rootView = rootView;
    this.snackbarAction = snackbarAction;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TsnackbarLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The view returned by this call is dropped; bind(parent) below finds the new children through
    // parent.
    inflater.inflate(R.layout.tsnackbar_layout_include, parent);
    return bind(parent);
  }

  @NonNull
  public static TsnackbarLayoutIncludeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If snackbar_action is missing, snackbar_text is never searched, and the message names
    // snackbar_action.
    missingId: {
      id = R.id.snackbar_action;
      Button snackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAction == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast can fail here.
      return new TsnackbarLayoutIncludeBinding(rootView, snackbarAction, snackbarText);
    }
    // For example, a layout lacking snackbar_text gives a message ending in id/snackbar_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
