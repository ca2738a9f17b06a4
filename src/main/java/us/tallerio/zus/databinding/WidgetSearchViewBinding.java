/*
 * Binds the search view layout: a clear image beside a skin-aware edit text. inflate places the
 * layout's views into the given parent and then binds that parent as the root. bind looks up
 * btn_clear and then editText. It throws a NullPointerException naming the first id not found.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import skin.support.widget.SkinCompatEditText;

import us.tallerio.zus.R;

/**
 * A view binding class for the layout file {@code R.layout.widget_search_view}.
 * <p>
 * The binding instance provides direct access to the views in the layout.
 */
public final class WidgetSearchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView clearButton;

  /**
   * Typed as SkinCompatEditText, so the view with this id must be of that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SkinCompatEditText editText;

  private WidgetSearchViewBinding(@NonNull View rootView, @NonNull ImageView clearButton,
      @NonNull SkinCompatEditText editText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.editText = editText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_search_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_clear;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // If the clear button were missing, the block would already have exited, so this lookup runs
      // only once btn_clear is found.
      id = R.id.editText;
      SkinCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new WidgetSearchViewBinding(rootView, clearButton, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
