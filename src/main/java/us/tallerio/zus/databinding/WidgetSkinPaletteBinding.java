/*
 * Wraps a layout holding an editable colour field and a title, both skin-aware widgets, and keeps
 * typed references to each. inflate adds the views into a caller's parent and hands that parent to
 * bind. bind looks up both children and throws, naming the first one it cannot find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import skin.support.widget.SkinCompatEditText;
import skin.support.widget.SkinCompatTextView;

import us.tallerio.zus.R;

public final class WidgetSkinPaletteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SkinCompatEditText colorEditText;

  @NonNull
  public final SkinCompatTextView titleText;

  private WidgetSkinPaletteBinding(@NonNull View rootView,
      @NonNull SkinCompatEditText colorEditText, @NonNull SkinCompatTextView titleText) {
    this.rootView = rootView;
    this.colorEditText = colorEditText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSkinPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message "parent"; this parent is also the root later returned
    // by getRoot.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_skin_palette, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSkinPaletteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // The binding is built only if both lookups succeed; otherwise id holds the failed ID, e.g.
    // R.id.tv_skin_title when the colour field exists but the title does not.
    missingId: {
      id = R.id.et_skin_color;
      SkinCompatEditText colorEditText = ViewBindings.findChildViewById(rootView, id);
      if (colorEditText == null) {
        break missingId;
      }

      id = R.id.tv_skin_title;
      SkinCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new WidgetSkinPaletteBinding(rootView, colorEditText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
