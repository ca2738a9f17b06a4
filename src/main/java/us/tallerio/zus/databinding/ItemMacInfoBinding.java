/*
 * Holds the title and value text views of the item_mac_info layout under a ConstraintLayout root.
 * The inflate overloads create the layout and hand its root to bind. bind looks up both views by
 * id and either builds the holder or throws, naming the first absent id.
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

public final class ItemMacInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with id tvMacAddressTitle; macAddressValue comes from tvMacAddressValue.
   */
  @NonNull
  public final TextView macAddressTitle;

  @NonNull
  public final TextView macAddressValue;

  private ItemMacInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView macAddressTitle,
      @NonNull TextView macAddressValue) {
    this.rootView = rootView;
    this.macAddressTitle = macAddressTitle;
    this.macAddressValue = macAddressValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMacInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMacInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The view is added afterwards
    // only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mac_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMacInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvMacAddressTitle;
      TextView macAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (macAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvMacAddressValue;
      TextView macAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (macAddressValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemMacInfoBinding((ConstraintLayout) rootView, macAddressTitle, macAddressValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
