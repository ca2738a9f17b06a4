/*
 * Binds the ezzy_saver_item_view layout, which is inflated straight into a caller-supplied parent,
 * to its title and value text views. The binding's root is the parent itself. bind searches it for
 * both children and throws when either is absent.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class EzzySaverItemViewBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private EzzySaverItemViewBinding(@NonNull View root, @NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.root = root;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static EzzySaverItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, since this layout can only be inflated into an existing parent. A null
    // parent throws a NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent when parent is non-null. So parent,
    // not a new view, becomes this binding's root.
    inflater.inflate(R.layout.ezzy_saver_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EzzySaverItemViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so any container type can serve as root without a cast.
      return new EzzySaverItemViewBinding(rootView, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
