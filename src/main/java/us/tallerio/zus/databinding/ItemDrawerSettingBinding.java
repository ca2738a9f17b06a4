/*
 * Binds the item_drawer_setting layout, whose views are inflated directly into a parent the caller
 * provides. inflate attaches the layout's content to that parent and binds against the parent,
 * which becomes the root. bind resolves an icon, an arrow image and a title text by id, and throws
 * a NullPointerException naming the first one it cannot find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;

public final class ItemDrawerSettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView drawerArrow;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind after all three views are found.
   */
  private ItemDrawerSettingBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull ImageView drawerArrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.drawerArrow = drawerArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation takes place.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this inflate overload attaches the content, which is why the parent
    // is what gets bound next.
    inflater.inflate(R.layout.item_drawer_setting, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemDrawerSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // After a break, id still holds the first id whose lookup returned null, and the return is
    // skipped.
    missingId: {
      id = R.id.img_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_drawer_arrow;
      ImageView drawerArrow = ViewBindings.findChildViewById(rootView, id);
      if (drawerArrow == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is stored exactly as passed in, with no cast, so any View is accepted.
      return new ItemDrawerSettingBinding(rootView, icon, drawerArrow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
