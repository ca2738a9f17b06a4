/*
 * Binds item_milege_upgrade, a layout whose root is itself a TextView, so bind has no children to
 * look up and only casts the root.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import us.tallerio.zus.R;

public final class ItemMilegeUpgradeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView upgradeText;

  private ItemMilegeUpgradeBinding(@NonNull TextView rootView, @NonNull TextView upgradeText) {
    this.rootView = rootView;
    this.upgradeText = upgradeText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMilegeUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMilegeUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. parent only supplies layout params, and the addView below attaches the
    // view when asked.
    View root = inflater.inflate(R.layout.item_milege_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMilegeUpgradeBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds. Without this check, a null view would yield a binding
    // whose two fields are both null.
    Objects.requireNonNull(rootView, "rootView");

    TextView upgradeText = (TextView) rootView;

    // The one TextView fills both rootView and upgradeText, so getRoot() and upgradeText are the
    // same object. A root of another type fails earlier, at the cast, with ClassCastException.
    return new ItemMilegeUpgradeBinding(upgradeText, upgradeText);
  }
}
